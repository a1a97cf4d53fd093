/*
 * Declares a single method that takes a HalalQRScanner instance to inject into.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities;

public interface HalalQRScanner_GeneratedInjector {
  void injectHalalQRScanner(HalalQRScanner halalQRScanner);
}
