/*
 * Builds CalorieCounterViewModel objects for Dagger. The repository Provider passed to create() is
 * kept, and each get() takes a repository from it and passes it to the constructor through
 * newInstance().
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.viewmodels;

import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.repositories.CalorieCounterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalorieCounterViewModel_Factory implements Factory<CalorieCounterViewModel> {
  private final Provider<CalorieCounterRepository> repositoryProvider;

  public CalorieCounterViewModel_Factory(Provider<CalorieCounterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CalorieCounterViewModel get() {
    // The Provider is asked for a repository at each call, not at construction, so nothing is
    // resolved until a view model is requested.
    return newInstance(repositoryProvider.get());
  }

  public static CalorieCounterViewModel_Factory create(
      Provider<CalorieCounterRepository> repositoryProvider) {
    return new CalorieCounterViewModel_Factory(repositoryProvider);
  }

  public static CalorieCounterViewModel newInstance(CalorieCounterRepository repository) {
    return new CalorieCounterViewModel(repository);
  }
}
