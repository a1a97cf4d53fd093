/*
 * Stores one language code in a private shared-preferences file and reads it back, logging each
 * write and read. getLanguage returns null until saveLanguage has run once; apply writes to disk
 * in the background, but a later read in the same process already sees the new value.
 */
package com.example.muslimcommunityapp.objects

import android.content.Context
import android.util.Log

object PreferenceManager {
    private const val PREF_NAME = "app_preferences"
    private const val KEY_LANGUAGE = "language"
    private const val TAG = "LanguageSelectionINTER_LANGUAGE_SCREEN"

    fun saveLanguage(context: Context, languageCode: String) {
        Log.d(TAG, "Saving language: $languageCode")
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .edit()
            .putString(KEY_LANGUAGE, languageCode)
            .apply()
    }

    fun getLanguage(context: Context): String? {
        val preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val retrievedLanguage = preferences.getString(KEY_LANGUAGE, null)
        Log.d(TAG, "Retrieved language: $retrievedLanguage")
        return retrievedLanguage
    }
}
