/*
 * Adds InputViewModel to Hilt's ViewModel bindings. BindsModule places the instance into the
 * ViewModel map under its full class name, and KeyModule places that identical name into a set of
 * strings.
 */
package com.taltatro.smartcampus.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InputViewModel_HiltModules {
  private InputViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The parameter type is where the binding comes from, and the ViewModel return type is what
     * the map holds.
     */
    @Binds
    @IntoMap
    @StringKey("com.taltatro.smartcampus.vm.InputViewModel")
    public abstract ViewModel binds(InputViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.taltatro.smartcampus.vm.InputViewModel";
    }
  }
}
