/*
 * Serves the StatusAlertViewModel key string from KeyModule.provide as a Dagger Factory through
 * one shared instance.
 */
package com.taltatro.smartcampus.business.home.alert;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StatusAlertViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StatusAlertViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with an exception instead of returning null if provide() ever gives null.
    return Preconditions.checkNotNullFromProvides(StatusAlertViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built once, when create() first loads this holder class.
   */
  private static final class InstanceHolder {
    private static final StatusAlertViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StatusAlertViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
