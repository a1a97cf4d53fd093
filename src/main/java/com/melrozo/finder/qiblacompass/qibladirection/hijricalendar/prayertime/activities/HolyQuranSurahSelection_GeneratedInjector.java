/*
 * Declares a single method that takes a HolyQuranSurahSelection instance to inject into and
 * returns nothing.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities;

public interface HolyQuranSurahSelection_GeneratedInjector {
  void injectHolyQuranSurahSelection(HolyQuranSurahSelection holyQuranSurahSelection);
}
