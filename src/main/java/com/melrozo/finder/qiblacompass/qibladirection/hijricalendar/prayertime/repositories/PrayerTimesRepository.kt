package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.repositories

import android.util.Log
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.api.PrayerTimingsApi
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.model.PrayerTimings
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.cancellation.CancellationException

@Singleton
class PrayerTimesRepository @Inject constructor(private val apiService: PrayerTimingsApi) {
    /**
     * Keyed by coordinates alone, so a fetch for the same point with a different method, school,
     * date or adjustment replaces the earlier entry.
     */
    private val cache: MutableMap<Pair<Double, Double>, CachedPrayerData> = LinkedHashMap()
    /**
     * In milliseconds: 30 * 60 * 1000 = 1,800,000.
     */
    private val cacheDuration = 30 * 60 * 1000 // 30 minutes

    suspend fun getPrayerTimes(
        latitude: Double,
        longitude: Double,
        method: Int,
        school: Int,
        date: String,
        calendarMethod: String,
        adjustment: Int
    ): PrayerTimings? {
        val cacheKey = Pair(latitude, longitude)

        try {
            val response = apiService.getTimings(
                date,
                latitude,
                longitude,
                method,
                school,
                calendarMethod,
                adjustment
            )
            if (response.isSuccessful) {
                val prayerTimes = response.body()
                Log.d("PrayerTimesRepository", response.body().toString())
                if (prayerTimes != null) {
                    // Only a non-null body is stored, stamped with the time it arrived.
                    cache[cacheKey] = CachedPrayerData(prayerTimes, System.currentTimeMillis())
                    return prayerTimes
                }
            } else {
                Log.e(
                    "PrayerTimesRepository",
                    "Error fetching prayer times: " + response.code() + " - " + response.message()
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("PrayerTimesRepository", "Exception while fetching prayer times", e)
        }
        // Callers get the same null for an HTTP error, an empty body or a thrown exception other
        // than a cancellation, which goes on to the caller.
        return null // Return null if fetching fails
    }

    // Check if the cached data is expired
    private fun isCacheExpired(timestamp: Long): Boolean {
        // Strictly greater, so an entry exactly 30 minutes old still counts as fresh.
        return System.currentTimeMillis() - timestamp > cacheDuration
    }

    // CachedPrayerData class to store the cached prayer times and timestamp
    data class CachedPrayerData(
        val prayerTimings: PrayerTimings,
        val timestamp: Long
    )
}
