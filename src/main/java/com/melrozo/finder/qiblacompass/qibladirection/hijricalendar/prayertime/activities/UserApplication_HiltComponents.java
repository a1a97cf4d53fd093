/*
 * Declares the Dagger dependency graph for the application as a tree of components rooted at a
 * singleton component. The root's child keeps state across activity recreation; activity,
 * fragment, view and ViewModel components hang below that child, and a service component hangs off
 * the root. Each parent reaches a child through a small module that names the child in its
 * subcomponents list and uses @Binds to expose the child's Builder as a Hilt builder interface.
 * Hilt's component managers reach those builders through the entry-point interfaces each component
 * extends, so components are created top-down, each from its parent.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities;

import com.example.muslimcommunityapp.fragments.AlarmRingtoneSelection_GeneratedInjector;
import com.example.muslimcommunityapp.fragments.AsrMethodSelectionDialog_GeneratedInjector;
import com.example.muslimcommunityapp.fragments.PrayerMethodsDialogFragment_GeneratedInjector;
import com.example.muslimcommunityapp.fragments.PrayerTimeAdjustmentDialog_GeneratedInjector;
import com.example.muslimcommunityapp.viewmodels.AudioQuranReciterViewModel_HiltModules;
import com.example.muslimcommunityapp.viewmodels.DuaCategoryViewModel_HiltModules;
import com.example.muslimcommunityapp.viewmodels.LanguageViewModel_HiltModules;
import com.example.muslimcommunityapp.viewmodels.PrayerMethodsViewModel_HiltModules;
import com.example.muslimcommunityapp.viewmodels.QuranViewModel_HiltModules;
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.objects.AppModule;
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.viewmodels.CalorieCounterViewModel_HiltModules;
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.viewmodels.IslamicCalendarViewModel_HiltModules;
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.viewmodels.IslamicQuizViewModel_HiltModules;
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.viewmodels.PrayerTimesViewModel_HiltModules;
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.viewmodels.RamadanPlannerViewModel_HiltModules;
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.viewmodels.TasbeehCounterViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Serves only as a namespace for the nested component and module types, so it is final.
 */
public final class UserApplication_HiltComponents {
  /**
   * Private so the holder can never be instantiated; all members are static nested types.
   */
  private UserApplication_HiltComponents() {
  }

  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements UserApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Attaches ServiceC directly under the root, so services see singleton bindings but nothing
   * activity-scoped.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Exposes ServiceC.Builder under the Hilt builder type that the service component manager
     * requests.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  @Subcomponent(
      modules = {
          AudioQuranReciterViewModel_HiltModules.KeyModule.class,
          CalorieCounterViewModel_HiltModules.KeyModule.class,
          DuaCategoryViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          IslamicCalendarViewModel_HiltModules.KeyModule.class,
          IslamicQuizViewModel_HiltModules.KeyModule.class,
          LanguageViewModel_HiltModules.KeyModule.class,
          PrayerMethodsViewModel_HiltModules.KeyModule.class,
          PrayerTimesViewModel_HiltModules.KeyModule.class,
          QuranViewModel_HiltModules.KeyModule.class,
          RamadanPlannerViewModel_HiltModules.KeyModule.class,
          TasbeehCounterViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Dagger writes the implementation of this Builder; extending the Hilt builder type is what
    // lets the @Binds in ActivityRetainedCBuilderModule accept it.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Places ActivityC under ActivityRetainedC, so each activity component inherits retained and
   * singleton bindings.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Maps the ActivityC builder to the type that the activity component manager obtains through
     * ActivityComponentBuilderEntryPoint.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Places ViewModelC under ActivityRetainedC rather than under ActivityC. ViewModels therefore
   * cannot depend on activity-level bindings, which would not survive recreation.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Maps the ViewModelC builder to the type the Hilt ViewModel factory uses to build one
     * component per ViewModel.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Per-activity component. It carries no scope annotation, so Dagger accepts only unscoped
   * bindings or ones scoped to an ancestor in its modules. It extends one injector interface per
   * injectable activity; a new activity needs its injector added here for its members to be
   * injected through this component. The DefaultViewModelFactories entry points let activities
   * obtain the Hilt ViewModel factory.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements AudioQuranReciterListActivity_GeneratedInjector,
      CalorieCounterResult_GeneratedInjector,
      CalorieCounter_GeneratedInjector,
      DuaActivity_GeneratedInjector,
      DuaAndAzkaar_GeneratedInjector,
      HalalQRScannerResult_GeneratedInjector,
      HalalQRScanner_GeneratedInjector,
      HalalQRScanning_GeneratedInjector,
      HolyQuranReading_GeneratedInjector,
      HolyQuranSurahSelection_GeneratedInjector,
      HolyQuran_GeneratedInjector,
      IslamicCalender_GeneratedInjector,
      IslamicQuizResult_GeneratedInjector,
      IslamicQuiz_GeneratedInjector,
      LanguageSelection_GeneratedInjector,
      MainActivity_GeneratedInjector,
      OnBoarding_GeneratedInjector,
      PrayerConfiguration_GeneratedInjector,
      PrayerTimes_GeneratedInjector,
      PremiumActivity_GeneratedInjector,
      QiblaCompass_GeneratedInjector,
      RamadanPlannerResult_GeneratedInjector,
      RamadanPlanner_GeneratedInjector,
      ReciterDetailsActivity_GeneratedInjector,
      SettingsActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      TasbeehCounterDetail_GeneratedInjector,
      TasbeehCounter_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Builder for ActivityC, bound in ActivityCBuilderModule; the activity component manager calls
     * it once per activity component it creates.
     */
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Nests FragmentC under ActivityC, so fragments inherit the hosting activity's bindings.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Maps the FragmentC builder to the Hilt type requested through
     * FragmentComponentBuilderEntryPoint.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed on FragmentC, not ActivityC, so views built with this component are tied to a
   * fragment.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Maps the ViewWithFragmentC builder to the type the view component manager requests for
     * fragment-hosted views.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed on ActivityC, giving views that live directly in an activity their own component.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Maps the ViewC builder to the type obtained through ViewComponentBuilderEntryPoint.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Per-fragment component that extends the injector of each injectable dialog or fragment. It
   * also exposes the fragment ViewModel factory entry point and the builder entry point for views
   * inside fragments.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements AlarmRingtoneSelection_GeneratedInjector,
      AsrMethodSelectionDialog_GeneratedInjector,
      PrayerMethodsDialogFragment_GeneratedInjector,
      PrayerTimeAdjustmentDialog_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Builder for FragmentC, supplied through FragmentCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Has no modules of its own, so it only passes on bindings inherited through FragmentC,
   * ActivityC and the components above.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Builder for ViewWithFragmentC, supplied through ViewWithFragmentCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Has no modules, so views see only the bindings of ActivityC and its ancestors.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Builder for ViewC, supplied through ViewCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * One instance is built per ViewModel request. Each of the eleven ViewModels whose KeyModule
   * sits on ActivityRetainedC has its BindsModule here, so a ViewModel added to one list must be
   * added to the other. The factory module and ViewModelFactoriesEntryPoint let the Hilt factory
   * read those bindings.
   */
  @Subcomponent(
      modules = {
          AudioQuranReciterViewModel_HiltModules.BindsModule.class,
          CalorieCounterViewModel_HiltModules.BindsModule.class,
          DuaCategoryViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          IslamicCalendarViewModel_HiltModules.BindsModule.class,
          IslamicQuizViewModel_HiltModules.BindsModule.class,
          LanguageViewModel_HiltModules.BindsModule.class,
          PrayerMethodsViewModel_HiltModules.BindsModule.class,
          PrayerTimesViewModel_HiltModules.BindsModule.class,
          QuranViewModel_HiltModules.BindsModule.class,
          RamadanPlannerViewModel_HiltModules.BindsModule.class,
          TasbeehCounterViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Builder for ViewModelC, supplied through ViewModelCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Has no modules, so services receive only bindings from SingletonC's modules.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Builder for ServiceC, supplied through ServiceCBuilderModule and reached by the service
     * component manager.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
