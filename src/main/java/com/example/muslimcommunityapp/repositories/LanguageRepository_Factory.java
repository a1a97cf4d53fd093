/*
 * Builds LanguageRepository objects, which need no dependencies, through one shared factory
 * instance.
 */
package com.example.muslimcommunityapp.repositories;

import dagger.internal.Factory;

public final class LanguageRepository_Factory implements Factory<LanguageRepository> {
  @Override
  public LanguageRepository get() {
    return newInstance();
  }

  public static LanguageRepository_Factory create() {
    // The holder class is initialised on the first create call, so every caller gets the same
    // factory.
    return InstanceHolder.INSTANCE;
  }

  public static LanguageRepository newInstance() {
    return new LanguageRepository();
  }

  private static final class InstanceHolder {
    private static final LanguageRepository_Factory INSTANCE = new LanguageRepository_Factory();
  }
}
