/*
 * Dagger Factory that yields EnergyConsumptionMonitoringDetailsDomain by calling
 * DomainModule.provideEnergyConsumptionMonitoringDetailsDomain with a RemoteRepository obtained
 * from its provider. get takes no arguments and rebuilds the result on every call from the stored
 * module and a new provider lookup; create and the constructor only store these two references.
 * The static helper wraps the module call in checkNotNullFromProvides, so a null from the module
 * becomes a NullPointerException.
 */
package com.taltatro.smartcampus.di;

import com.taltatro.smartcampus.common.repository.RemoteRepository;
import com.taltatro.smartcampus.domain.EnergyConsumptionMonitoringDetailsDomain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DomainModule_ProvideEnergyConsumptionMonitoringDetailsDomainFactory implements Factory<EnergyConsumptionMonitoringDetailsDomain> {
  private final DomainModule module;

  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public DomainModule_ProvideEnergyConsumptionMonitoringDetailsDomainFactory(DomainModule module,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    this.module = module;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public EnergyConsumptionMonitoringDetailsDomain get() {
    // Whether the provider hands back the same repository each time is decided by that provider,
    // not by this factory.
    return provideEnergyConsumptionMonitoringDetailsDomain(module, remoteRepositoryProvider.get());
  }

  public static DomainModule_ProvideEnergyConsumptionMonitoringDetailsDomainFactory create(DomainModule module,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    return new DomainModule_ProvideEnergyConsumptionMonitoringDetailsDomainFactory(module, remoteRepositoryProvider);
  }

  public static EnergyConsumptionMonitoringDetailsDomain provideEnergyConsumptionMonitoringDetailsDomain(
      DomainModule instance, RemoteRepository remoteRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideEnergyConsumptionMonitoringDetailsDomain(remoteRepository));
  }
}
