/*
 * Sets the db field of a PrayerTimeAdjustmentDialog. create wraps a MySharedPreference provider,
 * and injectMembers fetches an instance from it on each call and hands it to injectDb.
 */
package com.example.muslimcommunityapp.fragments;

import com.example.muslimcommunityapp.utils.MySharedPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrayerTimeAdjustmentDialog_MembersInjector implements MembersInjector<PrayerTimeAdjustmentDialog> {
  private final Provider<MySharedPreference> dbProvider;

  public PrayerTimeAdjustmentDialog_MembersInjector(Provider<MySharedPreference> dbProvider) {
    this.dbProvider = dbProvider;
  }

  public static MembersInjector<PrayerTimeAdjustmentDialog> create(
      Provider<MySharedPreference> dbProvider) {
    return new PrayerTimeAdjustmentDialog_MembersInjector(dbProvider);
  }

  @Override
  public void injectMembers(PrayerTimeAdjustmentDialog instance) {
    // The provider is asked at injection time, so the instance is whatever it yields at that
    // moment.
    injectDb(instance, dbProvider.get());
  }

  /**
   * Writes the field directly, so db must be visible from this package.
   */
  public static void injectDb(PrayerTimeAdjustmentDialog instance, MySharedPreference db) {
    instance.db = db;
  }
}
