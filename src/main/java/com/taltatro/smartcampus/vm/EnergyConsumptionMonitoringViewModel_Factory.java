/*
 * Builds an EnergyConsumptionMonitoringViewModel from an EnergyConsumptionMonitoringDomain and a
 * CommonDomain supplied by providers, creating a new view model on every get().
 */
package com.taltatro.smartcampus.vm;

import com.taltatro.smartcampus.domain.CommonDomain;
import com.taltatro.smartcampus.domain.EnergyConsumptionMonitoringDomain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnergyConsumptionMonitoringViewModel_Factory implements Factory<EnergyConsumptionMonitoringViewModel> {
  private final Provider<EnergyConsumptionMonitoringDomain> domainProvider;

  private final Provider<CommonDomain> commonDomainProvider;

  /**
   * The providers are stored, not resolved, so building this factory triggers no domain
   * construction.
   */
  public EnergyConsumptionMonitoringViewModel_Factory(
      Provider<EnergyConsumptionMonitoringDomain> domainProvider,
      Provider<CommonDomain> commonDomainProvider) {
    this.domainProvider = domainProvider;
    this.commonDomainProvider = commonDomainProvider;
  }

  @Override
  public EnergyConsumptionMonitoringViewModel get() {
    // The monitoring domain is requested before the common domain, because Java evaluates
    // arguments left to right.
    return newInstance(domainProvider.get(), commonDomainProvider.get());
  }

  public static EnergyConsumptionMonitoringViewModel_Factory create(
      Provider<EnergyConsumptionMonitoringDomain> domainProvider,
      Provider<CommonDomain> commonDomainProvider) {
    return new EnergyConsumptionMonitoringViewModel_Factory(domainProvider, commonDomainProvider);
  }

  /**
   * Lets callers that already hold both domains bypass the providers. There is no null check on
   * either argument.
   */
  public static EnergyConsumptionMonitoringViewModel newInstance(
      EnergyConsumptionMonitoringDomain domain, CommonDomain commonDomain) {
    return new EnergyConsumptionMonitoringViewModel(domain, commonDomain);
  }
}
