/*
 * Supplies the AttendanceInformationDetailViewModel key string from KeyModule.provide as a Dagger
 * Factory, using one shared instance.
 */
package com.taltatro.smartcampus.business.home.attendance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AttendanceInformationDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AttendanceInformationDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws on a null result, so a null can never reach the key set.
    return Preconditions.checkNotNullFromProvides(AttendanceInformationDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating INSTANCE until create() first runs, and then creates it
   * exactly once.
   */
  private static final class InstanceHolder {
    private static final AttendanceInformationDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AttendanceInformationDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
