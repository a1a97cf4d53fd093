/*
 * Turns a surah into swipeable pages: a single title page followed by one page per group of
 * verses, each showing Arabic text with its translation underneath. updatePages and
 * updateTranslationPages each rebuild their own list, and each puts a sentinel entry with id -1 at
 * index 0 so that verse page i and translation page i share the same index. getItemViewType treats
 * a page whose first verse has id -1 as the title page and inflates the header layout for it. All
 * other pages go to QuranViewHolder, which draws every verse into a single styled text.
 */
package com.example.muslimcommunityapp.adapter

import android.annotation.SuppressLint
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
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

class QuranPagerAdapterSurah :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * One entry per pager page. When content is loaded, index 0 holds a single sentinel Verse with
     * id -1, and each later entry is the list of verses shown together on one page.
     */
    private val pages = mutableListOf<List<Verse>>()
    /**
     * Runs parallel to pages: index i holds the translations for page i, with its own sentinel at
     * index 0, so the k-th translation lines up with the k-th verse of the same page.
     */
    private val translationPages = mutableListOf<List<Translation>>()
    private val specialJuzPages = mutableMapOf<Int, Int>()

    companion object {
        private const val TYPE_VERSES = 0
        const val TYPE_JUZ_HEADER = 1
    }

    fun updatePages(newPages: List<List<Verse>>, surahNumber: Int, surahName: String) {
        try {
            pages.clear()
            specialJuzPages.clear()

            // Empty input leaves the pager with no pages at all, not a lone header.
            if (newPages.isNotEmpty()) {
                pages.add(listOf(Verse(-1, surahName, surahNumber)))
            }

            pages.addAll(newPages)
            // Full refresh, since every position may now hold different content.
            notifyDataSetChanged()
        } catch (e: Exception) {
            // A failure is only logged; anything cleared before it stays cleared.
            Log.e("QuranPagerAdapter", "Error updating pages: ${e.message}")
        }
    }

    /**
     * Counterpart of updatePages for translations; the page split must match the verse pages,
     * because pages are paired by index alone.
     */
    fun updateTranslationPages(
        newPages: List<List<Translation>>,
        surahNumber: Int,
        surahName: String
    ) {
        try {
            translationPages.clear()

            if (newPages.isNotEmpty()) {
                translationPages.add(listOf(Translation(-1, surahName, surahNumber)))
            }

            translationPages.addAll(newPages)
            notifyDataSetChanged()
        } catch (e: Exception) {
            Log.e("QuranPagerAdapter", "Error updating translation pages: ${e.message}")
        }
    }

    /**
     * The header is recognised only by the sentinel id on a page's first verse; an empty page
     * yields null from firstOrNull and is treated as verses.
     */
    override fun getItemViewType(position: Int): Int {
        return if (pages[position].firstOrNull()?.id == -1) {
            TYPE_JUZ_HEADER
        } else {
            TYPE_VERSES
        }
    }

    override fun getItemCount(): Int = pages.size + specialJuzPages.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_JUZ_HEADER) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_juz_header, parent, false)
            JuzHeaderViewHolder(view)
        } else {
            val binding =
                ItemQuranPageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            QuranViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Errors are logged and the holder keeps whatever it showed before. getOrNull on
        // translationPages lets a verse page render with blank translations before translations
        // are loaded, or when there are fewer translation pages.
        try {
            if (getItemViewType(position) == TYPE_JUZ_HEADER) {
                // Header pages carry their data in the sentinel verse, so the number and name are
                // read back from its juz_number and text_indopak fields.
                val surahNumber = pages[position].first().juz_number
                val surahName = pages[position].first().text_indopak
                (holder as JuzHeaderViewHolder).bind(surahNumber, surahName)
            } else {
                (holder as QuranViewHolder).bind(
                    pages[position],
                    translationPages.getOrNull(position) ?: emptyList()
                )
            }
        } catch (e: Exception) {
            Log.e("QuranPagerAdapter", "Error binding view: ${e.message}")
        }
    }

    inner class JuzHeaderViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val nameTextView: TextView = itemView.findViewById(R.id.nameTextView)

        /**
         * surahNumber is accepted but only the name is displayed.
         */
        fun bind(surahNumber: Int, surahName: String) {
            nameTextView.text =surahName
        }
    }

    inner class QuranViewHolder(private val binding: ItemQuranPageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(verses: List<Verse>, translations: List<Translation>) {
            // For each verse this builds the Arabic text plus a space at 21sp, then the number as
            // "(n) " at 12sp, then a newline, then the translation at 16sp followed by a blank
            // line.
            try {
                // Create a spannable string builder
                val spannableStringBuilder = SpannableStringBuilder()

                // Iterate over verses and add them to the spannable string
                for (i in verses.indices) {
                    val verseText = verses.getOrNull(i)?.text_indopak ?: ""
                    // Translations are paired with verses by position only; if the list is
                    // shorter, the verse gets an empty translation.
                    val translation = translations.getOrNull(i)?.text ?: ""
                    // The displayed number is the verse's id.
                    val verseNumber = verses.getOrNull(i)?.id?.toString() ?: ""

                    // Strip HTML tags
                    val cleanTranslation = translation.replace(Regex("<[^>]*>"), "")
                    // The regex removes anything between < and >, so markup in either field is not
                    // displayed.
                    val cleanTextIndopak = verseText.replace(Regex("<[^>]*>"), "")

                    // Start position for this verse
                    val startPos = spannableStringBuilder.length

                    // Append verse text and verse number
                    spannableStringBuilder.append(cleanTextIndopak).append(" ")
                    val verseNumberText = SpannableString("($verseNumber) ")
                    verseNumberText.setSpan(
                        AbsoluteSizeSpan(12, true),
                        0,
                        verseNumberText.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    ) // 12sp size
                    spannableStringBuilder.append(verseNumberText)
                    // Worked example: with verse text "abc" starting at 0 and number 5, the
                    // builder holds "abc (5) \n", which has length 9. The span end is 9 - 4 - 1 =
                    // 4, which covers "abc " and leaves out the number and the newline.
                    spannableStringBuilder.append("\n")

                    // Apply font size for Arabic verse text, up to the verse number
                    spannableStringBuilder.setSpan(
                        AbsoluteSizeSpan(21, true),
                        startPos,
                        spannableStringBuilder.length - verseNumberText.length - 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    ) // 21sp size

                    // Start position for translation
                    val translationStartPos = spannableStringBuilder.length

                    // Append cleaned translation text
                    spannableStringBuilder.append(cleanTranslation).append("\n\n")

                    // Apply font size for translation text (smaller size)
                    spannableStringBuilder.setSpan(
                        AbsoluteSizeSpan(16, true),
                        translationStartPos,
                        spannableStringBuilder.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    ) // 16sp size
                }

                // Set the spannable string to the TextView
                binding.versesTextView.text = spannableStringBuilder
            } catch (e: Exception) {
                Log.e("QuranPagerAdapter", "Error binding verses: ${e.message}")
            }
        }

    }
}
