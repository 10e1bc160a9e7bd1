/*
 * Builds a MainViewModel from two dependencies. Each get asks domainProvider for a MainDomain and
 * commonDomainProvider for a CommonDomain, in that order, then passes both to newInstance.
 */
package com.taltatro.smartcampus.vm;

import com.taltatro.smartcampus.domain.CommonDomain;
import com.taltatro.smartcampus.domain.MainDomain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<MainDomain> domainProvider;

  private final Provider<CommonDomain> commonDomainProvider;

  public MainViewModel_Factory(Provider<MainDomain> domainProvider,
      Provider<CommonDomain> commonDomainProvider) {
    this.domainProvider = domainProvider;
    this.commonDomainProvider = commonDomainProvider;
  }

  @Override
  public MainViewModel get() {
    // Both providers are called on every get, so each MainViewModel receives whatever they return
    // at that moment.
    return newInstance(domainProvider.get(), commonDomainProvider.get());
  }

  public static MainViewModel_Factory create(Provider<MainDomain> domainProvider,
      Provider<CommonDomain> commonDomainProvider) {
    return new MainViewModel_Factory(domainProvider, commonDomainProvider);
  }

  /**
   * Argument order follows the MainViewModel constructor, with domain first and commonDomain
   * second.
   */
  public static MainViewModel newInstance(MainDomain domain, CommonDomain commonDomain) {
    return new MainViewModel(domain, commonDomain);
  }
}
