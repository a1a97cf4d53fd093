/*
 * Shows a single-choice list of languages with flag images and radio buttons. The adapter owns its
 * item list, which setItems fills, and a selectedPosition that decides which radio button is
 * checked. A tap on a row or on its radio button moves the selection, redraws the old and new rows
 * and passes the chosen language to onLanguageSelected. setDefaultSelection marks a row without
 * calling the listener.
 */
package com.example.muslimcommunityapp.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.example.muslimcommunityapp.model.Language
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.databinding.LaanguageEwcyclweViewBinding

class LanguageAdapter(
    private val onLanguageSelected: (Language) -> Unit
) : RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {

    private val TAG = "LanguageAdapter"
    private val items = mutableListOf<Language>()
    /**
     * NO_POSITION means nothing is selected yet, so no radio button is checked until a tap or
     * setDefaultSelection.
     */
    private var selectedPosition = RecyclerView.NO_POSITION

    fun setItems(languages: List<Language>) {
        items.clear()
        items.addAll(languages)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val binding = LaanguageEwcyclweViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return LanguageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val isSelected = position == selectedPosition
        holder.bind(items[position], isSelected)

        // Click listener for whole item
        holder.itemView.setOnClickListener {
            // The position is read from absoluteAdapterPosition when the click happens, not taken
            // from the bind-time position, because the row may have moved since it was bound.
            updateSelectedPosition(holder.absoluteAdapterPosition)
        }

        // Click listener for radio button
        holder.binding.radioButton.setOnClickListener {
            updateSelectedPosition(holder.absoluteAdapterPosition)
        }
    }

    override fun getItemCount() = items.size

    private fun updateSelectedPosition(newPosition: Int) {
        Log.d(TAG, "Updating selection from $selectedPosition to $newPosition")
        Log.d(TAG, "Selected language: ${items.getOrNull(newPosition)?.name}")

        // Both the old and the new row are refreshed so that only one radio stays checked; moving
        // from 2 to 5 redraws rows 2 and 5.
        val previousPosition = selectedPosition
        selectedPosition = newPosition

        // Update UI
        notifyItemChanged(previousPosition)
        notifyItemChanged(selectedPosition)

        // Notify listener
        onLanguageSelected(items[selectedPosition])
    }

    fun setDefaultSelection(position: Int) {
        Log.d(TAG, "Setting default selection at position: $position")
        Log.d(TAG, "Default language: ${items.getOrNull(position)?.name}")

        selectedPosition = position
        notifyItemChanged(position)
    }

    class LanguageViewHolder(val binding: LaanguageEwcyclweViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(language: Language, isSelected: Boolean) {
            binding.flagName.text = language.name

            // Load flag image with Glide
            Glide.with(binding.flagPicture.context)
                .load(language.flagUrl)
                .into(binding.flagPicture)

            // Update radio button state
            binding.radioButton.isChecked = isSelected
        }
    }
}
