/*
 * Registers EpidemicPreventionViewModel in two Dagger modules. BindsModule maps the view model
 * under a string key in a ViewModel map, and KeyModule contributes that same key to a string set.
 * Both strings are the class's full name and must be kept identical.
 */
package com.taltatro.smartcampus.business.home.epidemic;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EpidemicPreventionViewModel_HiltModules {
  private EpidemicPreventionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.taltatro.smartcampus.business.home.epidemic.EpidemicPreventionViewModel")
    public abstract ViewModel binds(EpidemicPreventionViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.taltatro.smartcampus.business.home.epidemic.EpidemicPreventionViewModel";
    }
  }
}
