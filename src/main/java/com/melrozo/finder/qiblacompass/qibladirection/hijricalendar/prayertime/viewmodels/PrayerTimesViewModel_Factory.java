/*
 * Creates PrayerTimesViewModel objects for Dagger from a PrayerTimesRepository and a
 * MySharedPreference. create() stores a Provider for each dependency. Every get() takes one value
 * from each Provider and passes both to the constructor through newInstance(), which can also be
 * called directly with existing objects.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.viewmodels;

import com.example.muslimcommunityapp.utils.MySharedPreference;
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.repositories.PrayerTimesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrayerTimesViewModel_Factory implements Factory<PrayerTimesViewModel> {
  private final Provider<PrayerTimesRepository> repositoryProvider;

  /**
   * Supplies the MySharedPreference object that the view model receives as its second constructor
   * argument.
   */
  private final Provider<MySharedPreference> sharedPreferencesProvider;

  public PrayerTimesViewModel_Factory(Provider<PrayerTimesRepository> repositoryProvider,
      Provider<MySharedPreference> sharedPreferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PrayerTimesViewModel get() {
    // The repository Provider is queried before the preferences Provider, and both values are
    // passed in the order the constructor declares them. Neither Provider is touched until a view
    // model is requested.
    return newInstance(repositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static PrayerTimesViewModel_Factory create(
      Provider<PrayerTimesRepository> repositoryProvider,
      Provider<MySharedPreference> sharedPreferencesProvider) {
    return new PrayerTimesViewModel_Factory(repositoryProvider, sharedPreferencesProvider);
  }

  public static PrayerTimesViewModel newInstance(PrayerTimesRepository repository,
      MySharedPreference sharedPreferences) {
    return new PrayerTimesViewModel(repository, sharedPreferences);
  }
}
