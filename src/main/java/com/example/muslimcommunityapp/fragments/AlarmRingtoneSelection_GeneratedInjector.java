/*
 * Declares the single method through which an AlarmRingtoneSelection receives its injected
 * dependencies.
 */
package com.example.muslimcommunityapp.fragments;

public interface AlarmRingtoneSelection_GeneratedInjector {
  void injectAlarmRingtoneSelection(AlarmRingtoneSelection alarmRingtoneSelection);
}
