/*
 * Holds a HijriDate and a GregorianDate together in one data class value.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.model

data class HijriGregorianData(
    val hijri: HijriDate,
    val gregorian: GregorianDate
)
