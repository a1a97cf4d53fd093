/*
 * Fills the db field of a PrayerConfiguration with a MySharedPreference, implementing Dagger's
 * MembersInjector. The Provider is stored at construction, either directly or through create. Each
 * injectMembers call asks that Provider for a value with get and passes it to the static injectDb,
 * which writes it into the instance.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities;

import com.example.muslimcommunityapp.utils.MySharedPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrayerConfiguration_MembersInjector implements MembersInjector<PrayerConfiguration> {
  private final Provider<MySharedPreference> dbProvider;

  public PrayerConfiguration_MembersInjector(Provider<MySharedPreference> dbProvider) {
    this.dbProvider = dbProvider;
  }

  public static MembersInjector<PrayerConfiguration> create(Provider<MySharedPreference> dbProvider) {
    return new PrayerConfiguration_MembersInjector(dbProvider);
  }

  @Override
  public void injectMembers(PrayerConfiguration instance) {
    injectDb(instance, dbProvider.get());
  }

  // Static, so a caller can set db without any provider; it assigns the value as given, with no
  // null check.
  public static void injectDb(PrayerConfiguration instance, MySharedPreference db) {
    instance.db = db;
  }
}
