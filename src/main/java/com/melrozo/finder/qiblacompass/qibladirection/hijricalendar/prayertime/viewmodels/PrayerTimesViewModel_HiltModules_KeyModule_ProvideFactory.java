/*
 * Exposes KeyModule's true flag for PrayerTimesViewModel as a Dagger Factory. get() and provide()
 * both forward to the module, and create() returns one shared instance from a nested holder.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.viewmodels;

import dagger.internal.Factory;

public final class PrayerTimesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PrayerTimesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PrayerTimesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * This instance is built on the first create() call, when the holder class is loaded.
     */
    private static final PrayerTimesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrayerTimesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
