/*
 * Declares an empty public final class that holds no fields or methods.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities;

public final class UserApplication_ComponentTreeDeps {
}
