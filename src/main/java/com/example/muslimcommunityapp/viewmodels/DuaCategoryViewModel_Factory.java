/*
 * Builds DuaCategoryViewModel objects from an Application provider. get fetches the Application on
 * each call, and newInstance passes it to the view model constructor.
 */
package com.example.muslimcommunityapp.viewmodels;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DuaCategoryViewModel_Factory implements Factory<DuaCategoryViewModel> {
  private final Provider<Application> applicationProvider;

  public DuaCategoryViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DuaCategoryViewModel get() {
    // Each call returns a new view model, sharing whatever Application the provider returns.
    return newInstance(applicationProvider.get());
  }

  public static DuaCategoryViewModel_Factory create(Provider<Application> applicationProvider) {
    return new DuaCategoryViewModel_Factory(applicationProvider);
  }

  public static DuaCategoryViewModel newInstance(Application application) {
    return new DuaCategoryViewModel(application);
  }
}
