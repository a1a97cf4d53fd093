/*
 * Builds IslamicCalendarViewModel objects for Dagger from two dependencies, a repository and the
 * Application. create() stores one Provider for each of them. Each get() takes a value from both
 * Providers and passes them to the constructor through newInstance(), which callers can also use
 * directly when they already hold both objects.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.viewmodels;

import android.app.Application;

import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.repositories.IslamicCalendarRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IslamicCalendarViewModel_Factory implements Factory<IslamicCalendarViewModel> {
  private final Provider<IslamicCalendarRepository> repositoryProvider;

  private final Provider<Application> applicationProvider;

  public IslamicCalendarViewModel_Factory(
      Provider<IslamicCalendarRepository> repositoryProvider,
      Provider<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public IslamicCalendarViewModel get() {
    // Argument order must match the constructor, with the repository first and the Application
    // second. Both Providers are queried only here, once for each view model built.
    return newInstance(repositoryProvider.get(), applicationProvider.get());
  }

  public static IslamicCalendarViewModel_Factory create(
      Provider<IslamicCalendarRepository> repositoryProvider,
      Provider<Application> applicationProvider) {
    return new IslamicCalendarViewModel_Factory(repositoryProvider, applicationProvider);
  }

  public static IslamicCalendarViewModel newInstance(IslamicCalendarRepository repository,
      Application application) {
    return new IslamicCalendarViewModel(repository, application);
  }
}
