/*
 * Builds a LoginDomain by passing the RemoteRepository from its provider to
 * DomainModule.provideLoginDomain, with a null check on what the module returns.
 */
package com.taltatro.smartcampus.di;

import com.taltatro.smartcampus.common.business.login.LoginDomain;
import com.taltatro.smartcampus.common.repository.RemoteRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideLoginDomainFactory implements Factory<LoginDomain> {
  private final DomainModule module;

  private final Provider<RemoteRepository> remoteRepositoryProvider;

  /**
   * Only stores the module and the provider. Nothing is resolved until get(), so the repository
   * need not exist when the factory is built.
   */
  public DomainModule_ProvideLoginDomainFactory(DomainModule module,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    this.module = module;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public LoginDomain get() {
    return provideLoginDomain(module, remoteRepositoryProvider.get());
  }

  public static DomainModule_ProvideLoginDomainFactory create(DomainModule module,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    return new DomainModule_ProvideLoginDomainFactory(module, remoteRepositoryProvider);
  }

  public static LoginDomain provideLoginDomain(DomainModule instance,
      RemoteRepository remoteRepository) {
    // checkNotNullFromProvides throws NullPointerException if provideLoginDomain returns null, so
    // get() never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginDomain(remoteRepository));
  }
}
