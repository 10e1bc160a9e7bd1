/*
 * Declares the hook through which a component injects PersonnelPageFragment's fields.
 */
package com.taltatro.smartcampus.business.personnel;

public interface PersonnelPageFragment_GeneratedInjector {
  void injectPersonnelPageFragment(PersonnelPageFragment personnelPageFragment);
}
