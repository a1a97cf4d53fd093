/*
 * Declares the single method through which a PrayerTimeAdjustmentDialog receives its injected
 * dependencies.
 */
package com.example.muslimcommunityapp.fragments;

public interface PrayerTimeAdjustmentDialog_GeneratedInjector {
  void injectPrayerTimeAdjustmentDialog(PrayerTimeAdjustmentDialog prayerTimeAdjustmentDialog);
}
