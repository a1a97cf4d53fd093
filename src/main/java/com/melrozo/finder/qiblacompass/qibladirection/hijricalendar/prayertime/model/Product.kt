/*
 * Carries one product's image URL, name, nutrients, English ingredient text, ingredient tags and
 * keywords, with Gson filling each field from its annotated JSON key.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.model

import com.google.gson.annotations.SerializedName

/**
 * Every field and each list element may be null, so callers must check before use.
 */
data class Product(
    @SerializedName("image_url")  val image_url: String?,
    @SerializedName("product_name") val productName: String?,
    @SerializedName("nutriments") val nutriments: Nutriments?,
@SerializedName("ingredients_text_en") val ingredients_text: String?,
@SerializedName("ingredients_original_tags") val ingredients_original_tags: List<String?>?,
@SerializedName("_keywords") val _keywords: List<String?>?
)
