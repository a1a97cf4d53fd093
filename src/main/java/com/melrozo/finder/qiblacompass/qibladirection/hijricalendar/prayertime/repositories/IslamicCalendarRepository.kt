/*
 * Requests one Gregorian month's Hijri calendar from the prayer web service and reduces the reply
 * to a Result. The call's arguments are passed through unchanged.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.repositories

import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.api.PrayerTimingsApi
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.model.HijriCalendarResponse
import javax.inject.Inject
import retrofit2.HttpException

class IslamicCalendarRepository @Inject constructor(private val prayerTimingsApi: PrayerTimingsApi) {

    /**
     * A non-2xx reply fails with HttpException and a network fault with the IOException thrown, so
     * the caller can tell the two apart.
     */
    suspend fun getHijriCalendar(
        month: Int,
        year: Int,
        calendarMethod: String,
        adjustment: Int
    ): Result<HijriCalendarResponse> {
        return try {
            val response = prayerTimingsApi.getHijriCalendar(month, year, calendarMethod, adjustment)
            val body = response.body()
            // A 2xx reply with no body also fails. For example, a 200 with an empty body becomes
            // an HttpException carrying code 200.
            if (response.isSuccessful && body != null) {
                Result.success(body)
            } else {
                Result.failure(HttpException(response))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
