/*
 * Creates a TasbeehCounterRepository from an Android Context supplied by the injected provider,
 * constructing a new repository on each get.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.repositories;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TasbeehCounterRepository_Factory implements Factory<TasbeehCounterRepository> {
  private final Provider<Context> contextProvider;

  public TasbeehCounterRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TasbeehCounterRepository get() {
    // The Context is fetched per call rather than kept in the factory.
    return newInstance(contextProvider.get());
  }

  public static TasbeehCounterRepository_Factory create(Provider<Context> contextProvider) {
    return new TasbeehCounterRepository_Factory(contextProvider);
  }

  public static TasbeehCounterRepository newInstance(Context context) {
    // Builds the repository directly from a Context when no provider is involved.
    return new TasbeehCounterRepository(context);
  }
}
