/*
 * Wraps a product lookup reply: the Product, a numeric status, a string code and a verbose status
 * message.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.model

import com.google.gson.annotations.SerializedName

data class ProductResponse(
    @SerializedName("product") val product: Product,
    @SerializedName("status") val status: Int,
    @SerializedName("code") val code: String,
    @SerializedName("status_verbose") val statusVerbose: String,
)
