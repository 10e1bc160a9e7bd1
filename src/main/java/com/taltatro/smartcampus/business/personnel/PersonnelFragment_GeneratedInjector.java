/*
 * Declares the hook through which a component injects PersonnelFragment's fields.
 */
package com.taltatro.smartcampus.business.personnel;

public interface PersonnelFragment_GeneratedInjector {
  void injectPersonnelFragment(PersonnelFragment personnelFragment);
}
