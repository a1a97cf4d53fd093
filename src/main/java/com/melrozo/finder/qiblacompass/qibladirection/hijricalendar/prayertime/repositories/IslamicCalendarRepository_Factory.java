/*
 * Creates an IslamicCalendarRepository from a PrayerTimingsApi obtained through the injected
 * provider; get fetches the API and forwards it to newInstance.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.repositories;

import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.api.PrayerTimingsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IslamicCalendarRepository_Factory implements Factory<IslamicCalendarRepository> {
  private final Provider<PrayerTimingsApi> prayerTimingsApiProvider;

  public IslamicCalendarRepository_Factory(Provider<PrayerTimingsApi> prayerTimingsApiProvider) {
    this.prayerTimingsApiProvider = prayerTimingsApiProvider;
  }

  @Override
  public IslamicCalendarRepository get() {
    // The provider is consulted on every call, so a fresh repository wraps whatever API instance
    // it returns.
    return newInstance(prayerTimingsApiProvider.get());
  }

  public static IslamicCalendarRepository_Factory create(
      Provider<PrayerTimingsApi> prayerTimingsApiProvider) {
    return new IslamicCalendarRepository_Factory(prayerTimingsApiProvider);
  }

  public static IslamicCalendarRepository newInstance(PrayerTimingsApi prayerTimingsApi) {
    // newInstance can be called directly to build a repository without a provider.
    return new IslamicCalendarRepository(prayerTimingsApi);
  }
}
