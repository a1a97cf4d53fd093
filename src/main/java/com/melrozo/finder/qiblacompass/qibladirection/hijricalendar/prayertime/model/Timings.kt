package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.model

import com.google.gson.annotations.SerializedName

/**
 * The prayer API sends capitalised keys with "HH:mm" values, for example "Fajr": "05:12".
 */
data class Timings(
    @SerializedName("Fajr") val fajr: String,
    @SerializedName("Sunrise") val sunrise: String,
    @SerializedName("Dhuhr") val dhuhr: String,
    @SerializedName("Asr") val asr: String,
    @SerializedName("Maghrib") val maghrib: String,
    @SerializedName("Isha") val isha: String,
    @SerializedName("Midnight") val midnight: String
)
