/*
 * Declares a single method that takes an OnBoarding instance to inject into.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities;

public interface OnBoarding_GeneratedInjector {
  void injectOnBoarding(OnBoarding onBoarding);
}
