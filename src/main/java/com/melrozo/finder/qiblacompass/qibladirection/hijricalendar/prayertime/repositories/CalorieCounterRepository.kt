/*
 * Fetches a product's data by barcode from the food web service. It returns the outcome as a
 * Result, so callers branch on success or failure instead of catching exceptions.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.repositories

import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.api.OpenFoodApiService
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.model.ProductResponse
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.utils.NetworkHelper
import javax.inject.Inject

class CalorieCounterRepository @Inject constructor(
    private val apiService: OpenFoodApiService,
    private val networkHelper: NetworkHelper
) {

    /**
     * Without a connection this fails at once with the message "No internet connection", which
     * the scanning screens look for; any error from the call itself is passed on as the failure.
     */
    suspend fun getProductData(barcode: String): Result<ProductResponse> {
        // The check runs first, so no request is sent while offline.
        if (!networkHelper.isNetworkConnected()) {
            return Result.failure(Exception("No internet connection"))
        }
        return try {
            // The suspend call runs in the caller's coroutine. Anything it throws becomes the
            // failure value.
            Result.success(apiService.getProductData(barcode))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
