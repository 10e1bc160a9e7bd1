/*
 * Declares the hook through which a component injects CampusLoginActivity's fields.
 */
package com.taltatro.smartcampus.business.login;

public interface CampusLoginActivity_GeneratedInjector {
  void injectCampusLoginActivity(CampusLoginActivity campusLoginActivity);
}
