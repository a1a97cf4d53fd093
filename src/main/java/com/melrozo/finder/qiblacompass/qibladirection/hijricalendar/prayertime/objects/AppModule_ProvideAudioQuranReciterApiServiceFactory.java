/*
 * Supplies an AudioQuranReciterApiService by drawing a Retrofit from the injected provider and
 * passing it to AppModule's provideAudioQuranReciterApiService; get repeats this on each call.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.objects;

import com.example.muslimcommunityapp.api.AudioQuranReciterApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideAudioQuranReciterApiServiceFactory implements Factory<AudioQuranReciterApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideAudioQuranReciterApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AudioQuranReciterApiService get() {
    // Each call asks the provider anew, so whether the Retrofit is shared follows that provider's
    // scope.
    return provideAudioQuranReciterApiService(retrofitProvider.get());
  }

  public static AppModule_ProvideAudioQuranReciterApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideAudioQuranReciterApiServiceFactory(retrofitProvider);
  }

  public static AudioQuranReciterApiService provideAudioQuranReciterApiService(
      Retrofit retrofit) {
    // The static path lets callers skip the factory; a null result from the module raises
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAudioQuranReciterApiService(retrofit));
  }
}
