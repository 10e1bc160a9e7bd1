/*
 * Creates an InputViewModel on every get call, asking domainProvider for an InputDomain each time
 * and handing it to newInstance.
 */
package com.taltatro.smartcampus.vm;

import com.taltatro.smartcampus.domain.InputDomain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InputViewModel_Factory implements Factory<InputViewModel> {
  private final Provider<InputDomain> domainProvider;

  public InputViewModel_Factory(Provider<InputDomain> domainProvider) {
    this.domainProvider = domainProvider;
  }

  @Override
  public InputViewModel get() {
    return newInstance(domainProvider.get());
  }

  /**
   * Only stores the provider; no InputDomain is requested until get runs.
   */
  public static InputViewModel_Factory create(Provider<InputDomain> domainProvider) {
    return new InputViewModel_Factory(domainProvider);
  }

  public static InputViewModel newInstance(InputDomain domain) {
    return new InputViewModel(domain);
  }
}
