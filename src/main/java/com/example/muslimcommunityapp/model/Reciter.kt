/*
 * Gson maps the JSON keys id, name, letter and moshaf onto these fields, with moshaf read as a
 * list.
 */
package com.example.muslimcommunityapp.model

import com.google.gson.annotations.SerializedName

data class Reciter(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("letter") val letter: String,
    @SerializedName("moshaf") val moshaf: List<Moshaf>
)
