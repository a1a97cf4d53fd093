/*
 * Builds a PrayerTimingsApi by taking a Retrofit from the injected provider and handing it to
 * AppModule's provideAladhanApiService; create wraps a provider, and get resolves that provider
 * each time it is called.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.objects;

import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.api.PrayerTimingsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideAladhanApiServiceFactory implements Factory<PrayerTimingsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideAladhanApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PrayerTimingsApi get() {
    // Retrofit is fetched from the provider on every call, not when the factory is built.
    return provideAladhanApiService(retrofitProvider.get());
  }

  public static AppModule_ProvideAladhanApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideAladhanApiServiceFactory(retrofitProvider);
  }

  public static PrayerTimingsApi provideAladhanApiService(Retrofit retrofit) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAladhanApiService(retrofit));
  }
}
