/*
 * Builds MySharedPreference objects from a Context provider. get fetches a Context on each call,
 * and newInstance passes it to the MySharedPreference constructor.
 */
package com.example.muslimcommunityapp.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MySharedPreference_Factory implements Factory<MySharedPreference> {
  private final Provider<Context> contextProvider;

  public MySharedPreference_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MySharedPreference get() {
    return newInstance(contextProvider.get());
  }

  public static MySharedPreference_Factory create(Provider<Context> contextProvider) {
    return new MySharedPreference_Factory(contextProvider);
  }

  /**
   * The provider passed to create decides which Context arrives here.
   */
  public static MySharedPreference newInstance(Context context) {
    return new MySharedPreference(context);
  }
}
