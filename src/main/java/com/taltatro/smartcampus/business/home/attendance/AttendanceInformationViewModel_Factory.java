/*
 * Builds AttendanceInformationViewModel instances from two providers, one for
 * AttendanceInformationDomain and one for CommonDomain. get() pulls both at call time and passes
 * them to newInstance, giving a new view model per call.
 */
package com.taltatro.smartcampus.business.home.attendance;

import com.taltatro.smartcampus.domain.AttendanceInformationDomain;
import com.taltatro.smartcampus.domain.CommonDomain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttendanceInformationViewModel_Factory implements Factory<AttendanceInformationViewModel> {
  private final Provider<AttendanceInformationDomain> attendanceInformationDomainProvider;

  private final Provider<CommonDomain> commonDomainProvider;

  public AttendanceInformationViewModel_Factory(
      Provider<AttendanceInformationDomain> attendanceInformationDomainProvider,
      Provider<CommonDomain> commonDomainProvider) {
    this.attendanceInformationDomainProvider = attendanceInformationDomainProvider;
    this.commonDomainProvider = commonDomainProvider;
  }

  @Override
  public AttendanceInformationViewModel get() {
    // Argument order follows the view model's constructor, with AttendanceInformationDomain first
    // and CommonDomain second. This is the reverse of ControlViewModel_Factory, where CommonDomain
    // comes first, so a reorder in the constructor must be mirrored here.
    return newInstance(attendanceInformationDomainProvider.get(), commonDomainProvider.get());
  }

  public static AttendanceInformationViewModel_Factory create(
      Provider<AttendanceInformationDomain> attendanceInformationDomainProvider,
      Provider<CommonDomain> commonDomainProvider) {
    return new AttendanceInformationViewModel_Factory(attendanceInformationDomainProvider, commonDomainProvider);
  }

  /**
   * Lets a caller that already holds both domains build the view model without going through
   * providers.
   */
  public static AttendanceInformationViewModel newInstance(
      AttendanceInformationDomain attendanceInformationDomain, CommonDomain commonDomain) {
    return new AttendanceInformationViewModel(attendanceInformationDomain, commonDomain);
  }
}
