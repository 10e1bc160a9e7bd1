/*
 * Exposes the InputViewModel key name as a Factory<String>. get delegates to provide, which calls
 * KeyModule.provide and rejects a null result with checkNotNullFromProvides.
 */
package com.taltatro.smartcampus.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InputViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Always returns the one shared INSTANCE, since the factory keeps no state.
   */
  public static InputViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InputViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InputViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InputViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
