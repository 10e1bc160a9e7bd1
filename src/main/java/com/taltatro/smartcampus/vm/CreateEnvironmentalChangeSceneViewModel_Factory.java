/*
 * Constructs a CreateEnvironmentalChangeSceneViewModel from a CommonDomain and a SceneDomain, each
 * drawn from its own provider only when get() is called.
 */
package com.taltatro.smartcampus.vm;

import com.taltatro.smartcampus.domain.CommonDomain;
import com.taltatro.smartcampus.domain.SceneDomain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateEnvironmentalChangeSceneViewModel_Factory implements Factory<CreateEnvironmentalChangeSceneViewModel> {
  private final Provider<CommonDomain> commonDomainProvider;

  private final Provider<SceneDomain> domainProvider;

  public CreateEnvironmentalChangeSceneViewModel_Factory(Provider<CommonDomain> commonDomainProvider,
      Provider<SceneDomain> domainProvider) {
    this.commonDomainProvider = commonDomainProvider;
    this.domainProvider = domainProvider;
  }

  @Override
  public CreateEnvironmentalChangeSceneViewModel get() {
    // Arguments are evaluated left to right, so the CommonDomain is fetched before the
    // SceneDomain. Each call yields a new view model.
    return newInstance(commonDomainProvider.get(), domainProvider.get());
  }

  public static CreateEnvironmentalChangeSceneViewModel_Factory create(
      Provider<CommonDomain> commonDomainProvider, Provider<SceneDomain> domainProvider) {
    return new CreateEnvironmentalChangeSceneViewModel_Factory(commonDomainProvider, domainProvider);
  }

  /**
   * Calls the constructor directly with no null check, unlike the module-backed factories, so
   * nulls pass through to the view model.
   */
  public static CreateEnvironmentalChangeSceneViewModel newInstance(CommonDomain commonDomain,
      SceneDomain domain) {
    return new CreateEnvironmentalChangeSceneViewModel(commonDomain, domain);
  }
}
