/*
 * Hands out the Retrofit built by AppModule's provideAudioQuranRetrofit, null-checked, through a
 * factory that holds no state.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.objects;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class AppModule_ProvideAudioQuranRetrofitFactory implements Factory<Retrofit> {
  @Override
  public Retrofit get() {
    return provideAudioQuranRetrofit();
  }

  public static AppModule_ProvideAudioQuranRetrofitFactory create() {
    // No inputs are held, so every create call returns the one holder-held instance.
    return InstanceHolder.INSTANCE;
  }

  public static Retrofit provideAudioQuranRetrofit() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAudioQuranRetrofit());
  }

  /**
   * Class loading of the holder creates that instance only when create first runs.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideAudioQuranRetrofitFactory INSTANCE = new AppModule_ProvideAudioQuranRetrofitFactory();
  }
}
