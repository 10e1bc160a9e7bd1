/*
 * Dagger Factory for HomeDomain. get pulls a RemoteRepository from the stored provider and passes
 * it with the stored DomainModule to provideHomeDomain. That static method calls the module and
 * throws NullPointerException if the result is null. The constructor and create only keep
 * references, so every get repeats the lookup and the module call.
 */
package com.taltatro.smartcampus.di;

import com.taltatro.smartcampus.business.home.HomeDomain;
import com.taltatro.smartcampus.common.repository.RemoteRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DomainModule_ProvideHomeDomainFactory implements Factory<HomeDomain> {
  private final DomainModule module;

  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public DomainModule_ProvideHomeDomainFactory(DomainModule module,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    this.module = module;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public HomeDomain get() {
    return provideHomeDomain(module, remoteRepositoryProvider.get());
  }

  public static DomainModule_ProvideHomeDomainFactory create(DomainModule module,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    return new DomainModule_ProvideHomeDomainFactory(module, remoteRepositoryProvider);
  }

  public static HomeDomain provideHomeDomain(DomainModule instance,
      RemoteRepository remoteRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideHomeDomain(remoteRepository));
  }
}
