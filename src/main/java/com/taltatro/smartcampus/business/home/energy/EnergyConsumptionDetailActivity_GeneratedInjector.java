/*
 * Declares the single method that injects dependencies into an EnergyConsumptionDetailActivity
 * instance.
 */
package com.taltatro.smartcampus.business.home.energy;

public interface EnergyConsumptionDetailActivity_GeneratedInjector {
  void injectEnergyConsumptionDetailActivity(
      EnergyConsumptionDetailActivity energyConsumptionDetailActivity);
}
