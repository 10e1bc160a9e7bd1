/*
 * Registers StatusAlertViewModel under one string key. BindsModule places the view model in a
 * ViewModel map under that key, and KeyModule contributes the same key to a set of strings.
 */
package com.taltatro.smartcampus.business.home.alert;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StatusAlertViewModel_HiltModules {
  private StatusAlertViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.taltatro.smartcampus.business.home.alert.StatusAlertViewModel")
    public abstract ViewModel binds(StatusAlertViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to match the @StringKey value above exactly so both registrations refer to the same
      // view model.
      return "com.taltatro.smartcampus.business.home.alert.StatusAlertViewModel";
    }
  }
}
