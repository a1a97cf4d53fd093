/*
 * Declares a single method that takes a RamadanPlanner instance to inject into.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities;

public interface RamadanPlanner_GeneratedInjector {
  void injectRamadanPlanner(RamadanPlanner ramadanPlanner);
}
