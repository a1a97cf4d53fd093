/*
 * Returns the prayer-time calculation methods, reading a JSON cache in shared preferences first
 * and calling the API only when no cache exists. The first successful fetch keeps only methods
 * with a non-empty name, serializes them with Gson and stores them under "cached_methods", so
 * later calls never reach the network. Every failure path returns an empty list instead of
 * throwing.
 */
package com.example.muslimcommunityapp.repositories

import android.util.Log
import com.example.muslimcommunityapp.model.MethodDetails
import com.example.muslimcommunityapp.utils.MySharedPreference
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.api.PrayerTimingsApi
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PrayerMethodsRepository @Inject constructor(
    private val api: PrayerTimingsApi,
    private val sharedPreferences: MySharedPreference
) {
    suspend fun getMethods(): List<MethodDetails> {
        val cachedJson = sharedPreferences.getString("cached_methods")
        // A non-empty cache decides the result: if it cannot be parsed, the method returns an
        // empty list without calling the API.
        if (!cachedJson.isNullOrEmpty()) {
            return try {
                // The TypeToken carries the generic element type, which Gson needs in order to
                // build MethodDetails objects rather than untyped maps.
                val type = object : TypeToken<List<MethodDetails>>() {}.type
                Gson().fromJson<List<MethodDetails>>(cachedJson, type)!!
            } catch (e: Exception) {
                emptyList()
            }
        }

        return try {
            val response = api.getMethods()
            if (response.isSuccessful) {
                val methodsMap = response.body()?.data
                if (methodsMap != null) {
                    val methodsList = ArrayList<MethodDetails>()

                    methodsMap.values.forEach { details ->
                        if (!details.name.isNullOrEmpty()) {
                            methodsList.add(details)
                        }
                    }

                    val json = Gson().toJson(methodsList)
                    sharedPreferences.putString("cached_methods", json)

                    methodsList
                } else {
                    Log.e("PrayerMethodsRepo", "API Response body or data is null")
                    emptyList()
                }
            } else {
                Log.e("PrayerMethodsRepo", "API call failed: ${response.errorBody()?.string()}")
                emptyList()
            }
        } catch (e: Exception) {
            Log.e("PrayerMethodsRepo", "Error fetching methods", e)
            emptyList()
        }
    }
}
