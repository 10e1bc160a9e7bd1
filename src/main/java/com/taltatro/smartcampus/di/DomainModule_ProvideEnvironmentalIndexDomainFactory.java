/*
 * Dagger Factory producing EnvironmentalIndexDomain from
 * DomainModule.provideEnvironmentalIndexDomain. The factory stores only the module and a
 * RemoteRepository provider. Each get resolves the repository at that moment and calls the module
 * through the static helper, which throws NullPointerException on a null result. As a result, get
 * either returns the module's object or fails immediately; it never returns null.
 */
package com.taltatro.smartcampus.di;

import com.taltatro.smartcampus.business.home.environment.EnvironmentalIndexDomain;
import com.taltatro.smartcampus.common.repository.RemoteRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DomainModule_ProvideEnvironmentalIndexDomainFactory implements Factory<EnvironmentalIndexDomain> {
  private final DomainModule module;

  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public DomainModule_ProvideEnvironmentalIndexDomainFactory(DomainModule module,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    this.module = module;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public EnvironmentalIndexDomain get() {
    // Provider lookup happens here, per call, rather than in the constructor.
    return provideEnvironmentalIndexDomain(module, remoteRepositoryProvider.get());
  }

  public static DomainModule_ProvideEnvironmentalIndexDomainFactory create(DomainModule module,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    return new DomainModule_ProvideEnvironmentalIndexDomainFactory(module, remoteRepositoryProvider);
  }

  public static EnvironmentalIndexDomain provideEnvironmentalIndexDomain(DomainModule instance,
      RemoteRepository remoteRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideEnvironmentalIndexDomain(remoteRepository));
  }
}
