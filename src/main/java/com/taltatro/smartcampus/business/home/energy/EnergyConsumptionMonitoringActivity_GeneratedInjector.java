/*
 * Declares the one entry point through which an EnergyConsumptionMonitoringActivity receives its
 * injected dependencies.
 */
package com.taltatro.smartcampus.business.home.energy;

public interface EnergyConsumptionMonitoringActivity_GeneratedInjector {
  void injectEnergyConsumptionMonitoringActivity(
      EnergyConsumptionMonitoringActivity energyConsumptionMonitoringActivity);
}
