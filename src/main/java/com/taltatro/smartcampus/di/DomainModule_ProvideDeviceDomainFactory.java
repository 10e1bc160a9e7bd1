/*
 * Dagger Factory for DeviceDomain that wires a RemoteRepository into
 * DomainModule.provideDeviceDomain. The module and repository provider are captured once. Each get
 * asks the provider for a repository and invokes the module method through the static helper. The
 * helper rejects a null return with NullPointerException, so get either yields a DeviceDomain or
 * throws.
 */
package com.taltatro.smartcampus.di;

import com.taltatro.smartcampus.common.repository.RemoteRepository;
import com.taltatro.smartcampus.domain.DeviceDomain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DomainModule_ProvideDeviceDomainFactory implements Factory<DeviceDomain> {
  private final DomainModule module;

  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public DomainModule_ProvideDeviceDomainFactory(DomainModule module,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    this.module = module;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public DeviceDomain get() {
    // The repository lookup is deferred to this call.
    return provideDeviceDomain(module, remoteRepositoryProvider.get());
  }

  public static DomainModule_ProvideDeviceDomainFactory create(DomainModule module,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    return new DomainModule_ProvideDeviceDomainFactory(module, remoteRepositoryProvider);
  }

  public static DeviceDomain provideDeviceDomain(DomainModule instance,
      RemoteRepository remoteRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceDomain(remoteRepository));
  }
}
