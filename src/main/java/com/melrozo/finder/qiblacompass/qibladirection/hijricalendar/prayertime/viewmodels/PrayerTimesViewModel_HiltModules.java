/*
 * Registers PrayerTimesViewModel with Dagger, keyed by its class. BindsModule maps the class to
 * the view model as a ViewModel, and KeyModule maps the same class to the boolean true.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PrayerTimesViewModel_HiltModules {
  /**
   * The private constructor prevents instances, since the type only holds the two nested modules.
   */
  private PrayerTimesViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PrayerTimesViewModel.class)
    public abstract ViewModel binds(PrayerTimesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PrayerTimesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
