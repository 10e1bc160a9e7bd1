/*
 * Builds a new LoginViewModel on each get by asking loginDomainProvider for a LoginDomain and
 * passing it to newInstance, which only calls the constructor.
 */
package com.taltatro.smartcampus.common.business.login;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<LoginDomain> loginDomainProvider;

  public LoginViewModel_Factory(Provider<LoginDomain> loginDomainProvider) {
    this.loginDomainProvider = loginDomainProvider;
  }

  @Override
  public LoginViewModel get() {
    return newInstance(loginDomainProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<LoginDomain> loginDomainProvider) {
    return new LoginViewModel_Factory(loginDomainProvider);
  }

  public static LoginViewModel newInstance(LoginDomain loginDomain) {
    return new LoginViewModel(loginDomain);
  }
}
