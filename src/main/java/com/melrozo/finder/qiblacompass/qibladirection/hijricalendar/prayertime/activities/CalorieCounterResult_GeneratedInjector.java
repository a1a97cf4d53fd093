/*
 * Declares a single method that takes a CalorieCounterResult instance to inject into.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities;

public interface CalorieCounterResult_GeneratedInjector {
  void injectCalorieCounterResult(CalorieCounterResult calorieCounterResult);
}
