/*
 * Supplies the VisitorViewModel key string from KeyModule.provide as a Dagger Factory, through one
 * shared instance.
 */
package com.taltatro.smartcampus.business.home.visitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless, so one shared instance serves every caller.
 */
public final class VisitorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VisitorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single holder instance, which is created the first time InstanceHolder is used.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null.
    return Preconditions.checkNotNullFromProvides(VisitorViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VisitorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VisitorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
