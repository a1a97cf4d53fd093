/*
 * Tells Hilt how to build the shared network clients and helpers. Every provider is marked
 * @Singleton in SingletonComponent, so each object is built once per process on first request.
 * Each web service gets a Retrofit tagged with @Named, and the matching API provider asks for that
 * same tag. If the tags on the two sides differ, Hilt fails the build with a missing binding.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.objects

import android.content.Context
import com.example.muslimcommunityapp.api.AudioQuranReciterApiService
import com.example.muslimcommunityapp.api.QuranApiService
import com.example.muslimcommunityapp.repositories.LanguageRepository
import com.example.muslimcommunityapp.utils.MySharedPreference
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.BuildConfig
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.api.OpenFoodApiService
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.api.PrayerTimingsApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Each web service has its own Retrofit, told apart by name, with its base URL from BuildConfig
 * and Gson for the JSON bodies.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /**
     * For a base URL that has a path, the value must end in "/". Otherwise baseUrl throws
     * IllegalArgumentException the first time Hilt builds this.
     */
    @Provides
    @Singleton
    @Named("aladhan")
    fun provideRetrofitAladhan(): Retrofit = Retrofit.Builder()
        .baseUrl(BuildConfig.PRAYER_API_BASE_URL)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    /**
     * create builds the service from the interface's annotations. IslamicCalendarRepository
     * receives this instance.
     */
    @Provides
    @Singleton
    fun provideAladhanApiService(@Named("aladhan") retrofit: Retrofit): PrayerTimingsApi =
        retrofit.create(PrayerTimingsApi::class.java)

    @Provides
    @Singleton
    @Named("openFood")
    fun provideRetrofitOpenFood(): Retrofit = Retrofit.Builder()
        .baseUrl(BuildConfig.FOOD_API_BASE_URL)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    /**
     * This is the client CalorieCounterRepository injects for barcode lookups.
     */
    @Provides
    @Singleton
    fun provideOpenFoodApiService(@Named("openFood") retrofit: Retrofit): OpenFoodApiService =
        retrofit.create(OpenFoodApiService::class.java)

    @Provides
    @Singleton
    @Named("quran")
    fun provideRetrofitQuran(): Retrofit = Retrofit.Builder()
        .baseUrl(BuildConfig.QURAN_API_BASE_URL)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    @Provides
    @Singleton
    fun provideQuranApiService(@Named("quran") retrofit: Retrofit): QuranApiService =
        retrofit.create(QuranApiService::class.java)

    /**
     * The same pattern as the others, with its own base URL, so reciter requests never go to
     * another service's host.
     */
    @Provides
    @Singleton
    @Named("audioQuran")
    fun provideAudioQuranRetrofit(): Retrofit = Retrofit.Builder()
        .baseUrl(BuildConfig.AUDIO_QURAN_API_BASE_URL)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    @Provides
    @Singleton
    fun provideAudioQuranReciterApiService(@Named("audioQuran") retrofit: Retrofit): AudioQuranReciterApiService =
        retrofit.create(AudioQuranReciterApiService::class.java)

    /**
     * It takes no arguments, and every injection point receives this one instance.
     */
    @Provides
    @Singleton
    fun provideLanguageRepository(): LanguageRepository = LanguageRepository()

    @Provides
    @Singleton
    fun provideMySharedPreference(@ApplicationContext context: Context): MySharedPreference =
        MySharedPreference(context)
}
