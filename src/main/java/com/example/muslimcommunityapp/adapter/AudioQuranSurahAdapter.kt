/*
 * Lists surahs and lets the caller narrow them by English name. The full list stays in surahList,
 * while binding and item count read filteredSurahList; filterList replaces that view and redraws
 * every row, and a tap passes the bound surah to onItemClick.
 */
package com.example.muslimcommunityapp.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.muslimcommunityapp.model.Surah
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R

class AudioQuranSurahAdapter(
    private var surahList: List<Surah>,
    private val onItemClick: (Surah) -> Unit
) : RecyclerView.Adapter<AudioQuranSurahAdapter.SurahViewHolder>() {

    /**
     * Starts as the same list reference as surahList, so every surah is shown until filterList is
     * called.
     */
    private var filteredSurahList = surahList

    inner class SurahViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvSurahName: TextView = itemView.findViewById(R.id.tvSurahName)
        private val tvSurahNumber: TextView = itemView.findViewById(R.id.tvSurahNumber)
        private val tvRevelationTypeAndVerses: TextView =
            itemView.findViewById(R.id.tvRevelationTypeAndVerses)
        private val tvSurahNameArabic: TextView = itemView.findViewById(R.id.surah_name_arabic)

        fun bind(surah: Surah) {
            tvSurahName.text = surah.surah_name
            tvSurahNumber.text = surah.surah_number.toString()
            tvRevelationTypeAndVerses.text = "${surah.revelation_type} - ${surah.total_verses} Verses"
           tvSurahNameArabic.text = surah.surah_name_arabic

            itemView.setOnClickListener {
                onItemClick(surah)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SurahViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_surah, parent, false)
        return SurahViewHolder(view)
    }

    override fun onBindViewHolder(holder: SurahViewHolder, position: Int) {
        holder.bind(filteredSurahList[position])
    }

    override fun getItemCount(): Int = filteredSurahList.size

    /**
     * Matching is a case-insensitive substring test on surah_name only, so the query "baq" matches
     * "Al-Baqarah". An empty query restores the full list, but a query of only spaces is still
     * used as a filter.
     */
    fun filterList(query: String) {
        filteredSurahList = if (query.isEmpty()) {
            surahList
        } else {
            surahList.filter { it.surah_name.contains(query, ignoreCase = true) }
        }
        notifyDataSetChanged()
    }
}
