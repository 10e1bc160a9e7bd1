/*
 * Produces a MainDomain from two dependencies: get() pulls a RemoteRepository and a
 * LocalRepository from their providers and passes both to DomainModule.provideMainDomain, whose
 * result must not be null. The module instance and both providers are fixed at construction and
 * never change.
 */
package com.taltatro.smartcampus.di;

import com.taltatro.smartcampus.common.repository.LocalRepository;
import com.taltatro.smartcampus.common.repository.RemoteRepository;
import com.taltatro.smartcampus.domain.MainDomain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideMainDomainFactory implements Factory<MainDomain> {
  private final DomainModule module;

  private final Provider<RemoteRepository> remoteRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  public DomainModule_ProvideMainDomainFactory(DomainModule module,
      Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.module = module;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public MainDomain get() {
    // Java evaluates arguments left to right, so on every call the remote repository is obtained
    // before the local one.
    return provideMainDomain(module, remoteRepositoryProvider.get(), localRepositoryProvider.get());
  }

  public static DomainModule_ProvideMainDomainFactory create(DomainModule module,
      Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new DomainModule_ProvideMainDomainFactory(module, remoteRepositoryProvider, localRepositoryProvider);
  }

  public static MainDomain provideMainDomain(DomainModule instance,
      RemoteRepository remoteRepository, LocalRepository localRepository) {
    // The argument order matches the module method's signature, remote first and then local. A
    // null return throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMainDomain(remoteRepository, localRepository));
  }
}
