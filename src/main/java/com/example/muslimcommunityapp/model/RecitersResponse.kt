/*
 * Gson reads the "reciters" array of a JSON object into a list of Reciter values.
 */
package com.example.muslimcommunityapp.model

import com.google.gson.annotations.SerializedName

data class RecitersResponse(
    @SerializedName("reciters")
    val reciters: List<Reciter>
)
