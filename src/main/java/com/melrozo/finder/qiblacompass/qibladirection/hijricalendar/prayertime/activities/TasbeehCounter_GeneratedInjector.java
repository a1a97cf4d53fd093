/*
 * Declares a single method that takes a TasbeehCounter instance to inject into.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities;

public interface TasbeehCounter_GeneratedInjector {
  void injectTasbeehCounter(TasbeehCounter tasbeehCounter);
}
