/*
 * Wraps one private SharedPreferences file named "MySharedPref" as an injected singleton holding
 * prayer alarms, saved prayer times and a single purchase/subscription flag. Typed helpers build
 * per-prayer keys from a prefix plus the prayer name and forward them to the generic put/get
 * methods, which write through one shared Editor with asynchronous apply. Lists and objects are
 * stored as Gson JSON strings and rebuilt with TypeToken or Class types.
 */
package com.example.muslimcommunityapp.utils

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.model.PrayerTime

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MySharedPreference @Inject constructor(
    @ApplicationContext context: Context
) {

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE)
    /**
     * One Editor is created once and reused by every write, and each write calls apply, which
     * commits in memory at once and persists to disk asynchronously.
     */
    private val editor = sharedPreferences.edit()
    private val gson = Gson()
    private val IS_APP_SUB = "IS_APP_SUB"

    /**
     * isAppPurchased and isAppSubscribed read the same IS_APP_SUB key, and putAppPurchases and
     * SubscribeApp both write it, so purchase and subscription are one flag.
     */
    fun isAppPurchased(): Boolean = getBoolean(IS_APP_SUB)

    fun isAppSubscribed(): Boolean = getBoolean(IS_APP_SUB)

    /**
     * Each prayer uses two keys; for example, setAlarm("Fajr", 10) writes alarm_offset_Fajr=10 and
     * alarm_enabled_Fajr=true.
     */
    fun setAlarm(prayerName: String, offset: Int) {
        putInt("alarm_offset_$prayerName", offset)
        putBoolean("alarm_enabled_$prayerName", true)
    }

    fun getAlarmOffset(prayerName: String): Int {
        return getInt("alarm_offset_$prayerName", 0)
    }

    fun isAlarmSet(prayerName: String): Boolean {
        return getBoolean("alarm_enabled_$prayerName", false)
    }

    /**
     * Scans every stored entry and keeps only alarm_enabled_ keys whose value is true, so an alarm
     * disabled through setPrayerAlarmEnabled is skipped while its offset stays stored. For
     * example, alarm_enabled_Asr=true with no offset key yields Asr mapped to 0.
     */
    fun getSavedAlarms(): Map<String, Int> {
        val alarms = mutableMapOf<String, Int>()
        val allEntries = sharedPreferences.all

        allEntries.forEach { (key, value) ->
            if (key.startsWith("alarm_enabled_") && value is Boolean && value) {
                val prayerKey = key.removePrefix("alarm_enabled_")
                alarms[prayerKey] = getInt("alarm_offset_$prayerKey", 0)
            }
        }
        return alarms
    }

    fun getSavedPrayerTimes(): List<PrayerTime> {
        val json = sharedPreferences.getString("SAVED_PRAYER_TIMES", null) ?: return emptyList()
        // A TypeToken subclass keeps the List<PrayerTime> element type that erasure would
        // otherwise drop; malformed JSON makes Gson throw.
        val type = object : TypeToken<List<PrayerTime>>() {}.type
        return gson.fromJson(json, type)
    }

    fun savePrayerTimes(prayerTimes: List<PrayerTime>) {
        val json = gson.toJson(prayerTimes)
        putString("SAVED_PRAYER_TIMES", json)
    }

    fun setPrayerAlarmEnabled(prayerName: String, isEnabled: Boolean) {
        putBoolean("alarm_enabled_$prayerName", isEnabled)
    }

    fun isPrayerAlarmEnabled(prayerName: String): Boolean {
        return getBoolean("alarm_enabled_$prayerName",false)
    }

    /**
     * Unlike setPrayerAlarmEnabled(name, false), this deletes both keys, so a later getAlarmOffset
     * returns 0.
     */
    fun removeAlarm(prayerName: String) {
        removeKey("alarm_enabled_$prayerName")
        removeKey("alarm_offset_$prayerName")
    }

    fun putAppPurchases(value: Boolean) {
        putBoolean(IS_APP_SUB, value)
    }

    fun SubscribeApp(value: Boolean) {
        putBoolean(IS_APP_SUB, value)
    }

    // Generic method to store a string value
    fun putString(key: String, value: String) {
        editor.putString(key, value).apply()
    }

    // Retrieve a string value
    fun getString(key: String): String? {
        return sharedPreferences.getString(key, null)
    }

    // Generic method to store an integer value
    fun putInt(key: String, value: Int) {
        editor.putInt(key, value).apply()
    }

    // Retrieve an integer value
    fun getInt(key: String, defaultValue: Int): Int {
        return sharedPreferences.getInt(key, defaultValue)
    }

    // Generic method to store a boolean value
    fun putBoolean(key: String, value: Boolean) {
        editor.putBoolean(key, value).apply()
    }

    // Retrieve a boolean value
    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean {
        return sharedPreferences.getBoolean(key, defaultValue)
    }

    // Generic method for storing lists
    fun <T> putList(key: String, list: List<T>) {
        val json = gson.toJson(list)
        editor.putString(key, json).apply()
    }

    // Generic method for retrieving lists
    fun <T> getList(key: String, token: TypeToken<List<T>>): List<T> {
        val json = sharedPreferences.getString(key, null) ?: return emptyList()
        return gson.fromJson(json, token.type)
    }

    // Generic method for storing objects
    fun <T> putObject(key: String, obj: T) {
        val json = gson.toJson(obj)
        editor.putString(key, json).apply()
    }

    // Generic method for retrieving objects
    fun <T> getObject(key: String, clazz: Class<T>): T? {
        val json = sharedPreferences.getString(key, null) ?: return null
        return gson.fromJson(json, clazz)
    }

    // Remove a key from SharedPreferences
    fun removeKey(key: String) {
        editor.remove(key).apply()
    }

    // Clear all SharedPreferences
    fun clearAll() {
        editor.clear().apply()
    }
}
