/*
 * Lists MethodDetails items and marks the one whose id equals selectedMethodId with the selected
 * drawable. A tap only passes that method's id and name to onItemClick. selectedMethodId is fixed
 * at construction, so the marked row stays the same for the life of this adapter instance.
 */
package com.example.muslimcommunityapp.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.muslimcommunityapp.model.MethodDetails
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R

class PrayerMethodsAdapter(
    private val methods: List<MethodDetails>,
    private val selectedMethodId: Int,
    private val onItemClick: (Int, String) -> Unit
) : RecyclerView.Adapter<PrayerMethodsAdapter.MethodViewHolder>() {

    inner class MethodViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val textView: TextView = view.findViewById(R.id.methodName)
        private val highlighter: ImageView = view.findViewById(R.id.highliter)

        fun bind(method: MethodDetails) {
            textView.text = method.name
            // Selection is matched by method id, not by position, so the order of methods does not
            // change which row is marked.
            highlighter.setBackgroundResource(
                if (method.id == selectedMethodId) R.drawable.selectedradiomethods else R.drawable.defaultradiomethods
            )

            // The listener is set again on each bind, replacing the one left by whatever method
            // this recycled view showed before.
            itemView.setOnClickListener {
                onItemClick(method.id, method.name) // Send selected method details back
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MethodViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.prayer_methods_layout, parent, false)
        return MethodViewHolder(view)
    }

    override fun onBindViewHolder(holder: MethodViewHolder, position: Int) {
        holder.bind(methods[position])
    }

    override fun getItemCount(): Int = methods.size
}
