/*
 * Builds ControlViewModel instances for Dagger from a CommonDomain provider and a ControlDomain
 * provider. get() reads both providers at call time and hands the results to newInstance, so each
 * call yields a new view model. create only wraps the providers.
 */
package com.taltatro.smartcampus.business.control;

import com.taltatro.smartcampus.domain.CommonDomain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ControlViewModel_Factory implements Factory<ControlViewModel> {
  private final Provider<CommonDomain> commonDomainProvider;

  private final Provider<ControlDomain> controlDomainProvider;

  public ControlViewModel_Factory(Provider<CommonDomain> commonDomainProvider,
      Provider<ControlDomain> controlDomainProvider) {
    this.commonDomainProvider = commonDomainProvider;
    this.controlDomainProvider = controlDomainProvider;
  }

  @Override
  public ControlViewModel get() {
    // Providers are read in the view model's constructor order, CommonDomain first and then
    // ControlDomain. Each binding's scope decides whether the domain is shared or new per call.
    return newInstance(commonDomainProvider.get(), controlDomainProvider.get());
  }

  public static ControlViewModel_Factory create(Provider<CommonDomain> commonDomainProvider,
      Provider<ControlDomain> controlDomainProvider) {
    return new ControlViewModel_Factory(commonDomainProvider, controlDomainProvider);
  }

  /**
   * Direct route for callers that already hold both domains and need no providers.
   */
  public static ControlViewModel newInstance(CommonDomain commonDomain,
      ControlDomain controlDomain) {
    return new ControlViewModel(commonDomain, controlDomain);
  }
}
