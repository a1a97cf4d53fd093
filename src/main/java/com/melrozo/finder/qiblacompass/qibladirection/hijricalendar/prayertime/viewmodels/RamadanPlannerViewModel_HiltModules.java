/*
 * Declares Dagger modules that key RamadanPlannerViewModel by its class. BindsModule adds the view
 * model into a ViewModel map, and KeyModule adds a true flag under the same key into a Boolean
 * map.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RamadanPlannerViewModel_HiltModules {
  /**
   * The private constructor leaves this type as a holder for the nested modules only.
   */
  private RamadanPlannerViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RamadanPlannerViewModel.class)
    public abstract ViewModel binds(RamadanPlannerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RamadanPlannerViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
