/*
 * Makes CreateTimingSceneViewModel available through Hilt's view model map, keyed by its fully
 * qualified class name, and adds that same name to a set of keys.
 */
package com.taltatro.smartcampus.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreateTimingSceneViewModel_HiltModules {
  private CreateTimingSceneViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.taltatro.smartcampus.vm.CreateTimingSceneViewModel")
    public abstract ViewModel binds(CreateTimingSceneViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.taltatro.smartcampus.vm.CreateTimingSceneViewModel";
    }
  }
}
