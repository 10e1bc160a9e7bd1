/*
 * Builds a new HomeViewModel on each get by asking homeDomainProvider for a HomeDomain and passing
 * it to newInstance, which only calls the constructor.
 */
package com.taltatro.smartcampus.vm;

import com.taltatro.smartcampus.business.home.HomeDomain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<HomeDomain> homeDomainProvider;

  public HomeViewModel_Factory(Provider<HomeDomain> homeDomainProvider) {
    this.homeDomainProvider = homeDomainProvider;
  }

  @Override
  public HomeViewModel get() {
    return newInstance(homeDomainProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<HomeDomain> homeDomainProvider) {
    return new HomeViewModel_Factory(homeDomainProvider);
  }

  /**
   * Needs no factory instance, so a caller that already holds a HomeDomain can build the view
   * model directly.
   */
  public static HomeViewModel newInstance(HomeDomain homeDomain) {
    return new HomeViewModel(homeDomain);
  }
}
