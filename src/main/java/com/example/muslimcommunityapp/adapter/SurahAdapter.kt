/*
 * Displays a fixed list of surahs, one row each with the name, number, Arabic name and a line
 * combining revelation type and verse count. A tapped surah is handed to onItemClick. Each holder
 * looks up its four views once, and every bind refills them.
 */
package com.example.muslimcommunityapp.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.muslimcommunityapp.model.Surah
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R

// Adapter
class SurahAdapter(
    private val surahList: List<Surah>,
    private val onItemClick: (Surah) -> Unit
) : RecyclerView.Adapter<SurahAdapter.SurahViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SurahViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_surah, parent, false)
        return SurahViewHolder(view)
    }

    override fun onBindViewHolder(holder: SurahViewHolder, position: Int) {
        holder.bind(surahList[position])
    }

    override fun getItemCount(): Int {
        return surahList.size
    }

    /**
     * Declared inner so that bind can reach the adapter's onItemClick.
     */
    inner class SurahViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvSurahName: TextView = itemView.findViewById(R.id.tvSurahName)
        private val tvSurahNumber: TextView = itemView.findViewById(R.id.tvSurahNumber)
        private val tvRevelationTypeAndVerses: TextView = itemView.findViewById(R.id.tvRevelationTypeAndVerses)
        private val tvSurahNameArabic: TextView = itemView.findViewById(R.id.surah_name_arabic)

        // Function to bind data to the views and set the click listener
        fun bind(surah: Surah) {
            tvSurahName.text = surah.surah_name
            tvSurahNumber.text = surah.surah_number.toString()
            // For a surah with revelation_type "Meccan" and total_verses 7, this reads "Meccan - 7
            // Verses"; the suffix is fixed English text.
            tvRevelationTypeAndVerses.text = "${surah.revelation_type} - ${surah.total_verses} Verses"
            tvSurahNameArabic.text = surah.surah_name_arabic

            // Set click listener for the item
            itemView.setOnClickListener {
                // The listener is set again on each bind, so a recycled row reports the surah it
                // now shows.
                onItemClick(surah)  // Use the onItemClick parameter here
            }
        }
    }
}
