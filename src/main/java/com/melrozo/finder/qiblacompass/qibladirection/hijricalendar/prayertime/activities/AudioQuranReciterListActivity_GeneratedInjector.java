/*
 * Declares a single method that takes an AudioQuranReciterListActivity instance to inject into and
 * returns nothing.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities;

public interface AudioQuranReciterListActivity_GeneratedInjector {
  void injectAudioQuranReciterListActivity(AudioQuranReciterListActivity audioQuranReciterListActivity);
}
