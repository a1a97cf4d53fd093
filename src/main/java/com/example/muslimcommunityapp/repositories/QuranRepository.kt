/*
 * Four public suspend functions each wrap one QuranApiService call in fetch. fetch turns the
 * Retrofit Response into Resource.Success or Resource.Error. The what text only labels the log
 * line and the error message, for example "verses for surah 2".
 */
package com.example.muslimcommunityapp.repositories

import android.util.Log
import com.example.muslimcommunityapp.api.QuranApiService
import com.example.muslimcommunityapp.model.QuranResponse
import com.example.muslimcommunityapp.model.TranslationResponse
import com.example.muslimcommunityapp.utils.Resource
import javax.inject.Inject
import retrofit2.Response

/**
 * Hilt builds this through constructor injection with the API service. The repository keeps no
 * cache or other state.
 */
class QuranRepository @Inject constructor(private val apiService: QuranApiService) {

    suspend fun getVersesByJuz(juz: Int): Resource<QuranResponse> =
        fetch("verses for juz $juz") { apiService.getVersesByJuz(juz) }

    suspend fun getVersesBySurah(surah: Int): Resource<QuranResponse> =
        fetch("verses for surah $surah") { apiService.getVersesBySurah(surah) }

    /**
     * The service takes resourceId first, the reverse of this function's parameter order.
     */
    suspend fun getVersesTranslationByJuz(juz: Int, resourceId: Int): Resource<TranslationResponse> =
        fetch("translation $resourceId for juz $juz") { apiService.getTranslationByJuz(resourceId, juz) }

    suspend fun getVersesTranslationBySurah(surah: Int, resourceId: Int): Resource<TranslationResponse> =
        fetch("translation $resourceId for surah $surah") { apiService.getTranslationBySurah(resourceId, surah) }

    /**
     * A 2xx reply with a body is a Success; any other reply or a thrown exception is an Error
     * whose message says what failed.
     */
    private suspend fun <T> fetch(what: String, call: suspend () -> Response<T>): Resource<T> {
        return try {
            val response = call()
            // Retrofit's body() is null for a non-2xx reply, and the success check below also
            // treats a 2xx reply with an empty body as an Error.
            val body = response.body()
            if (response.isSuccessful && body != null) {
                Resource.Success(body)
            } else {
                Log.e("QuranRepository", "Failed to fetch $what: ${response.code()} ${response.message()}")
                Resource.Error("Failed to fetch $what: ${response.code()} ${response.message()}")
            }
        } catch (e: Exception) {
            Log.e("QuranRepository", "Network error fetching $what", e)
            // Only the exception message reaches the Resource; the stack trace goes to the log.
            Resource.Error("Network error: ${e.message}")
        }
    }
}
