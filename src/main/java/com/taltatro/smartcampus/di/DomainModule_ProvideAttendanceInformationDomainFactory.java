/*
 * Dagger Factory for AttendanceInformationDomain. get resolves a RemoteRepository from its
 * provider and hands it to DomainModule.provideAttendanceInformationDomain through the static
 * helper. The module instance and provider are fixed at construction, by create or the
 * constructor, and every get repeats the whole call and returns whatever the module builds. If the
 * module returns null, checkNotNullFromProvides throws NullPointerException, so the null never
 * reaches injection.
 */
package com.taltatro.smartcampus.di;

import com.taltatro.smartcampus.common.repository.RemoteRepository;
import com.taltatro.smartcampus.domain.AttendanceInformationDomain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DomainModule_ProvideAttendanceInformationDomainFactory implements Factory<AttendanceInformationDomain> {
  private final DomainModule module;

  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public DomainModule_ProvideAttendanceInformationDomainFactory(DomainModule module,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    this.module = module;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public AttendanceInformationDomain get() {
    // The repository is resolved at each get, so this factory can be built before any repository
    // is available.
    return provideAttendanceInformationDomain(module, remoteRepositoryProvider.get());
  }

  public static DomainModule_ProvideAttendanceInformationDomainFactory create(DomainModule module,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    return new DomainModule_ProvideAttendanceInformationDomainFactory(module, remoteRepositoryProvider);
  }

  public static AttendanceInformationDomain provideAttendanceInformationDomain(DomainModule instance,
      RemoteRepository remoteRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideAttendanceInformationDomain(remoteRepository));
  }
}
