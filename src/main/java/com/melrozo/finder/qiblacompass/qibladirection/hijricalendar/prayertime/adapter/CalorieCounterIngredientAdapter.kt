/*
 * Lists ingredient strings in a RecyclerView, one text row per string. Each row is inflated from
 * its binding without being attached to the parent, and binding just sets the row's text to the
 * string at that position.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.databinding.CalorieCounterIngrediantItemBinding

class CalorieCounterIngredientAdapter(private val ingredients: List<String>) :
    RecyclerView.Adapter<CalorieCounterIngredientAdapter.IngredientViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IngredientViewHolder {
        val binding =
            CalorieCounterIngrediantItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return IngredientViewHolder(binding)
    }

    override fun onBindViewHolder(holder: IngredientViewHolder, position: Int) {
        val ingredient = ingredients[position]
        holder.bind(ingredient)
    }

    override fun getItemCount(): Int = ingredients.size

    /**
     * Declared inner, so each holder keeps a reference to the adapter, though bind uses only the
     * binding.
     */
    inner class IngredientViewHolder(private val binding: CalorieCounterIngrediantItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(ingredient: String) {
            binding.textIngredient.text = ingredient
        }
    }
}
