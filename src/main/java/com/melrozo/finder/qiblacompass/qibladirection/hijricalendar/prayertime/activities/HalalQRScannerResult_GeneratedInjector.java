/*
 * Declares a single method that takes a HalalQRScannerResult instance to inject into.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities;

public interface HalalQRScannerResult_GeneratedInjector {
  void injectHalalQRScannerResult(HalalQRScannerResult halalQRScannerResult);
}
