/*
 * Registers SceneViewModel for Hilt. BindsModule puts the instance into the ViewModel map under
 * its full class name, and KeyModule adds the identical name to a string set.
 */
package com.taltatro.smartcampus.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SceneViewModel_HiltModules {
  /**
   * The private constructor blocks instantiation, because every member here is static or an
   * abstract module class.
   */
  private SceneViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.taltatro.smartcampus.vm.SceneViewModel")
    public abstract ViewModel binds(SceneViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same text as the @StringKey on binds, so the set entry and the map key name one class.
      return "com.taltatro.smartcampus.vm.SceneViewModel";
    }
  }
}
