/*
 * Registers TasbeehCounterViewModel with Dagger under its class key. BindsModule puts the view
 * model into a map of ViewModel, and KeyModule puts a true entry into a map of Boolean.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TasbeehCounterViewModel_HiltModules {
  /**
   * The private constructor stops instances of this holder, which only groups the two modules.
   */
  private TasbeehCounterViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TasbeehCounterViewModel.class)
    public abstract ViewModel binds(TasbeehCounterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TasbeehCounterViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
