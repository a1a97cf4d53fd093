/*
 * Builds a CalorieCounterRepository from an OpenFoodApiService and a NetworkHelper, each drawn
 * from its own injected provider. get resolves both providers on every call and passes them to
 * newInstance, which calls the repository constructor directly.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.repositories;

import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.api.OpenFoodApiService;
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.utils.NetworkHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalorieCounterRepository_Factory implements Factory<CalorieCounterRepository> {
  private final Provider<OpenFoodApiService> apiServiceProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  public CalorieCounterRepository_Factory(Provider<OpenFoodApiService> apiServiceProvider,
      Provider<NetworkHelper> networkHelperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.networkHelperProvider = networkHelperProvider;
  }

  @Override
  public CalorieCounterRepository get() {
    // Java evaluates arguments left to right, so the API service provider is asked before the
    // network helper provider.
    return newInstance(apiServiceProvider.get(), networkHelperProvider.get());
  }

  public static CalorieCounterRepository_Factory create(
      Provider<OpenFoodApiService> apiServiceProvider,
      Provider<NetworkHelper> networkHelperProvider) {
    return new CalorieCounterRepository_Factory(apiServiceProvider, networkHelperProvider);
  }

  public static CalorieCounterRepository newInstance(OpenFoodApiService apiService,
      NetworkHelper networkHelper) {
    // Each call constructs a new repository object from the two given dependencies.
    return new CalorieCounterRepository(apiService, networkHelper);
  }
}
