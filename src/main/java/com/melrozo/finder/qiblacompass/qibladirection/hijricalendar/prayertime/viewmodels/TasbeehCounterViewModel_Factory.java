/*
 * Builds TasbeehCounterViewModel objects for Dagger. The repository Provider given to create() is
 * kept, and each get() takes a repository from it and passes it to the constructor through
 * newInstance().
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.viewmodels;

import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.repositories.TasbeehCounterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TasbeehCounterViewModel_Factory implements Factory<TasbeehCounterViewModel> {
  private final Provider<TasbeehCounterRepository> repositoryProvider;

  public TasbeehCounterViewModel_Factory(Provider<TasbeehCounterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TasbeehCounterViewModel get() {
    // The Provider is asked for a repository at each call, not when the factory is built, so
    // nothing is resolved early.
    return newInstance(repositoryProvider.get());
  }

  public static TasbeehCounterViewModel_Factory create(
      Provider<TasbeehCounterRepository> repositoryProvider) {
    return new TasbeehCounterViewModel_Factory(repositoryProvider);
  }

  public static TasbeehCounterViewModel newInstance(TasbeehCounterRepository repository) {
    return new TasbeehCounterViewModel(repository);
  }
}
