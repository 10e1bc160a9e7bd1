/*
 * Declares the hook through which a component injects StatusAlertActivity's fields.
 */
package com.taltatro.smartcampus.business.home.alert;

public interface StatusAlertActivity_GeneratedInjector {
  void injectStatusAlertActivity(StatusAlertActivity statusAlertActivity);
}
