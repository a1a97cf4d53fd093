/*
 * Retrofit interface that fetches product data as a suspend call, with the barcode placed into the
 * JSON endpoint path.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.api

import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.model.ProductResponse

import retrofit2.http.GET
import retrofit2.http.Path

interface OpenFoodApiService {
    @GET("api/v0/product/{barcode}.json")
    suspend fun getProductData(@Path("barcode") barcode: String): ProductResponse
}
