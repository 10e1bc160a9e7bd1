/*
 * Dagger Factory supplying ControlDomain. get obtains a RemoteRepository from the stored provider
 * and passes it, together with the stored DomainModule, to the static provideControlDomain. That
 * helper calls the module method and throws NullPointerException if it returns null. Construction
 * does no lookups, so the provider only has to be able to deliver a repository by the time get
 * runs.
 */
package com.taltatro.smartcampus.di;

import com.taltatro.smartcampus.business.control.ControlDomain;
import com.taltatro.smartcampus.common.repository.RemoteRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DomainModule_ProvideControlDomainFactory implements Factory<ControlDomain> {
  private final DomainModule module;

  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public DomainModule_ProvideControlDomainFactory(DomainModule module,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    this.module = module;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public ControlDomain get() {
    return provideControlDomain(module, remoteRepositoryProvider.get());
  }

  public static DomainModule_ProvideControlDomainFactory create(DomainModule module,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    return new DomainModule_ProvideControlDomainFactory(module, remoteRepositoryProvider);
  }

  public static ControlDomain provideControlDomain(DomainModule instance,
      RemoteRepository remoteRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideControlDomain(remoteRepository));
  }
}
