/*
 * Supplies the PersonnelViewModel key string from KeyModule.provide as a Dagger Factory, through
 * one shared instance.
 */
package com.taltatro.smartcampus.business.personnel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonnelViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the one instance held by InstanceHolder; the factory keeps no state, so every caller
   * can share it.
   */
  public static PersonnelViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PersonnelViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * A nested holder class, so the instance is built only when create first touches it, and class
   * loading makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final PersonnelViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PersonnelViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
