/*
 * Supplies the SceneViewModel key name through Factory<String>. get calls provide, which fetches
 * KeyModule.provide and uses checkNotNullFromProvides to throw instead of returning null.
 */
package com.taltatro.smartcampus.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SceneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the single INSTANCE kept in InstanceHolder rather than allocating a new factory.
   */
  public static SceneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SceneViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SceneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SceneViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
