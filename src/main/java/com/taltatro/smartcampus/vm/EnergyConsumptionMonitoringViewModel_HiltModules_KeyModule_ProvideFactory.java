/*
 * Hands the KeyModule name string to Dagger through the Factory interface. Both get and the static
 * provide call KeyModule.provide and pass the result through checkNotNullFromProvides, which
 * throws rather than returning null.
 */
package com.taltatro.smartcampus.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EnergyConsumptionMonitoringViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EnergyConsumptionMonitoringViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EnergyConsumptionMonitoringViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder class builds INSTANCE once, the first time create touches it.
   */
  private static final class InstanceHolder {
    private static final EnergyConsumptionMonitoringViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EnergyConsumptionMonitoringViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
