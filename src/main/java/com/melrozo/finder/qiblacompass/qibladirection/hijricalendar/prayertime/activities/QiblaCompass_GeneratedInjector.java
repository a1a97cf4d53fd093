/*
 * Declares a single method that takes a QiblaCompass instance to inject into.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities;

public interface QiblaCompass_GeneratedInjector {
  void injectQiblaCompass(QiblaCompass qiblaCompass);
}
