/*
 * Obtains a VisitorDomain from DomainModule.provideVisitorDomain, feeding it the RemoteRepository
 * its provider yields, and rejects null.
 */
package com.taltatro.smartcampus.di;

import com.taltatro.smartcampus.business.home.visitor.VisitorDomain;
import com.taltatro.smartcampus.common.repository.RemoteRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideVisitorDomainFactory implements Factory<VisitorDomain> {
  private final DomainModule module;

  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public DomainModule_ProvideVisitorDomainFactory(DomainModule module,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    this.module = module;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public VisitorDomain get() {
    // Delegates to the static helper, so the same null check applies whether the factory or the
    // static path is used.
    return provideVisitorDomain(module, remoteRepositoryProvider.get());
  }

  public static DomainModule_ProvideVisitorDomainFactory create(DomainModule module,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    return new DomainModule_ProvideVisitorDomainFactory(module, remoteRepositoryProvider);
  }

  public static VisitorDomain provideVisitorDomain(DomainModule instance,
      RemoteRepository remoteRepository) {
    // NullPointerException is thrown if provideVisitorDomain returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideVisitorDomain(remoteRepository));
  }
}
