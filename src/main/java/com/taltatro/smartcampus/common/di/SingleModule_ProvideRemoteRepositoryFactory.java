/*
 * Builds a RemoteRepository by fetching an ISmartCampusService from the injected provider and
 * passing it to SingleModule.provideRemoteRepository. The service is resolved inside get() just
 * before the module call, so if that lookup throws, the module method never runs.
 */
package com.taltatro.smartcampus.common.di;

import com.taltatro.smartcampus.common.repository.RemoteRepository;
import com.taltatro.smartcampus.remote.ISmartCampusService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SingleModule_ProvideRemoteRepositoryFactory implements Factory<RemoteRepository> {
  private final SingleModule module;

  /**
   * Queried only inside get(). The constructor stores the provider without resolving it, so
   * building this factory does not build the service.
   */
  private final Provider<ISmartCampusService> serviceProvider;

  public SingleModule_ProvideRemoteRepositoryFactory(SingleModule module,
      Provider<ISmartCampusService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RemoteRepository get() {
    return provideRemoteRepository(module, serviceProvider.get());
  }

  public static SingleModule_ProvideRemoteRepositoryFactory create(SingleModule module,
      Provider<ISmartCampusService> serviceProvider) {
    return new SingleModule_ProvideRemoteRepositoryFactory(module, serviceProvider);
  }

  public static RemoteRepository provideRemoteRepository(SingleModule instance,
      ISmartCampusService service) {
    // A null repository from the module raises a NullPointerException instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteRepository(service));
  }
}
