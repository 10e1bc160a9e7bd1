/*
 * Creates AttendanceInformationDetailViewModel instances from a single
 * AttendanceInformationDetailDomain provider. Every get() builds a new view model.
 */
package com.taltatro.smartcampus.business.home.attendance;

import com.taltatro.smartcampus.domain.AttendanceInformationDetailDomain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttendanceInformationDetailViewModel_Factory implements Factory<AttendanceInformationDetailViewModel> {
  /**
   * Kept as a provider rather than a domain instance, so the domain is obtained only when a view
   * model is actually requested.
   */
  private final Provider<AttendanceInformationDetailDomain> domainProvider;

  public AttendanceInformationDetailViewModel_Factory(
      Provider<AttendanceInformationDetailDomain> domainProvider) {
    this.domainProvider = domainProvider;
  }

  @Override
  public AttendanceInformationDetailViewModel get() {
    // Calls the provider on each get(), so the binding's scope decides whether the view models
    // share a domain.
    return newInstance(domainProvider.get());
  }

  public static AttendanceInformationDetailViewModel_Factory create(
      Provider<AttendanceInformationDetailDomain> domainProvider) {
    return new AttendanceInformationDetailViewModel_Factory(domainProvider);
  }

  public static AttendanceInformationDetailViewModel newInstance(
      AttendanceInformationDetailDomain domain) {
    return new AttendanceInformationDetailViewModel(domain);
  }
}
