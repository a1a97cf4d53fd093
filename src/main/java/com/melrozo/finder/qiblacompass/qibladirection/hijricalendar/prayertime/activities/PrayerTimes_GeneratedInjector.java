/*
 * Declares a single method that takes a PrayerTimes instance to inject into.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities;

public interface PrayerTimes_GeneratedInjector {
  void injectPrayerTimes(PrayerTimes prayerTimes);
}
