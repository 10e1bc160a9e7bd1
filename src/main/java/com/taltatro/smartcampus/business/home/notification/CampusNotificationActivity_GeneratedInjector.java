/*
 * Declares the single method that injects dependencies into a CampusNotificationActivity instance.
 */
package com.taltatro.smartcampus.business.home.notification;

public interface CampusNotificationActivity_GeneratedInjector {
  void injectCampusNotificationActivity(CampusNotificationActivity campusNotificationActivity);
}
