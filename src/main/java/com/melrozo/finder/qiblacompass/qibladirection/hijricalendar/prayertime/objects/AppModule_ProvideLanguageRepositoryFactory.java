/*
 * Supplies the LanguageRepository from AppModule's provideLanguageRepository; the factory keeps no
 * state, so one instance of it is reused.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.objects;

import com.example.muslimcommunityapp.repositories.LanguageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideLanguageRepositoryFactory implements Factory<LanguageRepository> {
  @Override
  public LanguageRepository get() {
    return provideLanguageRepository();
  }

  public static AppModule_ProvideLanguageRepositoryFactory create() {
    // Returns the same holder-held factory on every call.
    return InstanceHolder.INSTANCE;
  }

  public static LanguageRepository provideLanguageRepository() {
    // A null from the module is rejected with NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideLanguageRepository());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideLanguageRepositoryFactory INSTANCE = new AppModule_ProvideLanguageRepositoryFactory();
  }
}
