/*
 * Pages through one juz, where each item is a list of verses rendered as styled text and the first
 * item is a header built from the juz name. updatePages and updateTranslationPages each clear
 * their list and, when given input, put a marker entry with id -1 at index 0. Because both lists
 * get that marker at index 0, a verse page and its translation page share the same position.
 * getItemViewType detects the header from the marker in pages. onBindViewHolder fetches
 * translations by the same position and falls back to an empty list when they are absent.
 */
package com.example.muslimcommunityapp.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.muslimcommunityapp.model.Translation
import com.example.muslimcommunityapp.model.Verse
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.databinding.ItemQuranPageBinding

/**
 * Item count and view types come from pages. translationPages is only read while binding.
 */
class QuranPagerAdapterJuz : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each element is one page of verses. Element 0 is the single-Verse header whenever pages were
     * supplied.
     */
    private val pages = mutableListOf<List<Verse>>()
    private val translationPages = mutableListOf<List<Translation>>()
    private val specialJuzPages = mutableMapOf<Int, Int>()

    /**
     * Replaces all verse pages. An empty newPages gets no header and so yields zero items.
     * translationPages is left untouched, so translations from an earlier call remain until
     * updateTranslationPages runs.
     */
    fun updatePages(newPages: List<List<Verse>>, juzNumber: Int, juzName: String) {
        try {
            Log.d(TAG, "Updating pages with juzNumber: $juzNumber, juzName: $juzName")
            pages.clear()
            specialJuzPages.clear()

            // Add a special header for the new chapter
            if (newPages.isNotEmpty()) {
                // Insert a special Verse to mark the new chapter
                val chapterHeader = listOf(
                    Verse(-1, juzName, juzNumber)
                )
                pages.add(chapterHeader)
            }

            // Add existing pages
            pages.addAll(newPages)

            Log.d(TAG, "Total pages count: ${pages.size}")

            notifyDataSetChanged()
        } catch (e: Exception) {
            Log.e(TAG, "Error updating pages: ${e.message}")
        }
    }

    /**
     * Works like updatePages but for translations. The marker Translation at index 0 keeps
     * translation page n aligned with verse page n.
     */
    fun updateTranslationPages(newPages: List<List<Translation>>, juzNumber: Int, juzName: String) {
        try {
            Log.d(TAG, "Updating translation pages with juzNumber: $juzNumber, juzName: $juzName")
            translationPages.clear()

            // Add a special header for the new chapter
            if (newPages.isNotEmpty()) {
                // Insert a special Translation object to mark the new chapter
                val chapterHeader = listOf(
                    Translation(-1, juzName, juzNumber)
                )
                translationPages.add(chapterHeader)
            }

            // Add actual translation pages
            translationPages.addAll(newPages)

            Log.d(TAG, "Total translation pages count: ${translationPages.size}")

            // Rebinding here lets verse pages that were bound before translations arrived pick
            // them up.
            notifyDataSetChanged()
        } catch (e: Exception) {
            Log.e(TAG, "Error updating translation pages: ${e.message}")
        }
    }

    override fun getItemViewType(position: Int): Int {
        // An empty page has no first element, so it is treated as a verse page rather than a
        // header.
        val isHeader = pages[position].firstOrNull()?.id == -1
        val viewType = if (isHeader) TYPE_JUZ_HEADER else TYPE_VERSES
        Log.d(TAG, "getItemViewType: Position $position, Type: $viewType")
        return viewType
    }

    override fun getItemCount(): Int {
        val count = pages.size + specialJuzPages.size
        Log.d(TAG, "getItemCount: $count")
        return count
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        Log.d(TAG, "onCreateViewHolder: viewType $viewType")
        return if (viewType == TYPE_JUZ_HEADER) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_juz_header, parent, false)
            JuzHeaderViewHolder(view)
        } else {
            val binding = ItemQuranPageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            QuranViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            Log.d(TAG, "onBindViewHolder: Position $position, Type: ${getItemViewType(position)}")
            if (getItemViewType(position) == TYPE_JUZ_HEADER) {
                // The header data is read back from the marker Verse. juz_number holds the juz
                // number and text_indopak the name given to updatePages.
                val juzNumber = pages[position].first().juz_number
                val juzName = pages[position].first().text_indopak
                (holder as JuzHeaderViewHolder).bind(juzNumber, juzName)
                Log.d(TAG, "Binding JuzHeaderViewHolder: Juz $juzNumber, Name $juzName")
            } else {
                val verses = pages[position]
                // A missing translation page yields an empty list, so the verses still display,
                // just without translation text.
                val translations = translationPages.getOrNull(position) ?: emptyList()
                (holder as QuranViewHolder).bind(verses, translations)
                Log.d(TAG, "Binding QuranViewHolder: Verses count ${verses.size}")
            }
        } catch (e: Exception) {
            // Errors such as an out-of-range position or a holder of the wrong type are only
            // logged. The holder keeps whatever content it had before.
            Log.e(TAG, "Error binding view at position $position: ${e.message}")
        }
    }

    inner class JuzHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val nameTextView: TextView = itemView.findViewById(R.id.nameTextView)

        /**
         * Only the name is displayed. juzNumber goes to the log and nowhere else.
         */
        fun bind(juzNumber: Int, juzName: String) {
            Log.d(TAG, "JuzHeaderViewHolder bind: JuzNumber $juzNumber, JuzName $juzName")
            nameTextView.text = juzName
        }
    }
    inner class QuranViewHolder(private val binding: ItemQuranPageBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(verses: List<Verse>, translations: List<Translation>) {
            try {
                // Create a SpannableStringBuilder to build the text with different styles
                val spannableBuilder = SpannableStringBuilder()

                // Translations are matched to verses by index within the page, so verse i gets
                // translation i, or an empty string when there is none.
                verses.forEachIndexed { index, verse ->
                    // Find the corresponding translation
                    val translation = translations.getOrNull(index)?.text ?: ""
                    val verseId = verse.id.toString()

                    // Removes anything between < and >, so "Lord<sup>1</sup>" becomes "Lord1".
                    // text_indopak may be null, so cleaned_text is nullable.
                    val cleaned_translation = translation.replace(Regex("<[^>]*>"), "")
                    val cleaned_text = verse.text_indopak?.replace(Regex("<[^>]*>"), "")

                    // Append Arabic text
                    val arabicTextStart = spannableBuilder.length
                    spannableBuilder.append(cleaned_text).append(" ")

                    // Append verse number in a smaller size
                    val verseNumberText = "($verseId)"
                    val verseNumberSpannable = SpannableString(verseNumberText)
                    // The true flag makes 12 a dp size, keeping the verse number smaller than the
                    // 21dp Arabic text.
                    verseNumberSpannable.setSpan(
                        AbsoluteSizeSpan(12, true), // Smaller font size for verse number
                        0, verseNumberSpannable.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // The Arabic span set after this ends at length minus the label length minus
                    // 1. For text "abc" starting at 0, appending "abc ", "(7)" and "\n" gives
                    // length 8, so the span covers 0 to 8 - 3 - 1 = 4. That is "abc ", leaving
                    // "(7)" and the newline outside it.
                    spannableBuilder.append(verseNumberSpannable)

                    // Add a new line
                    spannableBuilder.append("\n")

                    // Set Arabic text size, up to the verse number so its 12dp span stays in force
                    spannableBuilder.setSpan(
                        AbsoluteSizeSpan(21, true),
                        arabicTextStart,
                        spannableBuilder.length - verseNumberText.length - 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    // Append translation text
                    val translationStart = spannableBuilder.length
                    // The translation span starts after that newline and covers the translation
                    // plus both trailing newlines at 16dp.
                    spannableBuilder.append(cleaned_translation).append("\n\n")

                    // Set translation text size
                    spannableBuilder.setSpan(
                        AbsoluteSizeSpan(16, true),
                        translationStart,
                        spannableBuilder.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                // Set the final text to the TextView
                binding.versesTextView.text = spannableBuilder
            } catch (e: Exception) {
                // Log any errors that occur during view binding
                Log.e(TAG, "Error binding verses: ${e.message}")
            }
        }
    }

    companion object {
        private const val TAG = "QuranPagerAdapterJuz"
        /**
         * Header is 1 and verse pages are 0. onCreateViewHolder treats any value other than
         * TYPE_JUZ_HEADER as a verse page.
         */
        private const val TYPE_JUZ_HEADER = 1
        private const val TYPE_VERSES = 0
    }
}
