/*
 * Holds nutrient figures that Gson parses from a JSON object, mapping each annotated key onto a
 * nullable Double.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.model

import com.google.gson.annotations.SerializedName

/**
 * A key missing from the JSON leaves its field null. The hyphenated saturated-fat key needs the
 * annotation because a Kotlin name cannot contain a hyphen.
 */
data class Nutriments(
    @SerializedName("carbohydrates") val carbohydrates: Double?,
    @SerializedName("fat") val fat: Double?,
    @SerializedName("proteins") val proteins: Double?,
    @SerializedName("saturated-fat_100g") val saturated_fat_100g: Double?,
    @SerializedName("sugars_100g") val sugars_100g: Double?,
    @SerializedName("salt_100g") val salt_100g: Double?,
    @SerializedName("proteins_100g") val proteins_100g: Double?,
    @SerializedName("fiber_100g") val fiber_100g: Double?
)
