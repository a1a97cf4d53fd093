/*
 * Reads the bundled quiz JSON asset through the application context and turns it into question
 * models with Gson; only the asset read is guarded, so malformed JSON still throws to the caller.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.repositories

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.model.IslamicQuizModelClass
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class IslamicQuizRepository @Inject constructor(@ApplicationContext private val context: Context) {

    /**
     * Reads the questions from assets/islamic_quiz.json, in file order. An unreadable asset gives
     * null.
     */
    fun getQuizData(): List<IslamicQuizModelClass>? {
        val jsonString = try {
            context.assets.open("islamic_quiz.json").bufferedReader().use { it.readText() }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
        // The anonymous subclass keeps the list's element type at runtime, so Gson builds quiz
        // models instead of generic maps.
        val type = object : TypeToken<List<IslamicQuizModelClass>>() {}.type
        return Gson().fromJson(jsonString, type)
    }
}
