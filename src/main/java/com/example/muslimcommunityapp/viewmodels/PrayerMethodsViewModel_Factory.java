/*
 * Builds PrayerMethodsViewModel objects from two providers, one for PrayerMethodsRepository and
 * one for MySharedPreference. get fetches both, and newInstance passes them to the view model
 * constructor.
 */
package com.example.muslimcommunityapp.viewmodels;

import com.example.muslimcommunityapp.repositories.PrayerMethodsRepository;
import com.example.muslimcommunityapp.utils.MySharedPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrayerMethodsViewModel_Factory implements Factory<PrayerMethodsViewModel> {
  private final Provider<PrayerMethodsRepository> repositoryProvider;

  private final Provider<MySharedPreference> dbProvider;

  public PrayerMethodsViewModel_Factory(Provider<PrayerMethodsRepository> repositoryProvider,
      Provider<MySharedPreference> dbProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public PrayerMethodsViewModel get() {
    // Arguments are evaluated left to right, so the repository is fetched before the preferences
    // object. Each call yields a new view model.
    return newInstance(repositoryProvider.get(), dbProvider.get());
  }

  public static PrayerMethodsViewModel_Factory create(
      Provider<PrayerMethodsRepository> repositoryProvider, Provider<MySharedPreference> dbProvider) {
    return new PrayerMethodsViewModel_Factory(repositoryProvider, dbProvider);
  }

  /**
   * Direct construction for callers that already hold both objects.
   */
  public static PrayerMethodsViewModel newInstance(PrayerMethodsRepository repository,
      MySharedPreference db) {
    return new PrayerMethodsViewModel(repository, db);
  }
}
