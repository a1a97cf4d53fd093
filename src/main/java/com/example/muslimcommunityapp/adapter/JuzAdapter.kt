/*
 * Shows juz entries in rows and reports taps through onItemClick. It reuses the surah row layout,
 * so its holder looks up the surah-named views and fills them with juz data.
 */
package com.example.muslimcommunityapp.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.muslimcommunityapp.model.Juz
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R

class JuzAdapter(
    private val juzList: List<Juz>,
    private val onItemClick: (Juz) -> Unit
) : RecyclerView.Adapter<JuzAdapter.JuzViewHolder>() {

    inner class JuzViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * These view IDs come from item_surah; the juz name, number and Arabic name go into the
         * surah-named fields.
         */
        private val tvSurahName: TextView = itemView.findViewById(R.id.tvSurahName)
        private val tvSurahNumber: TextView = itemView.findViewById(R.id.tvSurahNumber)
        private val tvRevelationTypeAndVerses: TextView =
            itemView.findViewById(R.id.tvRevelationTypeAndVerses)
        private val tvSurahNameArabic: TextView = itemView.findViewById(R.id.surah_name_arabic)

        fun bind(juz: Juz) {
            tvSurahName.text = juz.juz_name
            tvSurahNumber.text = juz.juz_number.toString()
            // Juz rows have no revelation type, so this field shows only the verse count, for
            // example "20 Verses".
            tvRevelationTypeAndVerses.text = "${juz.total_verses} Verses"
            tvSurahNameArabic.text = juz.juz_name_arabic

            // Set again on every bind, so a recycled row reports the juz now bound to it.
            itemView.setOnClickListener {
                onItemClick(juz)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JuzViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_surah, parent, false)
        return JuzViewHolder(view)
    }

    override fun onBindViewHolder(holder: JuzViewHolder, position: Int) {
        holder.bind(juzList[position])
    }

    override fun getItemCount(): Int = juzList.size
}
