/*
 * Declares a single method that takes an IslamicCalender instance to inject into.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities;

public interface IslamicCalender_GeneratedInjector {
  void injectIslamicCalender(IslamicCalender islamicCalender);
}
