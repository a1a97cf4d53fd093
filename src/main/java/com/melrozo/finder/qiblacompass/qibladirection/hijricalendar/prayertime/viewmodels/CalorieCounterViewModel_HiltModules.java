/*
 * Declares two Dagger modules that register CalorieCounterViewModel under its own class as the map
 * key. BindsModule puts the view model into a ViewModel map, and KeyModule puts a true flag into a
 * Boolean map.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CalorieCounterViewModel_HiltModules {
  /**
   * The private constructor stops instances of this holder, which only groups the two modules.
   */
  private CalorieCounterViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CalorieCounterViewModel.class)
    public abstract ViewModel binds(CalorieCounterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CalorieCounterViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
