/*
 * Supplies a fixed list of fourteen selectable languages, each pairing a display name with a flag
 * drawable and a language code. A new list is built on every call, in the order written here.
 */
package com.example.muslimcommunityapp.repositories

import com.example.muslimcommunityapp.model.Language
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LanguageRepository @Inject constructor() {

    fun getLanguages(): List<Language> {
        // The Hindi flag needs backticks because in is a Kotlin keyword; Indonesian's code "in" is
        // the form java.util.Locale has long reported for Indonesian.
        return listOf(
            Language("English",      R.drawable.us,  "en"),
            Language("Chinese",      R.drawable.cn,  "zh"),
            Language("Hindi",        R.drawable.`in`,  "hi"),
            Language("Spanish",      R.drawable.es,  "es"),
            Language("French",       R.drawable.fr,  "fr"),
            Language("Arabic",       R.drawable.sa,  "ar"),
            Language("Bengali",      R.drawable.bd,  "bn"),
            Language("Russian",      R.drawable.ru,  "ru"),
            Language("Portuguese",   R.drawable.pt,  "pt"),
            Language("Indonesian",   R.drawable.id,  "in"),
            Language("Urdu",         R.drawable.pk,  "ur"),
            Language("Japanese",     R.drawable.jp,  "ja"),
            Language("German",       R.drawable.de,  "de"),
            Language("Korean",       R.drawable.kr,  "ko")
        )
    }
}
