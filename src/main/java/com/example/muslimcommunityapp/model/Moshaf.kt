/*
 * Holds one moshaf's id, name, server and surah count.
 */
package com.example.muslimcommunityapp.model

import com.google.gson.annotations.SerializedName

/**
 * With Gson, each SerializedName sets the JSON key, so JSON surah_total fills the camel-case
 * surahTotal property.
 */
data class Moshaf(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("server") val server: String,
    @SerializedName("surah_total") val surahTotal: Int
)
