/*
 * Registers QuranViewModel under its class key in two maps. BindsModule adds the view model as a
 * ViewModel, and KeyModule adds a true flag.
 */
package com.example.muslimcommunityapp.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class QuranViewModel_HiltModules {
  private QuranViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(QuranViewModel.class)
    public abstract ViewModel binds(QuranViewModel vm);
  }

  /**
   * This module is final and static with a private constructor, since provide is static and needs
   * no module instance.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(QuranViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
