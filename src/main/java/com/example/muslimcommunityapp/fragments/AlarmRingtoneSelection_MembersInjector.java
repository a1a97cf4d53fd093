/*
 * Sets the db field of an AlarmRingtoneSelection. create wraps a MySharedPreference provider, and
 * injectMembers asks that provider for an instance and hands it to injectDb.
 */
package com.example.muslimcommunityapp.fragments;

import com.example.muslimcommunityapp.utils.MySharedPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlarmRingtoneSelection_MembersInjector implements MembersInjector<AlarmRingtoneSelection> {
  private final Provider<MySharedPreference> dbProvider;

  public AlarmRingtoneSelection_MembersInjector(Provider<MySharedPreference> dbProvider) {
    this.dbProvider = dbProvider;
  }

  public static MembersInjector<AlarmRingtoneSelection> create(
      Provider<MySharedPreference> dbProvider) {
    return new AlarmRingtoneSelection_MembersInjector(dbProvider);
  }

  @Override
  public void injectMembers(AlarmRingtoneSelection instance) {
    // The provider is queried on every injection, not once when the injector is constructed.
    injectDb(instance, dbProvider.get());
  }

  /**
   * Lets a caller that already holds a MySharedPreference set the field without a provider.
   */
  public static void injectDb(AlarmRingtoneSelection instance, MySharedPreference db) {
    instance.db = db;
  }
}
