/*
 * Dagger Factory that supplies AttendanceInformationDetailDomain by calling DomainModule's
 * provider method with a RemoteRepository drawn from an injected Provider. Each get pulls a
 * repository from the provider and calls the module again, so any caching depends on how the
 * component wraps this factory. The static helper can be called without a factory instance, and it
 * throws NullPointerException through checkNotNullFromProvides if the module returns null.
 */
package com.taltatro.smartcampus.di;

import com.taltatro.smartcampus.common.repository.RemoteRepository;
import com.taltatro.smartcampus.domain.AttendanceInformationDetailDomain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DomainModule_ProvideAttendanceInformationDetailDomainFactory implements Factory<AttendanceInformationDetailDomain> {
  private final DomainModule module;

  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public DomainModule_ProvideAttendanceInformationDetailDomainFactory(DomainModule module,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    this.module = module;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public AttendanceInformationDetailDomain get() {
    // remoteRepositoryProvider.get is called on every request, not once at construction.
    return provideAttendanceInformationDetailDomain(module, remoteRepositoryProvider.get());
  }

  public static DomainModule_ProvideAttendanceInformationDetailDomainFactory create(DomainModule module,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    return new DomainModule_ProvideAttendanceInformationDetailDomainFactory(module, remoteRepositoryProvider);
  }

  public static AttendanceInformationDetailDomain provideAttendanceInformationDetailDomain(
      DomainModule instance, RemoteRepository remoteRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideAttendanceInformationDetailDomain(remoteRepository));
  }
}
