/*
 * Builds AudioQuranReciterViewModel objects from a provider of AudioQuranReciterRepository. get
 * pulls a repository, and newInstance hands it to the view model constructor.
 */
package com.example.muslimcommunityapp.viewmodels;

import com.example.muslimcommunityapp.repositories.AudioQuranReciterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioQuranReciterViewModel_Factory implements Factory<AudioQuranReciterViewModel> {
  private final Provider<AudioQuranReciterRepository> repositoryProvider;

  public AudioQuranReciterViewModel_Factory(
      Provider<AudioQuranReciterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AudioQuranReciterViewModel get() {
    // A new view model is built on every call. Whether the repository is shared depends on the
    // provider.
    return newInstance(repositoryProvider.get());
  }

  public static AudioQuranReciterViewModel_Factory create(
      Provider<AudioQuranReciterRepository> repositoryProvider) {
    return new AudioQuranReciterViewModel_Factory(repositoryProvider);
  }

  /**
   * Static entry point for callers that already hold a repository.
   */
  public static AudioQuranReciterViewModel newInstance(AudioQuranReciterRepository repository) {
    return new AudioQuranReciterViewModel(repository);
  }
}
