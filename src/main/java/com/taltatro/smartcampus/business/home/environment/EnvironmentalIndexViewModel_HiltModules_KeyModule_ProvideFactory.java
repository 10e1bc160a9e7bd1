/*
 * Dagger factory for KeyModule's key string. It keeps one shared stateless instance, and each
 * get() returns the class-name key from KeyModule.provide().
 */
package com.taltatro.smartcampus.business.home.environment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EnvironmentalIndexViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EnvironmentalIndexViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a missing key fails
    // here and not later in the set.
    return Preconditions.checkNotNullFromProvides(EnvironmentalIndexViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Holder idiom: the instance is built on the first create() call, and class initialization
     * makes that thread-safe.
     */
    private static final EnvironmentalIndexViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EnvironmentalIndexViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
