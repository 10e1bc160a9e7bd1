/*
 * Hands out a SecurityDomain made by DomainModule.provideSecurityDomain from the RemoteRepository
 * its provider supplies, with a null check on the result.
 */
package com.taltatro.smartcampus.di;

import com.taltatro.smartcampus.business.home.security.SecurityDomain;
import com.taltatro.smartcampus.common.repository.RemoteRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideSecurityDomainFactory implements Factory<SecurityDomain> {
  private final DomainModule module;

  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public DomainModule_ProvideSecurityDomainFactory(DomainModule module,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    this.module = module;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public SecurityDomain get() {
    return provideSecurityDomain(module, remoteRepositoryProvider.get());
  }

  /**
   * A static creation method that mirrors the constructor; code wiring the graph can use either
   * one.
   */
  public static DomainModule_ProvideSecurityDomainFactory create(DomainModule module,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    return new DomainModule_ProvideSecurityDomainFactory(module, remoteRepositoryProvider);
  }

  public static SecurityDomain provideSecurityDomain(DomainModule instance,
      RemoteRepository remoteRepository) {
    // Usable without a factory instance when a repository is already at hand. A null return from
    // the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSecurityDomain(remoteRepository));
  }
}
