/*
 * Declares a single method that takes a PremiumActivity instance to inject into.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities;

public interface PremiumActivity_GeneratedInjector {
  void injectPremiumActivity(PremiumActivity premiumActivity);
}
