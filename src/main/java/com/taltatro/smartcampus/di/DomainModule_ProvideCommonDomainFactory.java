/*
 * Dagger Factory for CommonDomain that delegates to DomainModule.provideCommonDomain, passing the
 * RemoteRepository its provider yields. get reads the provider each time. It returns the module's
 * result unchanged once checkNotNullFromProvides confirms it is not null; a null result causes
 * NullPointerException. create is a plain static alternative to the public constructor.
 */
package com.taltatro.smartcampus.di;

import com.taltatro.smartcampus.common.repository.RemoteRepository;
import com.taltatro.smartcampus.domain.CommonDomain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DomainModule_ProvideCommonDomainFactory implements Factory<CommonDomain> {
  private final DomainModule module;

  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public DomainModule_ProvideCommonDomainFactory(DomainModule module,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    this.module = module;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public CommonDomain get() {
    // Nothing is cached, so two calls to get make two calls into the module.
    return provideCommonDomain(module, remoteRepositoryProvider.get());
  }

  public static DomainModule_ProvideCommonDomainFactory create(DomainModule module,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    return new DomainModule_ProvideCommonDomainFactory(module, remoteRepositoryProvider);
  }

  public static CommonDomain provideCommonDomain(DomainModule instance,
      RemoteRepository remoteRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideCommonDomain(remoteRepository));
  }
}
