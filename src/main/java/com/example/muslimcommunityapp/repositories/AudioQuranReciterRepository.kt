/*
 * Fetches reciters from the API service and keeps only those with at least one moshaf that covers
 * all 114 surahs, wrapping the outcome in a Resource. A successful response with a body gives
 * Success with the filtered list, which may be empty. A failed status or a null body gives Error
 * with the HTTP message, and any thrown exception becomes Error with the exception's message.
 */
package com.example.muslimcommunityapp.repositories

import android.util.Log
import com.example.muslimcommunityapp.api.AudioQuranReciterApiService
import com.example.muslimcommunityapp.model.AudioQuranReciter
import com.example.muslimcommunityapp.utils.Resource
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AudioQuranReciterRepository @Inject constructor(private val apiService: AudioQuranReciterApiService) {

    suspend fun getReciters(): Resource<List<AudioQuranReciter>> {
        Log.d("AudioQuranReciterRepository", "Fetching reciters...")
        return try {
            val response = apiService.getReciters()
            Log.d("AudioQuranReciterRepository", "API response received: ${response.code()}")
            if (response.isSuccessful && response.body() != null) {
                val allReciters = response.body()!!.reciters
                Log.d("AudioQuranReciterRepository", "Total reciters fetched: ${allReciters.size}")

                val filteredReciters = mutableListOf<AudioQuranReciter>()
                allReciters.forEach { reciter ->
                    val hasFullQuran = reciter.moshaf.any { it.surahTotal == 114 }
                    Log.d("AudioQuranReciterRepository", "Reciter: ${reciter.name}, Has full Quran: $hasFullQuran")
                    if (hasFullQuran) {
                        filteredReciters.add(reciter)
                    }
                }

                Log.d("AudioQuranReciterRepository", "Filtered reciters count: ${filteredReciters.size}")
                Resource.Success(filteredReciters)
            } else {
                Log.e("AudioQuranReciterRepository", "API call failed: ${response.message()}")
                Resource.Error("Failed to fetch data: ${response.message()}")
            }
        } catch (e: Exception) {
            Log.e("AudioQuranReciterRepository", "Network error: ${e.message}", e)
            Resource.Error("Network error: ${e.message}")
        }
    }
}
