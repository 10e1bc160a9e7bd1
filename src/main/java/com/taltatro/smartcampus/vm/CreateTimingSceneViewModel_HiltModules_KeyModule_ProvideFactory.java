/*
 * Exposes the CreateTimingSceneViewModel key string as a Factory and shares one stateless instance
 * among all callers.
 */
package com.taltatro.smartcampus.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateTimingSceneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateTimingSceneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreateTimingSceneViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * A lazy holder: the JVM initialises INSTANCE once, on the first create() call, without explicit
   * locking.
   */
  private static final class InstanceHolder {
    private static final CreateTimingSceneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateTimingSceneViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
