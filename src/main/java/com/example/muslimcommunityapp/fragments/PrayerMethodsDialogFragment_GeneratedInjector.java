/*
 * Declares the single method through which a PrayerMethodsDialogFragment receives its injected
 * dependencies.
 */
package com.example.muslimcommunityapp.fragments;

public interface PrayerMethodsDialogFragment_GeneratedInjector {
  void injectPrayerMethodsDialogFragment(PrayerMethodsDialogFragment prayerMethodsDialogFragment);
}
