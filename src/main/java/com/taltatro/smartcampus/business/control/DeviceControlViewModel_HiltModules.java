/*
 * Registers DeviceControlViewModel under one string key. KeyModule adds that key to a set of
 * strings, and BindsModule maps the same key to the view model in a ViewModel map.
 */
package com.taltatro.smartcampus.business.control;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DeviceControlViewModel_HiltModules {
  private DeviceControlViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey text below character for character, or the set and the map would
      // name different entries.
      return "com.taltatro.smartcampus.business.control.DeviceControlViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.taltatro.smartcampus.business.control.DeviceControlViewModel")
    public abstract ViewModel binds(DeviceControlViewModel vm);
  }
}
