/*
 * Declares a single method that takes an IslamicQuiz instance to inject into.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities;

public interface IslamicQuiz_GeneratedInjector {
  void injectIslamicQuiz(IslamicQuiz islamicQuiz);
}
