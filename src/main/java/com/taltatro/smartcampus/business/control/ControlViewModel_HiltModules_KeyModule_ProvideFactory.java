/*
 * Supplies the ControlViewModel key string from KeyModule.provide as a Dagger Factory, through one
 * shared instance.
 */
package com.taltatro.smartcampus.business.control;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ControlViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ControlViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide() returns null, so the key set never receives
    // null.
    return Preconditions.checkNotNullFromProvides(ControlViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers building INSTANCE until create() first touches it, and the JVM initializes
   * it only once.
   */
  private static final class InstanceHolder {
    private static final ControlViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ControlViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
