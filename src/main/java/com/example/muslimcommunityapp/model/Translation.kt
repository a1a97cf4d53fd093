/*
 * Gson maps the snake_case JSON keys resource_id, text and juz_number onto camelCase Kotlin
 * properties.
 */
package com.example.muslimcommunityapp.model

import com.google.gson.annotations.SerializedName

data class Translation(
    @SerializedName("resource_id") val resourceId: Int,
    @SerializedName("text") val text: String,
    @SerializedName("juz_number") val juzNumber: Int
)
