/*
 * Declares a single method that takes a DuaActivity instance to inject into.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities;

public interface DuaActivity_GeneratedInjector {
  void injectDuaActivity(DuaActivity duaActivity);
}
