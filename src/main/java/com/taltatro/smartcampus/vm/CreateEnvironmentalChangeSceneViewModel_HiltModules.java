/*
 * Registers CreateEnvironmentalChangeSceneViewModel with Hilt's view model lookup: one module adds
 * it to a map under its class name, and the other adds that same name to a set.
 */
package com.taltatro.smartcampus.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * The private constructor keeps this holder class from being instantiated.
 */
public final class CreateEnvironmentalChangeSceneViewModel_HiltModules {
  private CreateEnvironmentalChangeSceneViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Both modules key on the class name. Keep this literal identical to the string returned by
     * KeyModule.provide.
     */
    @Binds
    @IntoMap
    @StringKey("com.taltatro.smartcampus.vm.CreateEnvironmentalChangeSceneViewModel")
    public abstract ViewModel binds(CreateEnvironmentalChangeSceneViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.taltatro.smartcampus.vm.CreateEnvironmentalChangeSceneViewModel";
    }
  }
}
