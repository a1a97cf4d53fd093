/*
 * Declares a single method that takes a HolyQuran instance to inject into.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities;

public interface HolyQuran_GeneratedInjector {
  void injectHolyQuran(HolyQuran holyQuran);
}
