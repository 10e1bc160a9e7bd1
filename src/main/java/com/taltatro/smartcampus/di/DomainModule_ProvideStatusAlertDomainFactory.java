/*
 * Provides a StatusAlertDomain by calling DomainModule.provideStatusAlertDomain with the
 * RemoteRepository from its provider, and refuses a null result.
 */
package com.taltatro.smartcampus.di;

import com.taltatro.smartcampus.business.home.alert.StatusAlertDomain;
import com.taltatro.smartcampus.common.repository.RemoteRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideStatusAlertDomainFactory implements Factory<StatusAlertDomain> {
  private final DomainModule module;

  /**
   * Held as a provider rather than a repository, so the repository is looked up only when get()
   * runs. It may differ between calls if the provider does not cache.
   */
  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public DomainModule_ProvideStatusAlertDomainFactory(DomainModule module,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    this.module = module;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public StatusAlertDomain get() {
    return provideStatusAlertDomain(module, remoteRepositoryProvider.get());
  }

  public static DomainModule_ProvideStatusAlertDomainFactory create(DomainModule module,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    return new DomainModule_ProvideStatusAlertDomainFactory(module, remoteRepositoryProvider);
  }

  public static StatusAlertDomain provideStatusAlertDomain(DomainModule instance,
      RemoteRepository remoteRepository) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideStatusAlertDomain(remoteRepository));
  }
}
