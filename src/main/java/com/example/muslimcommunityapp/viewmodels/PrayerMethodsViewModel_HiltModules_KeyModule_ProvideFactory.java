/*
 * Wraps PrayerMethodsViewModel_HiltModules.KeyModule.provide in a Factory of Boolean, served from
 * one shared instance.
 */
package com.example.muslimcommunityapp.viewmodels;

import dagger.internal.Factory;

public final class PrayerMethodsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the constant true result into a Boolean.
    return provide();
  }

  public static PrayerMethodsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Holder class initialisation creates the instance once, on the first call.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PrayerMethodsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PrayerMethodsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrayerMethodsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
