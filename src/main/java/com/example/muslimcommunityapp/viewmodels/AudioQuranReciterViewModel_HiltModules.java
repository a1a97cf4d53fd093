/*
 * Registers AudioQuranReciterViewModel in two maps keyed by its class. BindsModule contributes the
 * view model itself as a ViewModel, and KeyModule contributes a true flag under the same key.
 */
package com.example.muslimcommunityapp.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AudioQuranReciterViewModel_HiltModules {
  /**
   * The private constructor keeps this wrapper from being instantiated.
   */
  private AudioQuranReciterViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AudioQuranReciterViewModel.class)
    public abstract ViewModel binds(AudioQuranReciterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AudioQuranReciterViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
