/*
 * Contract for enabling or disabling a prayer alarm, with the outcome reported back as a Boolean.
 */
package com.example.muslimcommunityapp.utils

interface OnAlarmToggleListener {
    fun onAlarmToggled(prayerName: String, isEnabled: Boolean, startTime: String, callback: (Boolean) -> Unit)
}
