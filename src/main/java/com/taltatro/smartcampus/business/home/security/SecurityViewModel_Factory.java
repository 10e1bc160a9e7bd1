/*
 * Dagger factory for SecurityViewModel, which depends on a SecurityDomain and a CommonDomain.
 * create() stores a provider for each, and each get() resolves both and passes them to
 * newInstance, which calls the constructor.
 */
package com.taltatro.smartcampus.business.home.security;

import com.taltatro.smartcampus.domain.CommonDomain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecurityViewModel_Factory implements Factory<SecurityViewModel> {
  /**
   * Kept as a provider so a domain is fetched per get() call; its sharing is set by whoever
   * supplies the provider.
   */
  private final Provider<SecurityDomain> securityDomainProvider;

  private final Provider<CommonDomain> commonDomainProvider;

  public SecurityViewModel_Factory(Provider<SecurityDomain> securityDomainProvider,
      Provider<CommonDomain> commonDomainProvider) {
    this.securityDomainProvider = securityDomainProvider;
    this.commonDomainProvider = commonDomainProvider;
  }

  @Override
  public SecurityViewModel get() {
    // Order matches the constructor: security domain, then common domain. Both are fetched anew
    // from their providers for each view model.
    return newInstance(securityDomainProvider.get(), commonDomainProvider.get());
  }

  public static SecurityViewModel_Factory create(Provider<SecurityDomain> securityDomainProvider,
      Provider<CommonDomain> commonDomainProvider) {
    return new SecurityViewModel_Factory(securityDomainProvider, commonDomainProvider);
  }

  public static SecurityViewModel newInstance(SecurityDomain securityDomain,
      CommonDomain commonDomain) {
    return new SecurityViewModel(securityDomain, commonDomain);
  }
}
