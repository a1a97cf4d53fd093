/*
 * Builds QuranViewModel objects. get fetches a QuranRepository from the stored provider, and
 * newInstance passes it to the view model constructor.
 */
package com.example.muslimcommunityapp.viewmodels;

import com.example.muslimcommunityapp.repositories.QuranRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuranViewModel_Factory implements Factory<QuranViewModel> {
  private final Provider<QuranRepository> repositoryProvider;

  public QuranViewModel_Factory(Provider<QuranRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public QuranViewModel get() {
    // The provider is queried on every call, and a new view model is returned each time.
    return newInstance(repositoryProvider.get());
  }

  public static QuranViewModel_Factory create(Provider<QuranRepository> repositoryProvider) {
    return new QuranViewModel_Factory(repositoryProvider);
  }

  public static QuranViewModel newInstance(QuranRepository repository) {
    return new QuranViewModel(repository);
  }
}
