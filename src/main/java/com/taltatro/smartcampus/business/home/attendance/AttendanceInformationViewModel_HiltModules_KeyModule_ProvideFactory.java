/*
 * Exposes the AttendanceInformationViewModel key string from KeyModule.provide as a Dagger
 * Factory, backed by a single shared instance.
 */
package com.taltatro.smartcampus.business.home.attendance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AttendanceInformationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AttendanceInformationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide() returns null, keeping null out of the key set.
    return Preconditions.checkNotNullFromProvides(AttendanceInformationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created once, the first time create() reaches this holder.
   */
  private static final class InstanceHolder {
    private static final AttendanceInformationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AttendanceInformationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
