/*
 * Registers ControlViewModel under one string key in two places. BindsModule maps that key to the
 * view model in a ViewModel map, and KeyModule adds the same key to a set of strings.
 */
package com.taltatro.smartcampus.business.control;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ControlViewModel_HiltModules {
  private ControlViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.taltatro.smartcampus.business.control.ControlViewModel")
    public abstract ViewModel binds(ControlViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept identical to the @StringKey text above, so the set entry and the map entry name the
      // same view model.
      return "com.taltatro.smartcampus.business.control.ControlViewModel";
    }
  }
}
