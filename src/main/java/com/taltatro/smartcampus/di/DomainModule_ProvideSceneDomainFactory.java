/*
 * Creates a SceneDomain by feeding the provider's RemoteRepository into
 * DomainModule.provideSceneDomain and checking that the result is not null.
 */
package com.taltatro.smartcampus.di;

import com.taltatro.smartcampus.common.repository.RemoteRepository;
import com.taltatro.smartcampus.domain.SceneDomain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideSceneDomainFactory implements Factory<SceneDomain> {
  private final DomainModule module;

  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public DomainModule_ProvideSceneDomainFactory(DomainModule module,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    this.module = module;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public SceneDomain get() {
    // No caching here: each get() reruns the module method with whatever the provider currently
    // returns.
    return provideSceneDomain(module, remoteRepositoryProvider.get());
  }

  public static DomainModule_ProvideSceneDomainFactory create(DomainModule module,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    return new DomainModule_ProvideSceneDomainFactory(module, remoteRepositoryProvider);
  }

  public static SceneDomain provideSceneDomain(DomainModule instance,
      RemoteRepository remoteRepository) {
    // A null from provideSceneDomain triggers a NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideSceneDomain(remoteRepository));
  }
}
