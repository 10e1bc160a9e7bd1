/*
 * Supplies the view model's key string through Dagger's Factory interface, and create() returns
 * one shared factory instance.
 */
package com.taltatro.smartcampus.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateEnvironmentalChangeSceneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateEnvironmentalChangeSceneViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The factory has no state, so a single instance serves every caller. The holder class defers
    // its creation until create() is first called and relies on JVM class initialisation.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide ever returned null.
    return Preconditions.checkNotNullFromProvides(CreateEnvironmentalChangeSceneViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CreateEnvironmentalChangeSceneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateEnvironmentalChangeSceneViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
