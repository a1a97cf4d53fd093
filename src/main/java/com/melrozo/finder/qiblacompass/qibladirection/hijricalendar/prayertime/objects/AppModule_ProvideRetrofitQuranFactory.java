/*
 * Exposes the Retrofit from AppModule's provideRetrofitQuran through a stateless, input-free
 * factory.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.objects;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class AppModule_ProvideRetrofitQuranFactory implements Factory<Retrofit> {
  @Override
  public Retrofit get() {
    return provideRetrofitQuran();
  }

  public static AppModule_ProvideRetrofitQuranFactory create() {
    // Every create call returns the same instance held by the nested holder class.
    return InstanceHolder.INSTANCE;
  }

  public static Retrofit provideRetrofitQuran() {
    // Calls the module on each request and rejects a null result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRetrofitQuran());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideRetrofitQuranFactory INSTANCE = new AppModule_ProvideRetrofitQuranFactory();
  }
}
