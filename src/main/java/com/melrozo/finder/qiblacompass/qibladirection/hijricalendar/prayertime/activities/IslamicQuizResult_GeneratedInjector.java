/*
 * Declares a single method that takes an IslamicQuizResult instance to inject into.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities;

public interface IslamicQuizResult_GeneratedInjector {
  void injectIslamicQuizResult(IslamicQuizResult islamicQuizResult);
}
