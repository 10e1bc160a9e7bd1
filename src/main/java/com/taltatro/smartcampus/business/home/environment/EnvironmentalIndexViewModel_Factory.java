/*
 * Builds EnvironmentalIndexViewModel instances for Dagger. create() wraps a provider of
 * EnvironmentalIndexDomain, and each get() resolves that provider and passes the domain to
 * newInstance, which calls the constructor.
 */
package com.taltatro.smartcampus.business.home.environment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnvironmentalIndexViewModel_Factory implements Factory<EnvironmentalIndexViewModel> {
  /**
   * The provider is stored, not resolved at construction, so the domain is fetched on every get()
   * call. Whether each call gets a new or a shared domain depends on the provider passed in.
   */
  private final Provider<EnvironmentalIndexDomain> environmentalIndexDomainProvider;

  public EnvironmentalIndexViewModel_Factory(
      Provider<EnvironmentalIndexDomain> environmentalIndexDomainProvider) {
    this.environmentalIndexDomainProvider = environmentalIndexDomainProvider;
  }

  @Override
  public EnvironmentalIndexViewModel get() {
    return newInstance(environmentalIndexDomainProvider.get());
  }

  public static EnvironmentalIndexViewModel_Factory create(
      Provider<EnvironmentalIndexDomain> environmentalIndexDomainProvider) {
    return new EnvironmentalIndexViewModel_Factory(environmentalIndexDomainProvider);
  }

  /**
   * Lets a caller that already holds a domain build the view model without going through a
   * provider.
   */
  public static EnvironmentalIndexViewModel newInstance(
      EnvironmentalIndexDomain environmentalIndexDomain) {
    return new EnvironmentalIndexViewModel(environmentalIndexDomain);
  }
}
