/*
 * Declares the hook through which a component injects AttendanceInformationDetailActivity's
 * fields.
 */
package com.taltatro.smartcampus.business.home.attendance;

public interface AttendanceInformationDetailActivity_GeneratedInjector {
  void injectAttendanceInformationDetailActivity(
      AttendanceInformationDetailActivity attendanceInformationDetailActivity);
}
