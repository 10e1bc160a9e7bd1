/*
 * Yields a PersonnelDomain by giving the RemoteRepository from its provider to
 * DomainModule.providePersonalDomain and refusing a null result.
 */
package com.taltatro.smartcampus.di;

import com.taltatro.smartcampus.business.personnel.PersonnelDomain;
import com.taltatro.smartcampus.common.repository.RemoteRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvidePersonalDomainFactory implements Factory<PersonnelDomain> {
  private final DomainModule module;

  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public DomainModule_ProvidePersonalDomainFactory(DomainModule module,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    this.module = module;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public PersonnelDomain get() {
    // The repository is fetched from its provider on each call and passed straight to the static
    // helper below, so the factory and the static path share one null check.
    return providePersonalDomain(module, remoteRepositoryProvider.get());
  }

  public static DomainModule_ProvidePersonalDomainFactory create(DomainModule module,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    return new DomainModule_ProvidePersonalDomainFactory(module, remoteRepositoryProvider);
  }

  public static PersonnelDomain providePersonalDomain(DomainModule instance,
      RemoteRepository remoteRepository) {
    // Throws NullPointerException if the module returns null instead of a domain.
    return Preconditions.checkNotNullFromProvides(instance.providePersonalDomain(remoteRepository));
  }
}
