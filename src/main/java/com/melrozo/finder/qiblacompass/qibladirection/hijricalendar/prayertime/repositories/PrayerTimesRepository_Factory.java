/*
 * Builds a PrayerTimesRepository around a PrayerTimingsApi drawn from the injected provider, the
 * same API type that AppModule_ProvideAladhanApiServiceFactory produces.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.repositories;

import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.api.PrayerTimingsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrayerTimesRepository_Factory implements Factory<PrayerTimesRepository> {
  private final Provider<PrayerTimingsApi> apiServiceProvider;

  public PrayerTimesRepository_Factory(Provider<PrayerTimingsApi> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PrayerTimesRepository get() {
    // Each get asks the provider and wraps the result in a new repository.
    return newInstance(apiServiceProvider.get());
  }

  public static PrayerTimesRepository_Factory create(
      Provider<PrayerTimingsApi> apiServiceProvider) {
    return new PrayerTimesRepository_Factory(apiServiceProvider);
  }

  public static PrayerTimesRepository newInstance(PrayerTimingsApi apiService) {
    // Usable without a provider when the API instance is already at hand.
    return new PrayerTimesRepository(apiService);
  }
}
