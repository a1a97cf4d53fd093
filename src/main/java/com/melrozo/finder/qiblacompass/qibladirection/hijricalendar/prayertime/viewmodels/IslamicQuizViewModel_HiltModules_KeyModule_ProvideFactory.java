/*
 * Provides KeyModule's true flag for IslamicQuizViewModel to Dagger. get() and provide() both
 * forward to the module, and create() returns a single instance kept in a nested holder.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.viewmodels;

import dagger.internal.Factory;

public final class IslamicQuizViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static IslamicQuizViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return IslamicQuizViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The holder defers building this object until create() first needs it.
     */
    private static final IslamicQuizViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IslamicQuizViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
