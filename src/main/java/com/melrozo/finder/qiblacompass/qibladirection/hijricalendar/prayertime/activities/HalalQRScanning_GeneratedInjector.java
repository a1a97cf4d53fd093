/*
 * Declares a single method that takes a HalalQRScanning instance to inject into.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities;

public interface HalalQRScanning_GeneratedInjector {
  void injectHalalQRScanning(HalalQRScanning halalQRScanning);
}
