/*
 * Lists Ramadan planner entries, each with a number and a title. Each entry's read button opens
 * RamadanPlannerResult with that entry's title, content and image resource. Before opening it, the
 * button logs an analytics event. A "first" event is logged once per install, tracked by a boolean
 * in the "event_logs" preferences, and a "regular" event is logged on every later tap from any
 * row.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.adapter

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities.RamadanPlannerResult
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.databinding.RamadanPlannerRecyclerViewItemBinding
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.model.RamadanPlannerModelClass

class RamzanPlannerRecyclerViewAdapter(
    private val items: List<RamadanPlannerModelClass>,
    private val context: Context
) : RecyclerView.Adapter<RamzanPlannerRecyclerViewAdapter.ContentViewHolder>() {

    /**
     * Both fields are created once per adapter from the constructor context and are shared by all
     * rows.
     */
    private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
    private val sharedPreferences: SharedPreferences = context.getSharedPreferences("event_logs", Context.MODE_PRIVATE)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentViewHolder {
        val binding = RamadanPlannerRecyclerViewItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ContentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ContentViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int = items.size

    inner class ContentViewHolder(private val binding: RamadanPlannerRecyclerViewItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: RamadanPlannerModelClass) {
            binding.numberText.text = item.number.toString()
            binding.title.text = item.title

            binding.readButton.setOnClickListener {
                val context = binding.root.context
                val intent = Intent(context, RamadanPlannerResult::class.java)

                // Check if the button has been clicked before
                val isFirstClick = sharedPreferences.getBoolean("ramzanPlannerReadButtonFirstEvent", false)

                if (!isFirstClick) {
                    // Log the event for the first time
                    firebaseAnalytics.logEvent("ramzanPlannerReadButtonFirstEvent", Bundle())

                    // Update SharedPreferences to mark that the event has occurred
                    sharedPreferences.edit().putBoolean("ramzanPlannerReadButtonFirstEvent", true).apply()
                } else {
                    // Log subsequent regular clicks
                    firebaseAnalytics.logEvent("ramzanPlannerReadButtonRegulerEvent", Bundle())
                }

                // The extras are read by key in the opened activity, so these key strings must
                // match the keys used there.
                intent.putExtra("title", item.title)
                intent.putExtra("content", item.content)
                intent.putExtra("imageResId", item.imageResId)
                context.startActivity(intent)
            }
        }
    }
}
