/*
 * Publishes EnergyConsumptionMonitoringDetailViewModel to Hilt. BindsModule puts it into the
 * ViewModel map under its class name, and KeyModule contributes that name to a string set.
 */
package com.taltatro.smartcampus.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EnergyConsumptionMonitoringDetailViewModel_HiltModules {
  private EnergyConsumptionMonitoringDetailViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key here and the string in KeyModule.provide are the same literal. Renaming the
     * class or moving its package means updating both.
     */
    @Binds
    @IntoMap
    @StringKey("com.taltatro.smartcampus.vm.EnergyConsumptionMonitoringDetailViewModel")
    public abstract ViewModel binds(EnergyConsumptionMonitoringDetailViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.taltatro.smartcampus.vm.EnergyConsumptionMonitoringDetailViewModel";
    }
  }
}
