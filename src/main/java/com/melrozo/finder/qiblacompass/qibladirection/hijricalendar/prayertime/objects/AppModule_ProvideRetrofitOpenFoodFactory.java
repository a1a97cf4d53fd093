/*
 * Exposes the Retrofit from AppModule's provideRetrofitOpenFood through a factory that needs no
 * inputs.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.objects;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class AppModule_ProvideRetrofitOpenFoodFactory implements Factory<Retrofit> {
  @Override
  public Retrofit get() {
    return provideRetrofitOpenFood();
  }

  public static AppModule_ProvideRetrofitOpenFoodFactory create() {
    // The holder's one instance is returned every time, since the factory carries no state.
    return InstanceHolder.INSTANCE;
  }

  public static Retrofit provideRetrofitOpenFood() {
    // Calls the module on each request and throws NullPointerException if it returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRetrofitOpenFood());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideRetrofitOpenFoodFactory INSTANCE = new AppModule_ProvideRetrofitOpenFoodFactory();
  }
}
