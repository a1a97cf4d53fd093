/*
 * Hands Dagger the Boolean flag from KeyModule.provide(), which is true on every call. Both get()
 * and the static provide() delegate to it, and create() returns one shared instance held in a
 * nested class.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.viewmodels;

import dagger.internal.Factory;

public final class CalorieCounterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CalorieCounterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CalorieCounterViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The holder class is loaded and this instance built only when create() first reads it.
     */
    private static final CalorieCounterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CalorieCounterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
