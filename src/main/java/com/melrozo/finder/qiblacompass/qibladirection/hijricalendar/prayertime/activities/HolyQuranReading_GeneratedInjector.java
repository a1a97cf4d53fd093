/*
 * Declares a single method that takes a HolyQuranReading instance to inject into.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities;

public interface HolyQuranReading_GeneratedInjector {
  void injectHolyQuranReading(HolyQuranReading holyQuranReading);
}
