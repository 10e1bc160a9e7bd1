/*
 * Builds a new PersonnelViewModel on each get by asking personnelDomainProvider for a
 * PersonnelDomain and passing it to newInstance, which only calls the constructor.
 */
package com.taltatro.smartcampus.business.personnel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonnelViewModel_Factory implements Factory<PersonnelViewModel> {
  private final Provider<PersonnelDomain> personnelDomainProvider;

  public PersonnelViewModel_Factory(Provider<PersonnelDomain> personnelDomainProvider) {
    this.personnelDomainProvider = personnelDomainProvider;
  }

  @Override
  public PersonnelViewModel get() {
    return newInstance(personnelDomainProvider.get());
  }

  public static PersonnelViewModel_Factory create(Provider<PersonnelDomain> personnelDomainProvider) {
    return new PersonnelViewModel_Factory(personnelDomainProvider);
  }

  public static PersonnelViewModel newInstance(PersonnelDomain personnelDomain) {
    return new PersonnelViewModel(personnelDomain);
  }
}
