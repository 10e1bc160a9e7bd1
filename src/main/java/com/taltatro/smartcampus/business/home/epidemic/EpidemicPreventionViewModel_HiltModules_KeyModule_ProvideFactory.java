/*
 * Dagger factory for KeyModule's key string. It keeps one shared stateless instance, and each
 * get() returns the class-name key from KeyModule.provide().
 */
package com.taltatro.smartcampus.business.home.epidemic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EpidemicPreventionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EpidemicPreventionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method yields null, so the key set can never receive a null entry.
    return Preconditions.checkNotNullFromProvides(EpidemicPreventionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Lazily created on the first create() call through the holder class, with class
     * initialization making it thread-safe.
     */
    private static final EpidemicPreventionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EpidemicPreventionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
