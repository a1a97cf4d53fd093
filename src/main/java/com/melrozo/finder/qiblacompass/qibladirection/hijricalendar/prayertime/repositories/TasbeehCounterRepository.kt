/*
 * Supplies the dhikr list from a bundled JSON asset and keeps each dhikr's counter progress in a
 * private SharedPreferences file. saveData and loadData share one key scheme, the dhikr name plus
 * a suffix for each of the three counters, so values are read back only under the exact name they
 * were saved with.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.repositories

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.model.TasbeehCounterModelClass
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.model.TasbeehData
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import javax.inject.Inject

class TasbeehCounterRepository @Inject constructor(@ApplicationContext private val context: Context) {

    private val sharedPreferences: SharedPreferences = context.getSharedPreferences("TasbeehPrefs", Context.MODE_PRIVATE)

    fun getTasbeehData(): List<TasbeehCounterModelClass> {
        val jsonString: String
        try {
            jsonString = context.assets.open("tasbeeh.json")
                .bufferedReader()
                .use { it.readText() }
        } catch (e: IOException) {
            e.printStackTrace()
            // A missing or unreadable asset gives an empty list, but malformed JSON is parsed
            // outside this try, so its Gson error reaches the caller.
            return emptyList()
        }

        val type = object : TypeToken<List<TasbeehCounterModelClass>>() {}.type
        return Gson().fromJson(jsonString, type)
    }

    fun saveData(tasbeehData: TasbeehData) {
        val editor = sharedPreferences.edit()
        editor.putInt("${tasbeehData.dhikarName}_tasbeehCounter", tasbeehData.tasbeehCounter)
        editor.putInt("${tasbeehData.dhikarName}_roundCounter", tasbeehData.roundCounter)
        editor.putInt("${tasbeehData.dhikarName}_totalRounds", tasbeehData.totalRounds)
        // apply updates the in-memory values at once and writes to disk in the background, without
        // blocking the caller.
        editor.apply()
    }

    fun loadData(dhikarName: String): TasbeehData {
        val tasbeehCounter = sharedPreferences.getInt("${dhikarName}_tasbeehCounter", 0)
        val roundCounter = sharedPreferences.getInt("${dhikarName}_roundCounter", 0)
        // A name never saved reads back as all zeros, the same as a fresh counter.
        val totalRounds = sharedPreferences.getInt("${dhikarName}_totalRounds", 0)
        return TasbeehData(tasbeehCounter, roundCounter, totalRounds, dhikarName)
    }
}
