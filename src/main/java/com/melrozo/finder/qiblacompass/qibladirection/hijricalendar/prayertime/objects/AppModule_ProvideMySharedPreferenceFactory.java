/*
 * Supplies a MySharedPreference by taking an Android Context from the injected provider and
 * passing it to AppModule's provideMySharedPreference, with a null check on the result.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.objects;

import android.content.Context;

import com.example.muslimcommunityapp.utils.MySharedPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideMySharedPreferenceFactory implements Factory<MySharedPreference> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideMySharedPreferenceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MySharedPreference get() {
    // The Context is resolved per call, so each get invokes the module method again.
    return provideMySharedPreference(contextProvider.get());
  }

  public static AppModule_ProvideMySharedPreferenceFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideMySharedPreferenceFactory(contextProvider);
  }

  public static MySharedPreference provideMySharedPreference(Context context) {
    // NullPointerException is thrown if the module method returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMySharedPreference(context));
  }
}
