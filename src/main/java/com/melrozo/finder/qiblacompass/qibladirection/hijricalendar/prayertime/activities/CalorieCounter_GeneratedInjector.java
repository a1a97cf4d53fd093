/*
 * Declares a single method that takes a CalorieCounter instance to inject into.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities;

public interface CalorieCounter_GeneratedInjector {
  void injectCalorieCounter(CalorieCounter calorieCounter);
}
