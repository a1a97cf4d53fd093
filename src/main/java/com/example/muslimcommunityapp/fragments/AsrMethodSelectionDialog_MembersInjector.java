/*
 * Sets the db field of an AsrMethodSelectionDialog. create wraps a MySharedPreference provider,
 * and injectMembers fetches one instance from it per call and passes it to injectDb.
 */
package com.example.muslimcommunityapp.fragments;

import com.example.muslimcommunityapp.utils.MySharedPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AsrMethodSelectionDialog_MembersInjector implements MembersInjector<AsrMethodSelectionDialog> {
  private final Provider<MySharedPreference> dbProvider;

  public AsrMethodSelectionDialog_MembersInjector(Provider<MySharedPreference> dbProvider) {
    this.dbProvider = dbProvider;
  }

  public static MembersInjector<AsrMethodSelectionDialog> create(
      Provider<MySharedPreference> dbProvider) {
    return new AsrMethodSelectionDialog_MembersInjector(dbProvider);
  }

  @Override
  public void injectMembers(AsrMethodSelectionDialog instance) {
    // Fetching here rather than in the constructor delays the provider until injection.
    injectDb(instance, dbProvider.get());
  }

  /**
   * Writes the field directly, so db must be visible from this package.
   */
  public static void injectDb(AsrMethodSelectionDialog instance, MySharedPreference db) {
    instance.db = db;
  }
}
