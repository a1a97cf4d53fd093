/*
 * Declares a single method that takes a TasbeehCounterDetail instance to inject into.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities;

public interface TasbeehCounterDetail_GeneratedInjector {
  void injectTasbeehCounterDetail(TasbeehCounterDetail tasbeehCounterDetail);
}
