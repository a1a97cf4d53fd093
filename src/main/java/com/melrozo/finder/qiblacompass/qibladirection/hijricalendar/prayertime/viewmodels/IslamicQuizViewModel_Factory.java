/*
 * Produces IslamicQuizViewModel objects for Dagger. A repository Provider is stored through
 * create(), and every get() takes a repository from it and passes it to newInstance(), which calls
 * the constructor.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.viewmodels;

import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.repositories.IslamicQuizRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IslamicQuizViewModel_Factory implements Factory<IslamicQuizViewModel> {
  private final Provider<IslamicQuizRepository> repositoryProvider;

  public IslamicQuizViewModel_Factory(Provider<IslamicQuizRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IslamicQuizViewModel get() {
    // The repository is requested only when a view model is requested, never when the factory is
    // built.
    return newInstance(repositoryProvider.get());
  }

  public static IslamicQuizViewModel_Factory create(
      Provider<IslamicQuizRepository> repositoryProvider) {
    return new IslamicQuizViewModel_Factory(repositoryProvider);
  }

  public static IslamicQuizViewModel newInstance(IslamicQuizRepository repository) {
    return new IslamicQuizViewModel(repository);
  }
}
