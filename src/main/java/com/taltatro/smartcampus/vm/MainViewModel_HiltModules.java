/*
 * Registers MainViewModel in Hilt's ViewModel multibindings. BindsModule maps the full class name
 * to the injected instance as a ViewModel, and KeyModule contributes the same name to a set of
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

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * No body is needed, because Dagger reuses the MainViewModel it injects as the map value.
     */
    @Binds
    @IntoMap
    @StringKey("com.taltatro.smartcampus.vm.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.taltatro.smartcampus.vm.MainViewModel";
    }
  }
}
