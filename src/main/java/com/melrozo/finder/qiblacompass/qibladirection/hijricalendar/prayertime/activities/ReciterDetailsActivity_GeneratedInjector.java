/*
 * Declares a single method that takes a ReciterDetailsActivity instance to inject into and returns
 * nothing.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities;

public interface ReciterDetailsActivity_GeneratedInjector {
  void injectReciterDetailsActivity(ReciterDetailsActivity reciterDetailsActivity);
}
