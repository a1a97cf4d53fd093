/*
 * Serves KeyModule's true flag for TasbeehCounterViewModel as a Dagger Factory. get() and
 * provide() both forward to the module, and create() returns one shared instance kept in a nested
 * holder.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.viewmodels;

import dagger.internal.Factory;

public final class TasbeehCounterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TasbeehCounterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TasbeehCounterViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The holder class delays building this instance until the first create() call.
     */
    private static final TasbeehCounterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TasbeehCounterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
