/*
 * Creates an IslamicQuizRepository from an Android Context taken from the injected provider,
 * constructing a new repository on each get.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.repositories;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IslamicQuizRepository_Factory implements Factory<IslamicQuizRepository> {
  /**
   * Holds a provider rather than a Context, so the factory itself keeps no Android object.
   */
  private final Provider<Context> contextProvider;

  public IslamicQuizRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IslamicQuizRepository get() {
    // The Context is read at call time, not stored by the factory.
    return newInstance(contextProvider.get());
  }

  public static IslamicQuizRepository_Factory create(Provider<Context> contextProvider) {
    return new IslamicQuizRepository_Factory(contextProvider);
  }

  public static IslamicQuizRepository newInstance(Context context) {
    return new IslamicQuizRepository(context);
  }
}
