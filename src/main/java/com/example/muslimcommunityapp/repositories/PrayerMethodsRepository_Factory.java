/*
 * Builds PrayerMethodsRepository objects from two providers, one for PrayerTimingsApi and one for
 * MySharedPreference. get fetches from both, and newInstance passes them to the repository
 * constructor in that order.
 */
package com.example.muslimcommunityapp.repositories;

import com.example.muslimcommunityapp.utils.MySharedPreference;
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.api.PrayerTimingsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrayerMethodsRepository_Factory implements Factory<PrayerMethodsRepository> {
  private final Provider<PrayerTimingsApi> apiProvider;

  private final Provider<MySharedPreference> sharedPreferencesProvider;

  public PrayerMethodsRepository_Factory(Provider<PrayerTimingsApi> apiProvider,
      Provider<MySharedPreference> sharedPreferencesProvider) {
    this.apiProvider = apiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PrayerMethodsRepository get() {
    // Java evaluates arguments left to right, so the API provider is queried before the
    // preferences provider. Each get call yields a new repository.
    return newInstance(apiProvider.get(), sharedPreferencesProvider.get());
  }

  public static PrayerMethodsRepository_Factory create(Provider<PrayerTimingsApi> apiProvider,
      Provider<MySharedPreference> sharedPreferencesProvider) {
    return new PrayerMethodsRepository_Factory(apiProvider, sharedPreferencesProvider);
  }

  /**
   * Lets callers that already hold both objects build a repository without providers.
   */
  public static PrayerMethodsRepository newInstance(PrayerTimingsApi api,
      MySharedPreference sharedPreferences) {
    return new PrayerMethodsRepository(api, sharedPreferences);
  }
}
