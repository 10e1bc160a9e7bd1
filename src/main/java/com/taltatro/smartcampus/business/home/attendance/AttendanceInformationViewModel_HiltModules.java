/*
 * Registers AttendanceInformationViewModel under one string key. BindsModule maps that key to the
 * view model in a ViewModel map, and KeyModule adds the key to a set of strings.
 */
package com.taltatro.smartcampus.business.home.attendance;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AttendanceInformationViewModel_HiltModules {
  private AttendanceInformationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.taltatro.smartcampus.business.home.attendance.AttendanceInformationViewModel")
    public abstract ViewModel binds(AttendanceInformationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay equal to the @StringKey above, or the set entry would point at no mapped view
      // model.
      return "com.taltatro.smartcampus.business.home.attendance.AttendanceInformationViewModel";
    }
  }
}
