/*
 * Registers EnergyConsumptionMonitoringViewModel with Hilt's ViewModel multibindings in two
 * halves. BindsModule puts the instance into a map of ViewModel keyed by the class's full name,
 * and KeyModule adds that same name to a set of strings.
 */
package com.taltatro.smartcampus.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EnergyConsumptionMonitoringViewModel_HiltModules {
  private EnergyConsumptionMonitoringViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract and without a body, so Dagger uses the injected instance itself as the map value.
     */
    @Binds
    @IntoMap
    @StringKey("com.taltatro.smartcampus.vm.EnergyConsumptionMonitoringViewModel")
    public abstract ViewModel binds(EnergyConsumptionMonitoringViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.taltatro.smartcampus.vm.EnergyConsumptionMonitoringViewModel";
    }
  }
}
