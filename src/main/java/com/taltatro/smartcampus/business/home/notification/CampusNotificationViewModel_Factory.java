/*
 * Builds CampusNotificationViewModel instances for Dagger. create() keeps a provider of
 * CampusNotificationDomain, and each get() resolves it and hands the domain to newInstance, which
 * calls the constructor.
 */
package com.taltatro.smartcampus.business.home.notification;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CampusNotificationViewModel_Factory implements Factory<CampusNotificationViewModel> {
  /**
   * Resolved on each get() rather than once, so the domain instance's lifetime is set by the
   * provider.
   */
  private final Provider<CampusNotificationDomain> domainProvider;

  public CampusNotificationViewModel_Factory(Provider<CampusNotificationDomain> domainProvider) {
    this.domainProvider = domainProvider;
  }

  @Override
  public CampusNotificationViewModel get() {
    return newInstance(domainProvider.get());
  }

  public static CampusNotificationViewModel_Factory create(
      Provider<CampusNotificationDomain> domainProvider) {
    return new CampusNotificationViewModel_Factory(domainProvider);
  }

  public static CampusNotificationViewModel newInstance(CampusNotificationDomain domain) {
    return new CampusNotificationViewModel(domain);
  }
}
