/*
 * Builds a new VisitorViewModel on each get by asking visitorDomainProvider for a VisitorDomain and
 * passing it to newInstance, which only calls the constructor.
 */
package com.taltatro.smartcampus.business.home.visitor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisitorViewModel_Factory implements Factory<VisitorViewModel> {
  private final Provider<VisitorDomain> visitorDomainProvider;

  public VisitorViewModel_Factory(Provider<VisitorDomain> visitorDomainProvider) {
    this.visitorDomainProvider = visitorDomainProvider;
  }

  @Override
  public VisitorViewModel get() {
    return newInstance(visitorDomainProvider.get());
  }

  public static VisitorViewModel_Factory create(Provider<VisitorDomain> visitorDomainProvider) {
    return new VisitorViewModel_Factory(visitorDomainProvider);
  }

  public static VisitorViewModel newInstance(VisitorDomain visitorDomain) {
    return new VisitorViewModel(visitorDomain);
  }
}
