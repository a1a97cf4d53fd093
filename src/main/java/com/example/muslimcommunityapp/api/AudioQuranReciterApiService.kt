/*
 * Retrofit suspend call that fetches the reciter list from the service's reciters path.
 */
package com.example.muslimcommunityapp.api

import com.example.muslimcommunityapp.model.AudioQuranReciterResponse
import retrofit2.Response
import retrofit2.http.GET

interface AudioQuranReciterApiService {
    @GET("reciters")
    suspend fun getReciters(): Response<AudioQuranReciterResponse>
}
