/*
 * Wraps KeyModule.provide for EnergyConsumptionMonitoringDetailViewModel in a Factory, and
 * create() always returns the same instance.
 */
package com.taltatro.smartcampus.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EnergyConsumptionMonitoringDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EnergyConsumptionMonitoringDetailViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException on a null key. KeyModule.provide returns a literal, so that path
    // is not reached.
    return Preconditions.checkNotNullFromProvides(EnergyConsumptionMonitoringDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialised once by the JVM on first access, so concurrent create() calls still see a single
   * instance.
   */
  private static final class InstanceHolder {
    private static final EnergyConsumptionMonitoringDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EnergyConsumptionMonitoringDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
