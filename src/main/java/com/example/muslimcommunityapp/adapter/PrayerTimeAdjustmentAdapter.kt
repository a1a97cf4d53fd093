/*
 * Shows a list of day adjustments as radio-style rows and lets the user pick one. The starting
 * selection is the first row whose value equals savedAdjustment. A tap moves selectedPosition,
 * rebinds the old and new rows so their drawables swap, and then reports the chosen value through
 * onItemClick.
 */
package com.example.muslimcommunityapp.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.muslimcommunityapp.model.PrayerTimeAdjustment
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.databinding.ItemPrayerAdjustmentBinding

class PrayerTimeAdjustmentAdapter(
    private val adjustments: List<PrayerTimeAdjustment>,
    private val savedAdjustment: Int,
    private val onItemClick: (Int) -> Unit
) : RecyclerView.Adapter<PrayerTimeAdjustmentAdapter.ViewHolder>() {

    /**
     * indexOfFirst returns -1 when no value matches, so no row starts selected. When values are
     * duplicated, only the first match is marked.
     */
    private var selectedPosition = adjustments.indexOfFirst { it.value == savedAdjustment }

    inner class ViewHolder(private val binding: ItemPrayerAdjustmentBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(adjustment: PrayerTimeAdjustment, position: Int) {
            // The value is printed with its sign, so -2 is shown as "-2 days" and 1 as "1 days".
            binding.textAdjustment.text = "${adjustment.value} days" // Show negative as it is
            binding.selectionadjustment.setBackgroundResource(
                if (position == selectedPosition) R.drawable.selectedradiomethods else R.drawable.defaultradiomethods
            )

            itemView.setOnClickListener {
                val previousPosition = selectedPosition
                selectedPosition = position
                // Only the two affected rows are rebound, which is enough because selection is the
                // only state that changes on a tap.
                notifyItemChanged(previousPosition)
                notifyItemChanged(selectedPosition)
                onItemClick(adjustment.value)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemPrayerAdjustmentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(adjustments[position], position)
    }

    override fun getItemCount(): Int = adjustments.size
}
