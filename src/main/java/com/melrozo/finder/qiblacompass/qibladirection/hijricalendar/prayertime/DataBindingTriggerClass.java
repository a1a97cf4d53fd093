/*
 * Declares an empty public class with no members and suppresses unused warnings.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime;

@SuppressWarnings("unused")
public class DataBindingTriggerClass {
}
