package com.example.muslimcommunityapp.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.example.muslimcommunityapp.model.DuaCategoryModel
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.databinding.ItemDuaCategoryBinding

/**
 * Category list backed by a replaceable list; updateCategories swaps the whole list at once.
 */
class DuaCategoryAdapter(
    private var categories: List<DuaCategoryModel>,
    private val onItemClick: (DuaCategoryModel) -> Unit
) : RecyclerView.Adapter<DuaCategoryAdapter.ViewHolder>() {

    // ViewHolder class that holds the view binding
    inner class ViewHolder(private val binding: ItemDuaCategoryBinding) : RecyclerView.ViewHolder(binding.root) {

        // Bind the data to the views in the item layout
        fun bind(category: DuaCategoryModel) {
            binding.txtCategoryName.text = category.name
            // imageResId must be a valid drawable resource id; it is applied directly with no
            // fallback image.
            binding.imgCategory.setImageResource(category.imageResId)

            binding.root.setOnClickListener {
                onItemClick(category)  // Handle item click event
            }

            // Debugging: log each bound category
            Log.d("DuaCategoryAdapter", "Binding category: ${category.name}")
        }
    }

    // This method is called when a ViewHolder is created
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemDuaCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    // This method binds the data to the ViewHolder
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(categories[position])
    }

    // Returns the total number of items in the list
    override fun getItemCount(): Int {
        // Logs on every call, and RecyclerView calls this many times during layout and scrolling.
        Log.d("DuaCategoryAdapter", "Item count: ${categories.size}")  // Debugging: Log item count
        return categories.size
    }

    // Method to update the categories and refresh the RecyclerView
    fun updateCategories(newCategories: List<DuaCategoryModel>) {
        // Only the reference is replaced; later edits to the passed list appear only after the
        // next refresh.
        categories = newCategories
        // Refreshes the whole list because the new list may differ in both length and order.
        notifyDataSetChanged()  // Notify the RecyclerView to refresh its data
    }
}
