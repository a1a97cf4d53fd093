/*
 * Builds AudioQuranReciterRepository objects. create stores a provider of the API service, and
 * each get call pulls a service from it and passes it to newInstance, which calls the repository
 * constructor.
 */
package com.example.muslimcommunityapp.repositories;

import com.example.muslimcommunityapp.api.AudioQuranReciterApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioQuranReciterRepository_Factory implements Factory<AudioQuranReciterRepository> {
  private final Provider<AudioQuranReciterApiService> apiServiceProvider;

  public AudioQuranReciterRepository_Factory(Provider<AudioQuranReciterApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AudioQuranReciterRepository get() {
    // Each call constructs a new repository. Whether the service is shared depends on what the
    // provider returns.
    return newInstance(apiServiceProvider.get());
  }

  public static AudioQuranReciterRepository_Factory create(
      Provider<AudioQuranReciterApiService> apiServiceProvider) {
    return new AudioQuranReciterRepository_Factory(apiServiceProvider);
  }

  /**
   * Static entry point for callers that already hold a service.
   */
  public static AudioQuranReciterRepository newInstance(AudioQuranReciterApiService apiService) {
    return new AudioQuranReciterRepository(apiService);
  }
}
