/*
 * Registers AttendanceInformationDetailViewModel under one string key. BindsModule puts the view
 * model into a ViewModel map under that key, and KeyModule adds the same key to a string set.
 */
package com.taltatro.smartcampus.business.home.attendance;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AttendanceInformationDetailViewModel_HiltModules {
  private AttendanceInformationDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.taltatro.smartcampus.business.home.attendance.AttendanceInformationDetailViewModel")
    public abstract ViewModel binds(AttendanceInformationDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Identical to the @StringKey text above. If the two drift apart, the set's key no longer
      // names the mapped view model.
      return "com.taltatro.smartcampus.business.home.attendance.AttendanceInformationDetailViewModel";
    }
  }
}
