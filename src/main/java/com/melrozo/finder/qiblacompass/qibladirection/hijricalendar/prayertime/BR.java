/*
 * Holds one public int constant, _all, always set to zero.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime;

public class BR {
  public static final int _all = 0;
}
