/*
 * Loads a day's prayer schedule and Hijri date for given coordinates and calculation settings, and
 * publishes both through LiveData for the UI. fetchPrayerData is the entry point. With enablePrem
 * set, it first tries the two JSON blobs saved in shared preferences. Otherwise, or when either
 * blob is missing, it asks the repository on a viewModelScope coroutine. A successful response
 * becomes six PrayerTime entries, which are posted and then written back as JSON so a later cached
 * call can reuse them. The next-day and previous-day methods only log and hand the date they
 * receive to fetchPrayerData.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.viewmodels

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.muslimcommunityapp.utils.MySharedPreference
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.model.Hijri
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.model.PrayerTime
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.model.PrayerTimings
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.repositories.PrayerTimesRepository
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PrayerTimesViewModel @Inject constructor(
    private val repository: PrayerTimesRepository,
    private val sharedPreferences: MySharedPreference
) : ViewModel() {

    private val _prayerTimes = MutableLiveData<List<PrayerTime>>()
    val prayerTimes: MutableLiveData<List<PrayerTime>> get() = _prayerTimes
    private val _hijriDate = MutableLiveData<Hijri>()
    val hijriDate: MutableLiveData<Hijri> get() = _hijriDate
    private val gson = Gson()
    private val TAG = "PrayerTimesViewModel"
    private var lastFetchedLocation: Pair<Double, Double>? = null
    /**
     * Formats the request date as a two-digit day, two-digit month and four-digit year joined by
     * hyphens; this string is what the repository receives as its date argument.
     */
    private val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())

    fun fetchPrayerData(latitude: Double,
                        longitude: Double,
                        enablePrem: Boolean,
                        method: Int,
                        school: Int,
                        date: Date,
                        calendarMethod: String,
                        adjustment: Int) {

        val formattedDate = dateFormat.format(date)
        Log.d(TAG, "Fetching prayer data for date: $formattedDate, Lat: $latitude, Lon: $longitude")

        if (enablePrem) {
            // ✅ Try loading cached data first
            val storedPrayerTimes = getStoredPrayerTimes()
            val storedHijriDate = getStoredHijriDate()

            // The cache is used only when both blobs decode; if either is absent the network path
            // runs and overwrites both. The keys are fixed, so the last stored day is posted
            // whatever date or coordinates were passed.
            if (storedPrayerTimes != null && storedHijriDate != null) {
                Log.d(TAG, "Using cached prayer times for date: $formattedDate")
                _prayerTimes.postValue(storedPrayerTimes)
                _hijriDate.postValue(storedHijriDate)
            } else {
                // ✅ If no cached data, fetch from API
                Log.d(TAG, "No cached data found. Downloading prayer times for date: $formattedDate")
                downloadAndStorePrayerTimes(latitude, longitude, method, school, formattedDate, calendarMethod, adjustment)
            }
        } else {
            Log.d(TAG, "Location changed. Fetching new prayer times for date: $formattedDate")
            downloadAndStorePrayerTimes(latitude, longitude, method, school, formattedDate, calendarMethod, adjustment)
        }
    }

    private fun downloadAndStorePrayerTimes(
        latitude: Double,
        longitude: Double,
        method: Int,
        school: Int,
        date: String,
        calendarMethod: String,
        adjustment: Int
    ) {
        // Runs asynchronously, so fetchPrayerData returns before any value is posted; results
        // arrive through postValue, which is allowed off the main thread.
        viewModelScope.launch {
            try {
                Log.d(TAG, "Requesting prayer times from API for date: $date")
                val response = repository.getPrayerTimes(latitude, longitude, method, school, date, calendarMethod, adjustment)

                if (response != null) {
                    val prayerTimesList = createPrayerTimes(response)
                    val hijriDate = response.data.date.hijri

                    Log.d(TAG, "Prayer times received: ${prayerTimesList.joinToString { "${it.name}: ${it.startTime}" }}")
                    Log.d(TAG, "Hijri date received: ${hijriDate.date}")

                    // LiveData is updated before persisting, so observers see the new data before
                    // the preference writes happen. On a null response or any exception nothing is
                    // posted or stored, and earlier values remain.
                    _prayerTimes.postValue(prayerTimesList)
                    _hijriDate.postValue(hijriDate)
                    lastFetchedLocation = latitude to longitude
                    storePrayerTimes(prayerTimesList)
                    storeHijriDate(hijriDate)
                } else {
                    Log.e(TAG, "API response was null!")
                }
            } catch (e: Exception) {
                Log.e(TAG, "Error fetching prayer times", e)
            }
        }
    }

    private fun hasLocationChanged(latitude: Double, longitude: Double): Boolean {
        return lastFetchedLocation?.let { (lastLat, lastLon) ->
            val latDiff = kotlin.math.abs(lastLat - latitude)
            val lonDiff = kotlin.math.abs(lastLon - longitude)
            latDiff > 0.1 || lonDiff > 0.1
        } ?: true
    }

    /**
     * Builds the six rows in display order, each pairing a start time with the next event as its
     * end: Dhuhr runs to Asr, Isha runs to midnight, and Sunrise starts and ends at sunrise.
     */
    private fun createPrayerTimes(apiResponse: PrayerTimings): List<PrayerTime> {
        val timings = apiResponse.data.timings
        return listOf(
            PrayerTime("Fajr", timings.fajr, timings.sunrise),
            PrayerTime("Sunrise", timings.sunrise, timings.sunrise),
            PrayerTime("Dhuhr", timings.dhuhr, timings.asr),
            PrayerTime("Asr", timings.asr, timings.maghrib),
            PrayerTime("Maghrib", timings.maghrib, timings.isha),
            PrayerTime("Isha", timings.isha, timings.midnight)
        )
    }

    private fun storePrayerTimes(prayerTimes: List<PrayerTime>) {
        // Serialized with the same Gson instance that getStoredPrayerTimes reads back with, under
        // the key that method looks up.
        val prayerTimesJson = gson.toJson(prayerTimes)
        sharedPreferences.putString("prayer_times", prayerTimesJson)
        Log.d(TAG, "Prayer times stored in shared preferences")
    }

    private fun storeHijriDate(hijriDate: Hijri) {
        val hijriDateJson = gson.toJson(hijriDate)
        sharedPreferences.putString("hijri_date", hijriDateJson)
        Log.d(TAG, "Hijri date stored in shared preferences")
    }

    private fun getStoredPrayerTimes(): List<PrayerTime>? {
        val json = sharedPreferences.getString("prayer_times")
        // An anonymous TypeToken subclass keeps the List element type at runtime so Gson can
        // rebuild PrayerTime objects; a missing key yields null, which sends fetchPrayerData to
        // the network.
        return json?.let { gson.fromJson(it, object : TypeToken<List<PrayerTime>>() {}.type) }
    }

    private fun getStoredHijriDate(): Hijri? {
        val json = sharedPreferences.getString("hijri_date")
        // Returns null when nothing was stored, which on its own is enough to make fetchPrayerData
        // skip the cache.
        return json?.let { gson.fromJson(it, Hijri::class.java) }
    }

    // ✅ Fetch Next Day's Prayer Times
    fun fetchNextDayPrayerTimes(
        latitude: Double,
        longitude: Double,
        enablePrem: Boolean,
        method: Int,
        school: Int,
        currentDate: Date,
        calendarMethod: String,
        adjustment: Int
    ) {
        Log.d(TAG, "Fetching next day's prayer times: ${dateFormat.format(currentDate)}")
        fetchPrayerData(latitude, longitude, enablePrem, method, school, currentDate, calendarMethod, adjustment)
    }

    // ✅ Fetch Previous Day's Prayer Times
    fun fetchPreviousDayPrayerTimes(
        latitude: Double,
        longitude: Double,
        enablePrem: Boolean,
        method: Int,
        school: Int,
        currentDate: Date,
        calendarMethod: String,
        adjustment: Int
    ) {
        Log.d(TAG, "Fetching previous day's prayer times: ${dateFormat.format(currentDate)}")
        fetchPrayerData(latitude, longitude, enablePrem, method, school, currentDate, calendarMethod, adjustment)
    }
}
