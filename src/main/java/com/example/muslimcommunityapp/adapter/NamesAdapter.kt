/*
 * Shows a fixed list of NameModel rows, each with Arabic text, transliteration, English meaning
 * and number, and highlights at most one row. highlightName stores the chosen index and asks
 * RecyclerView to rebind only the old and new rows. onBindViewHolder then compares each position
 * with that index to pick the background.
 */
package com.example.muslimcommunityapp.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.example.muslimcommunityapp.model.NameModel
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R

class NamesAdapter(private val names: List<NameModel>) :
    RecyclerView.Adapter<NamesAdapter.NameViewHolder>() {
    /**
     * Position of the highlighted row. -1 matches no position, so no row is highlighted until
     * highlightName is called.
     */
    private var highlightedIndex = -1

    fun highlightName(index:Int){
        val previousHighlight = highlightedIndex
        highlightedIndex = index
        // Both rows are rebound, the old one to clear its color and the new one to show it. For
        // example, highlightName(3) followed by highlightName(5) rebinds rows 3 and 5, and row 3
        // goes back to transparent.
        notifyItemChanged(previousHighlight)
        notifyItemChanged(highlightedIndex)

    }
    inner class NameViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameArabic: TextView = view.findViewById(R.id.tvArabicName)
        val nameTransliteration: TextView = view.findViewById(R.id.tvTransliteration)
        val nameEnglish: TextView = view.findViewById(R.id.tvEnglishName)
        val nameNumber: TextView = view.findViewById(R.id.tvNameNumber)
        val mainLayout: ConstraintLayout = view.findViewById(R.id.parentLayoutName)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NameViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.names_of_allah_recyclerview,
                parent,
                false
            )
        return NameViewHolder(view)
    }

    override fun onBindViewHolder(holder: NameViewHolder, position: Int) {
        val nameItem = names[position]
        holder.nameArabic.text = nameItem.name
        holder.nameTransliteration.text = nameItem.transliteration
        holder.nameEnglish.text=nameItem.en.meaning
        holder.nameNumber.text=nameItem.number.toString()
        val highlightColor = ContextCompat.getColor(holder.itemView.context, R.color.highlightedName)
        if (position == highlightedIndex) {
            holder.mainLayout.setBackgroundColor(highlightColor)
        } else {
            // Rows are recycled, so the non-highlighted case must reset the background, or a
            // reused view would keep the highlight color.
            holder.mainLayout.setBackgroundColor(Color.TRANSPARENT)
        }
    }
    override fun getItemCount() = names.size
}
