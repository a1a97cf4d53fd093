/*
 * Gson wrapper for the JSON "reciters" list of reciters.
 */
package com.example.muslimcommunityapp.model

import com.google.gson.annotations.SerializedName

data class AudioQuranReciterResponse(
    @SerializedName("reciters") val reciters: List<AudioQuranReciter>
)
