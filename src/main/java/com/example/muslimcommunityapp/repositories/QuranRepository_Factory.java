/*
 * Builds QuranRepository objects. The factory keeps a QuranApiService provider, and get fetches a
 * service from it and passes it through newInstance to the repository constructor.
 */
package com.example.muslimcommunityapp.repositories;

import com.example.muslimcommunityapp.api.QuranApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuranRepository_Factory implements Factory<QuranRepository> {
  private final Provider<QuranApiService> apiServiceProvider;

  public QuranRepository_Factory(Provider<QuranApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public QuranRepository get() {
    // The service is fetched on every call, and a new repository is made each time.
    return newInstance(apiServiceProvider.get());
  }

  public static QuranRepository_Factory create(Provider<QuranApiService> apiServiceProvider) {
    return new QuranRepository_Factory(apiServiceProvider);
  }

  public static QuranRepository newInstance(QuranApiService apiService) {
    return new QuranRepository(apiService);
  }
}
