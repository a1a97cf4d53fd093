/*
 * Builds RamadanPlannerViewModel objects for Dagger. create() stores the repository Provider, and
 * each get() takes a repository from it and passes it to the constructor through newInstance().
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.viewmodels;

import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.repositories.RamadanPlannerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RamadanPlannerViewModel_Factory implements Factory<RamadanPlannerViewModel> {
  private final Provider<RamadanPlannerRepository> repositoryProvider;

  public RamadanPlannerViewModel_Factory(
      Provider<RamadanPlannerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RamadanPlannerViewModel get() {
    // The repository is requested per call, so nothing is resolved until a view model is actually
    // needed.
    return newInstance(repositoryProvider.get());
  }

  public static RamadanPlannerViewModel_Factory create(
      Provider<RamadanPlannerRepository> repositoryProvider) {
    return new RamadanPlannerViewModel_Factory(repositoryProvider);
  }

  public static RamadanPlannerViewModel newInstance(RamadanPlannerRepository repository) {
    return new RamadanPlannerViewModel(repository);
  }
}
