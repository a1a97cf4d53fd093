/*
 * Declares a single method that takes a UserApplication instance to inject into.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities;

public interface UserApplication_GeneratedInjector {
  void injectUserApplication(UserApplication userApplication);
}
