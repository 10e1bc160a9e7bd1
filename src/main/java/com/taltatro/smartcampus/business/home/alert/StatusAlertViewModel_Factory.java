/*
 * Creates StatusAlertViewModel instances from a StatusAlertDomain provider, building a new view
 * model on every get().
 */
package com.taltatro.smartcampus.business.home.alert;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatusAlertViewModel_Factory implements Factory<StatusAlertViewModel> {
  private final Provider<StatusAlertDomain> statusAlertDomainProvider;

  public StatusAlertViewModel_Factory(Provider<StatusAlertDomain> statusAlertDomainProvider) {
    this.statusAlertDomainProvider = statusAlertDomainProvider;
  }

  @Override
  public StatusAlertViewModel get() {
    // The domain is fetched from the provider per call. Whether it is shared across view models
    // depends on how StatusAlertDomain is scoped.
    return newInstance(statusAlertDomainProvider.get());
  }

  public static StatusAlertViewModel_Factory create(
      Provider<StatusAlertDomain> statusAlertDomainProvider) {
    return new StatusAlertViewModel_Factory(statusAlertDomainProvider);
  }

  /**
   * Used when a StatusAlertDomain is already available and no provider is involved.
   */
  public static StatusAlertViewModel newInstance(StatusAlertDomain statusAlertDomain) {
    return new StatusAlertViewModel(statusAlertDomain);
  }
}
