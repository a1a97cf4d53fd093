/*
 * Declares a single method that takes a DuaAndAzkaar instance to inject into.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities;

public interface DuaAndAzkaar_GeneratedInjector {
  void injectDuaAndAzkaar(DuaAndAzkaar duaAndAzkaar);
}
