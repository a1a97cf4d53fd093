/*
 * Two Dagger modules key IslamicQuizViewModel by its class. BindsModule adds the view model to a
 * ViewModel map, and KeyModule adds a matching true flag to a Boolean map.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class IslamicQuizViewModel_HiltModules {
  /**
   * The private constructor means this type is used only as a container for the modules.
   */
  private IslamicQuizViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(IslamicQuizViewModel.class)
    public abstract ViewModel binds(IslamicQuizViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(IslamicQuizViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
