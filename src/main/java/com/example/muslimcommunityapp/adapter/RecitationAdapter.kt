/*
 * Shows a fixed list of recitations, one row each with the translated reciter name and the
 * recitation's numeric id, and reports a tapped row through onItemClick. The list is only read, so
 * the row count is always its size.
 */
package com.example.muslimcommunityapp.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.muslimcommunityapp.model.Recitation
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R

class RecitationAdapter(
    private val recitations: List<Recitation>,
    private val onItemClick: (Recitation) -> Unit
) : RecyclerView.Adapter<RecitationAdapter.RecitationViewHolder>() {

    /**
     * Looks up the two row TextViews once per holder so binding can reuse them.
     */
    class RecitationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: TextView = itemView.findViewById(R.id.reciter_name)
        val style: TextView = itemView.findViewById(R.id.recitation_style)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecitationViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_recitation, parent, false)
        return RecitationViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecitationViewHolder, position: Int) {
        val recitation = recitations[position]
        holder.name.text = recitation.translated_name.name
        // The style view is filled with the recitation id as text.
        holder.style.text = recitation.id.toString()

        // Set the item click listener
        holder.itemView.setOnClickListener {
            // The listener is replaced on every bind and captures this row's recitation, so a
            // recycled row reports the item it currently shows.
            onItemClick(recitation)  // Call the passed lambda or function when the item is clicked
        }
    }

    override fun getItemCount() = recitations.size
}
