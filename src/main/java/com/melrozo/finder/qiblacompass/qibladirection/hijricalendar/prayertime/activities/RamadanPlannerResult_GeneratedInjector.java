/*
 * Declares a single method that takes a RamadanPlannerResult instance to inject into.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities;

public interface RamadanPlannerResult_GeneratedInjector {
  void injectRamadanPlannerResult(RamadanPlannerResult ramadanPlannerResult);
}
