/*
 * Shows a fixed list of Azkaar entries in a RecyclerView, one row per entry. onCreateViewHolder
 * inflates a row binding, and onBindViewHolder looks up the entry at that position and hands it to
 * the holder, which copies its name, content and reference into three text views. The list is
 * never changed here, so the row count stays at its size.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.databinding.AzkaarRecyclerViewItemBinding
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.model.Azkaar

class AzkaarRecyclerViewAdapter(
    private val itemList: List<Azkaar>,
) : RecyclerView.Adapter<AzkaarRecyclerViewAdapter.AzkaarViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AzkaarViewHolder {
        val binding = AzkaarRecyclerViewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AzkaarViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AzkaarViewHolder, position: Int) {
        val item = itemList[position]

        holder.bind(item)
    }

    override fun getItemCount(): Int = itemList.size

    /**
     * Unlike onBindViewHolder, this returns null instead of throwing for a position outside the
     * list, such as -1 or the list size.
     */
    fun getItem(position: Int): Azkaar? {
        return if (position in itemList.indices) itemList[position] else null
    }

    class AzkaarViewHolder(private val binding: AzkaarRecyclerViewItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(azkaar: Azkaar) {
            binding.azkaarNameText.text = azkaar.name
            binding.azkaarContentText.text = azkaar.content
            binding.azkaarReferenceText.text = azkaar.reference

        }
    }
}
