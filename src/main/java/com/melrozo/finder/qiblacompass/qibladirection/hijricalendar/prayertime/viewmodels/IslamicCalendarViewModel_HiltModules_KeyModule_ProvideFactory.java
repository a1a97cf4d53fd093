/*
 * Serves KeyModule's true flag for IslamicCalendarViewModel as a Dagger Factory. get() and the
 * static provide() both forward to the module method, and create() returns a single shared
 * instance from a nested holder class.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.viewmodels;

import dagger.internal.Factory;

public final class IslamicCalendarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static IslamicCalendarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return IslamicCalendarViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * This instance is created lazily, on the first create() call.
     */
    private static final IslamicCalendarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IslamicCalendarViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
