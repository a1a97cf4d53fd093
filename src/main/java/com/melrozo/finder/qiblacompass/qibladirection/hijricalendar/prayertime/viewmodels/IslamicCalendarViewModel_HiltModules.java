/*
 * Registers IslamicCalendarViewModel with Dagger under a class key. BindsModule adds the view
 * model to a map of ViewModel, and KeyModule adds a true entry under the same key to a map of
 * Boolean.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class IslamicCalendarViewModel_HiltModules {
  /**
   * The private constructor keeps this type a grouping holder for the nested modules.
   */
  private IslamicCalendarViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(IslamicCalendarViewModel.class)
    public abstract ViewModel binds(IslamicCalendarViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(IslamicCalendarViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
