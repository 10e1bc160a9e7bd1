/*
 * Declares the hook through which a component injects PersonalInfoActivity's fields.
 */
package com.taltatro.smartcampus.common.business;

public interface PersonalInfoActivity_GeneratedInjector {
  void injectPersonalInfoActivity(PersonalInfoActivity personalInfoActivity);
}
