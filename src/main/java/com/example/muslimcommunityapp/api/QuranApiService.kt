/*
 * Retrofit declarations for verse and translation requests by juz or by surah. Each call suspends
 * and returns the raw Response, so callers check the HTTP status and body themselves. Paths are
 * relative to the Retrofit base URL.
 */
package com.example.muslimcommunityapp.api

import com.example.muslimcommunityapp.model.QuranResponse
import com.example.muslimcommunityapp.model.TranslationResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface QuranApiService {
    /**
     * For example, juz 2 requests verses/by_juz/2. Verses come back in reading order.
     */
    @GET("verses/by_juz/{juz}")
    suspend fun getVersesByJuz(@Path("juz") juz: Int): Response<QuranResponse>

    /**
     * For example, surah 1 requests verses/by_chapter/1.
     */
    @GET("verses/by_chapter/{surah}")
    suspend fun getVersesBySurah(@Path("surah") surah: Int): Response<QuranResponse>

    /**
     * For example, resource 84 and juz 2 request quran/translations/84?juz_number=2. The
     * translations match the verses of the same juz one for one, in the same order.
     */
    @GET("quran/translations/{resourceId}")
    suspend fun getTranslationByJuz(
        @Path("resourceId") resourceId: Int,
        @Query("juz_number") juz: Int
    ): Response<TranslationResponse>

    /**
     * Same path as the juz variant, but with chapter_number as the query. For example, resource 84
     * and surah 2 request quran/translations/84?chapter_number=2.
     */
    @GET("quran/translations/{resourceId}")
    suspend fun getTranslationBySurah(
        @Path("resourceId") resourceId: Int,
        @Query("chapter_number") surah: Int
    ): Response<TranslationResponse>
}
