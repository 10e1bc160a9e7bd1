/*
 * Exposes the DeviceControlViewModel key string from KeyModule.provide as a Dagger Factory backed
 * by one shared instance.
 */
package com.taltatro.smartcampus.business.control;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceControlViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeviceControlViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide() yields null rather than passing null into the key set.
    return Preconditions.checkNotNullFromProvides(DeviceControlViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: INSTANCE is created once, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final DeviceControlViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceControlViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
