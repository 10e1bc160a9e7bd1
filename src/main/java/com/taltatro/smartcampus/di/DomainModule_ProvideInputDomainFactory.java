/*
 * Supplies an InputDomain on demand by taking a RemoteRepository from its provider and passing it
 * to DomainModule.provideInputDomain, rejecting a null result.
 */
package com.taltatro.smartcampus.di;

import com.taltatro.smartcampus.common.repository.RemoteRepository;
import com.taltatro.smartcampus.domain.InputDomain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideInputDomainFactory implements Factory<InputDomain> {
  private final DomainModule module;

  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public DomainModule_ProvideInputDomainFactory(DomainModule module,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    this.module = module;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public InputDomain get() {
    // Each call asks the repository provider again and reruns the module method, so any sharing of
    // instances comes from the provider and module, not from this class.
    return provideInputDomain(module, remoteRepositoryProvider.get());
  }

  public static DomainModule_ProvideInputDomainFactory create(DomainModule module,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    return new DomainModule_ProvideInputDomainFactory(module, remoteRepositoryProvider);
  }

  /**
   * Static so that callers already holding a repository can skip the factory object. Throws
   * NullPointerException when the module method returns null.
   */
  public static InputDomain provideInputDomain(DomainModule instance,
      RemoteRepository remoteRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideInputDomain(remoteRepository));
  }
}
