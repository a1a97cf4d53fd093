/*
 * Declares a single method that takes a LanguageSelection instance to inject into.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities;

public interface LanguageSelection_GeneratedInjector {
  void injectLanguageSelection(LanguageSelection languageSelection);
}
