/*
 * Loads Ramadan planner entries from a bundled JSON asset and attaches a drawable to each by its
 * position: the asset text is read, parsed with Gson, then each item is copied with an image from
 * getImageResId.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.repositories

import android.app.Application
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.model.RamadanPlannerModelClass
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RamadanPlannerRepository  @Inject constructor(private val application: Application) {


    fun getRamadanPlannerData(): List<RamadanPlannerModelClass>? {
        val jsonData = getJsonDataFromAsset("ramadan_planner.json")
        val type = object : TypeToken<List<RamadanPlannerModelClass>>() {}.type
        // An unreadable asset leaves jsonData null, which Gson turns into a null list, so callers
        // get null rather than an empty list.
        val list: List<RamadanPlannerModelClass>? = Gson().fromJson(jsonData, type)


        // Serials are 1-based: index 0 gets serial 1 and the month image, and a sixth item or
        // later falls to else and also gets the month image.
        return list?.mapIndexed { index, item ->
            item.copy(imageResId = getImageResId(index + 1))
        }
    }

    private fun getJsonDataFromAsset(fileName: String): String? {
        return try {
            application.assets.open(fileName).bufferedReader().use { it.readText() }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }


    private fun getImageResId(serialNumber: Int): Int {
        return when (serialNumber) {
            1 -> R.drawable.month
            2 -> R.drawable.fasting
            3 -> R.drawable.naiki
            4 -> R.drawable.mistakes
            5 -> R.drawable.itikaf
            else -> R.drawable.month
        }
    }
}
