/*
 * Declares a single method that takes a PrayerConfiguration instance to inject into.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities;

public interface PrayerConfiguration_GeneratedInjector {
  void injectPrayerConfiguration(PrayerConfiguration prayerConfiguration);
}
