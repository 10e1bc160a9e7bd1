/*
 * Creates an EnergyConsumptionMonitoringDetailViewModel from an
 * EnergyConsumptionMonitoringDetailsDomain and a CommonDomain, each obtained from its provider at
 * get() time. The screen-specific domain comes first here, the reverse of the order in the
 * environmental change scene factory.
 */
package com.taltatro.smartcampus.vm;

import com.taltatro.smartcampus.domain.CommonDomain;
import com.taltatro.smartcampus.domain.EnergyConsumptionMonitoringDetailsDomain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnergyConsumptionMonitoringDetailViewModel_Factory implements Factory<EnergyConsumptionMonitoringDetailViewModel> {
  private final Provider<EnergyConsumptionMonitoringDetailsDomain> domainProvider;

  private final Provider<CommonDomain> commonDomainProvider;

  public EnergyConsumptionMonitoringDetailViewModel_Factory(
      Provider<EnergyConsumptionMonitoringDetailsDomain> domainProvider,
      Provider<CommonDomain> commonDomainProvider) {
    this.domainProvider = domainProvider;
    this.commonDomainProvider = commonDomainProvider;
  }

  @Override
  public EnergyConsumptionMonitoringDetailViewModel get() {
    // Pulls the details domain before the common domain, matching the constructor's parameter
    // order. Swapping the providers would not compile, because their types differ.
    return newInstance(domainProvider.get(), commonDomainProvider.get());
  }

  public static EnergyConsumptionMonitoringDetailViewModel_Factory create(
      Provider<EnergyConsumptionMonitoringDetailsDomain> domainProvider,
      Provider<CommonDomain> commonDomainProvider) {
    return new EnergyConsumptionMonitoringDetailViewModel_Factory(domainProvider, commonDomainProvider);
  }

  public static EnergyConsumptionMonitoringDetailViewModel newInstance(
      EnergyConsumptionMonitoringDetailsDomain domain, CommonDomain commonDomain) {
    // No null check: whatever the providers return is passed straight to the constructor.
    return new EnergyConsumptionMonitoringDetailViewModel(domain, commonDomain);
  }
}
