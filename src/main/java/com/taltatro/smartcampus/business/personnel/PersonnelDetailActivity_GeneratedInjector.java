/*
 * Declares the hook through which a component injects PersonnelDetailActivity's fields.
 */
package com.taltatro.smartcampus.business.personnel;

public interface PersonnelDetailActivity_GeneratedInjector {
  void injectPersonnelDetailActivity(PersonnelDetailActivity personnelDetailActivity);
}
