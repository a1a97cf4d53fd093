/*
 * Retrofit interface for the prayer-time and calendar endpoints. Each call is a suspend function
 * that returns a Response wrapper, so an HTTP error status does not throw, and callers must check
 * for success and the body themselves.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.api

import com.example.muslimcommunityapp.model.PrayerMethodsResponse
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.model.HijriCalendarResponse
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.model.PrayerTimings

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface PrayerTimingsApi {
    /**
     * The date goes into the path. Coordinates, method, school, calendar method and Hijri
     * adjustment are sent as query parameters.
     */
    @GET("timings/{date}")
    suspend fun getTimings(
        @Path("date") date: String,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("method") method: Int,
        @Query("school") school: Int,
        @Query("calendarMethod") calendarMethod: String,
        @Query("adjustment") adjustment: Int //Adjustment for Hijri calendar
    ): Response<PrayerTimings>

    @GET("methods")
    suspend fun getMethods(): Response<PrayerMethodsResponse>

    /**
     * Month and year are path segments, and calendarMethod and adjustment use the same query names
     * as in getTimings.
     */
    @GET("gToHCalendar/{month}/{year}")
    suspend fun getHijriCalendar(
        @Path("month") month: Int,
        @Path("year") year: Int,
        @Query("calendarMethod") calendarMethod: String,
        @Query("adjustment") adjustment: Int
    ): Response<HijriCalendarResponse>
}
