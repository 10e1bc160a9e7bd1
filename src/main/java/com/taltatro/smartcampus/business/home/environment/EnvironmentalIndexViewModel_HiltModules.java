/*
 * Registers EnvironmentalIndexViewModel through two Dagger modules. BindsModule puts the view
 * model into a string-keyed map of ViewModel, and KeyModule adds the same key string to a set.
 * Both use the fully qualified class name, so moving or renaming the class means changing both
 * strings together.
 */
package com.taltatro.smartcampus.business.home.environment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EnvironmentalIndexViewModel_HiltModules {
  private EnvironmentalIndexViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.taltatro.smartcampus.business.home.environment.EnvironmentalIndexViewModel")
    public abstract ViewModel binds(EnvironmentalIndexViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.taltatro.smartcampus.business.home.environment.EnvironmentalIndexViewModel";
    }
  }
}
