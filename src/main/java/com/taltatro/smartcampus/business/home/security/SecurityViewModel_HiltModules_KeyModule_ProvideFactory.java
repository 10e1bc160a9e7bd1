/*
 * Dagger factory for KeyModule's key string. It keeps one shared stateless instance, and each
 * get() returns the class-name key.
 */
package com.taltatro.smartcampus.business.home.security;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecurityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SecurityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() returns null, so a null key never enters the set.
    return Preconditions.checkNotNullFromProvides(SecurityViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created on the first create() call via the holder class, with class initialization making it
     * thread-safe.
     */
    private static final SecurityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SecurityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
