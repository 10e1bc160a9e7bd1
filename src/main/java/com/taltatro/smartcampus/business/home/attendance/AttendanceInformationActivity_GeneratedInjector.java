/*
 * Declares the hook through which a component injects AttendanceInformationActivity's fields.
 */
package com.taltatro.smartcampus.business.home.attendance;

public interface AttendanceInformationActivity_GeneratedInjector {
  void injectAttendanceInformationActivity(AttendanceInformationActivity attendanceInformationActivity);
}
