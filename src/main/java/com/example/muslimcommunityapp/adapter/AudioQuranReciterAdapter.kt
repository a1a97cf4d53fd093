/*
 * Shows each reciter as a numbered row and, on tap, hands the reciter and its moshaf list to the
 * caller's callback. The list is fixed at construction, so the adapter holds no other state.
 */
package com.example.muslimcommunityapp.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.muslimcommunityapp.model.AudioQuranReciter
import com.example.muslimcommunityapp.model.Moshaf
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R

class AudioQuranReciterAdapter(
    private val reciters: List<AudioQuranReciter>,
    private val onItemClick: (AudioQuranReciter, List<Moshaf>) -> Unit
) : RecyclerView.Adapter<AudioQuranReciterAdapter.ReciterViewHolder>() {

    class ReciterViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name = view.findViewById<TextView>(R.id.reciterName)
        val number = view.findViewById<TextView>(R.id.number)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReciterViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_audio_quran_reciter, parent, false)
        return ReciterViewHolder(view)
    }

    override fun onBindViewHolder(holder: ReciterViewHolder, position: Int) {
        val reciter = reciters[position]
        holder.name.text = reciter.name
        // Numbers are 1-based display positions, not IDs: the first row shows 1 and the tenth
        // shows 10.
        holder.number.text = ("${position + 1}")
        // The listener is set again on every bind, so a recycled holder reports the reciter now
        // bound to it.
        holder.itemView.setOnClickListener {
            onItemClick(reciter, reciter.moshaf)

        }
    }

    override fun getItemCount() = reciters.size
}
