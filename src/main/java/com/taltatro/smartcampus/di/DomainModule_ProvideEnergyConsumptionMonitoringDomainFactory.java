/*
 * Dagger Factory for EnergyConsumptionMonitoringDomain. It keeps a DomainModule and a Provider of
 * RemoteRepository, and on each get it asks the provider for a repository and passes both to the
 * static helper. The helper calls provideEnergyConsumptionMonitoringDomain on the module and
 * throws NullPointerException if the module returns null. The static helper and create let callers
 * use the same logic without the constructor or a factory instance.
 */
package com.taltatro.smartcampus.di;

import com.taltatro.smartcampus.common.repository.RemoteRepository;
import com.taltatro.smartcampus.domain.EnergyConsumptionMonitoringDomain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DomainModule_ProvideEnergyConsumptionMonitoringDomainFactory implements Factory<EnergyConsumptionMonitoringDomain> {
  private final DomainModule module;

  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public DomainModule_ProvideEnergyConsumptionMonitoringDomainFactory(DomainModule module,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    this.module = module;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public EnergyConsumptionMonitoringDomain get() {
    // Every call reaches the module afresh; this class holds no built instance.
    return provideEnergyConsumptionMonitoringDomain(module, remoteRepositoryProvider.get());
  }

  public static DomainModule_ProvideEnergyConsumptionMonitoringDomainFactory create(DomainModule module,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    return new DomainModule_ProvideEnergyConsumptionMonitoringDomainFactory(module, remoteRepositoryProvider);
  }

  public static EnergyConsumptionMonitoringDomain provideEnergyConsumptionMonitoringDomain(
      DomainModule instance, RemoteRepository remoteRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideEnergyConsumptionMonitoringDomain(remoteRepository));
  }
}
