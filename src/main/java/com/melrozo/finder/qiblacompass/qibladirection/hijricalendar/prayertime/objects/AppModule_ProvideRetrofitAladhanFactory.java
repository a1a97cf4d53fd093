/*
 * Exposes the Retrofit from AppModule's provideRetrofitAladhan as an injectable factory with no
 * dependencies of its own.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.objects;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class AppModule_ProvideRetrofitAladhanFactory implements Factory<Retrofit> {
  @Override
  public Retrofit get() {
    return provideRetrofitAladhan();
  }

  public static AppModule_ProvideRetrofitAladhanFactory create() {
    // A single shared factory suffices because it holds no fields.
    return InstanceHolder.INSTANCE;
  }

  public static Retrofit provideRetrofitAladhan() {
    // Each call invokes the module method again; a null result is rejected with
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRetrofitAladhan());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideRetrofitAladhanFactory INSTANCE = new AppModule_ProvideRetrofitAladhanFactory();
  }
}
