/*
 * Dagger Factory that produces CampusNotificationDomain by forwarding a RemoteRepository to
 * DomainModule.provideCampusNotificationDomain. The constructor only stores the module and
 * provider; no work happens until get, which fetches the repository and calls the module on every
 * invocation. The static provide method holds the actual call so it can be reached directly with
 * explicit arguments, and it throws NullPointerException if the module returns null.
 */
package com.taltatro.smartcampus.di;

import com.taltatro.smartcampus.business.home.notification.CampusNotificationDomain;
import com.taltatro.smartcampus.common.repository.RemoteRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DomainModule_ProvideCampusNotificationDomainFactory implements Factory<CampusNotificationDomain> {
  private final DomainModule module;

  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public DomainModule_ProvideCampusNotificationDomainFactory(DomainModule module,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    this.module = module;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public CampusNotificationDomain get() {
    // Each get makes a new module call; no result is kept between calls.
    return provideCampusNotificationDomain(module, remoteRepositoryProvider.get());
  }

  public static DomainModule_ProvideCampusNotificationDomainFactory create(DomainModule module,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    return new DomainModule_ProvideCampusNotificationDomainFactory(module, remoteRepositoryProvider);
  }

  public static CampusNotificationDomain provideCampusNotificationDomain(DomainModule instance,
      RemoteRepository remoteRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideCampusNotificationDomain(remoteRepository));
  }
}
