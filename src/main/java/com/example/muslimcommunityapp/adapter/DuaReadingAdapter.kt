/*
 * Lists duas with their title, Arabic text and description, and colors the Arabic text of the row
 * the caller reports as playing. The playing position is read through getCurrentPlayingPosition
 * only at bind time, so the highlight changes only when the caller has the affected rows rebound.
 */
package com.example.muslimcommunityapp.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.example.muslimcommunityapp.model.DuaModel
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.databinding.ItemDuaReadingBinding

class DuaReadingAdapter(
    private val duas: List<DuaModel>,
    private val onItemClick: (DuaModel) -> Unit,
    private val getCurrentPlayingPosition: () -> Int?
) : RecyclerView.Adapter<DuaReadingAdapter.ViewHolder>() {

    inner class ViewHolder(private val binding: ItemDuaReadingBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(dua: DuaModel) {
            // With title "X" and for "Y", the label reads "For: X - Y dua".
            binding.nameOfPrayer.text = "For: ${dua.title} - ${dua.`for`} dua"
            binding.arabic.text=dua.arabic
            binding.translation.text = dua.description

            // Check if this item is currently playing
            val isPlaying = adapterPosition == getCurrentPlayingPosition()
            // A null playing position matches no row, so every row gets the default color. The
            // comparison uses the holder's adapterPosition, not the index passed to
            // onBindViewHolder.
            val textColor = if (isPlaying) "#1D9792" else "#1D1D1D"
            binding.arabic.setTextColor(Color.parseColor(textColor))

            // Set click listener for the item
            binding.root.setOnClickListener {
                onItemClick(dua)
            }


        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemDuaReadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(duas[position])
    }

    override fun getItemCount(): Int = duas.size
}
