/*
 * Dagger Factory for EpidemicPreventionDomain that forwards a RemoteRepository from its provider
 * into DomainModule.provideEpidemicPreventionDomain. Nothing is computed at construction; get
 * performs the provider lookup and the module call every time it runs. The static helper applies
 * checkNotNullFromProvides, so a null from the module stops at a NullPointerException instead of
 * being injected.
 */
package com.taltatro.smartcampus.di;

import com.taltatro.smartcampus.business.home.epidemic.EpidemicPreventionDomain;
import com.taltatro.smartcampus.common.repository.RemoteRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DomainModule_ProvideEpidemicPreventionDomainFactory implements Factory<EpidemicPreventionDomain> {
  private final DomainModule module;

  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public DomainModule_ProvideEpidemicPreventionDomainFactory(DomainModule module,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    this.module = module;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public EpidemicPreventionDomain get() {
    // No memoization here: repeated get calls invoke the module again with whatever the provider
    // returns.
    return provideEpidemicPreventionDomain(module, remoteRepositoryProvider.get());
  }

  public static DomainModule_ProvideEpidemicPreventionDomainFactory create(DomainModule module,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    return new DomainModule_ProvideEpidemicPreventionDomainFactory(module, remoteRepositoryProvider);
  }

  public static EpidemicPreventionDomain provideEpidemicPreventionDomain(DomainModule instance,
      RemoteRepository remoteRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideEpidemicPreventionDomain(remoteRepository));
  }
}
