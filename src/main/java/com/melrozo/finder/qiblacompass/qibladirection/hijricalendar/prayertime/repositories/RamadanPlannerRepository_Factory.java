/*
 * Creates a RamadanPlannerRepository from the Android Application obtained through the injected
 * provider, building a new repository each time get is called.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.repositories;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RamadanPlannerRepository_Factory implements Factory<RamadanPlannerRepository> {
  private final Provider<Application> applicationProvider;

  public RamadanPlannerRepository_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RamadanPlannerRepository get() {
    // The Application is resolved at call time, so the factory holds only the provider.
    return newInstance(applicationProvider.get());
  }

  public static RamadanPlannerRepository_Factory create(
      Provider<Application> applicationProvider) {
    return new RamadanPlannerRepository_Factory(applicationProvider);
  }

  public static RamadanPlannerRepository newInstance(Application application) {
    // Calls the constructor directly, letting callers that already hold an Application bypass the
    // provider.
    return new RamadanPlannerRepository(application);
  }
}
