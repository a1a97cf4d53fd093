/*
 * Gives Dagger KeyModule's true flag for RamadanPlannerViewModel. get() and the static provide()
 * both forward to the module, and create() returns one instance shared through a nested holder
 * class.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.viewmodels;

import dagger.internal.Factory;

public final class RamadanPlannerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RamadanPlannerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RamadanPlannerViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * This instance is built lazily, the first time create() reads it.
     */
    private static final RamadanPlannerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RamadanPlannerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
