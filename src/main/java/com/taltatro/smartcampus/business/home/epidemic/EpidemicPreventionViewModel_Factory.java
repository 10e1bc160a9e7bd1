/*
 * Dagger factory for EpidemicPreventionViewModel, which needs two collaborators: an
 * EpidemicPreventionDomain and a CommonDomain. create() stores a provider for each. Each get()
 * resolves both providers and passes the results to newInstance, which calls the constructor.
 */
package com.taltatro.smartcampus.business.home.epidemic;

import com.taltatro.smartcampus.domain.CommonDomain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EpidemicPreventionViewModel_Factory implements Factory<EpidemicPreventionViewModel> {
  /**
   * Resolved on every get(), so sharing or freshness of the domain depends on how this provider
   * was built.
   */
  private final Provider<EpidemicPreventionDomain> epidemicPreventionDomainProvider;

  private final Provider<CommonDomain> commonDomainProvider;

  public EpidemicPreventionViewModel_Factory(
      Provider<EpidemicPreventionDomain> epidemicPreventionDomainProvider,
      Provider<CommonDomain> commonDomainProvider) {
    this.epidemicPreventionDomainProvider = epidemicPreventionDomainProvider;
    this.commonDomainProvider = commonDomainProvider;
  }

  @Override
  public EpidemicPreventionViewModel get() {
    // Arguments follow the constructor's order, epidemic domain first and common domain second.
    // Both providers are resolved for every new view model.
    return newInstance(epidemicPreventionDomainProvider.get(), commonDomainProvider.get());
  }

  public static EpidemicPreventionViewModel_Factory create(
      Provider<EpidemicPreventionDomain> epidemicPreventionDomainProvider,
      Provider<CommonDomain> commonDomainProvider) {
    return new EpidemicPreventionViewModel_Factory(epidemicPreventionDomainProvider, commonDomainProvider);
  }

  public static EpidemicPreventionViewModel newInstance(
      EpidemicPreventionDomain epidemicPreventionDomain, CommonDomain commonDomain) {
    return new EpidemicPreventionViewModel(epidemicPreventionDomain, commonDomain);
  }
}
