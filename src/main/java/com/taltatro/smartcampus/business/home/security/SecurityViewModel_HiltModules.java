/*
 * Registers SecurityViewModel via two Dagger modules. BindsModule puts it into a string-keyed
 * ViewModel map, and KeyModule adds the identical key to a string set. The key is the class's full
 * name in both places and must stay in step with it.
 */
package com.taltatro.smartcampus.business.home.security;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SecurityViewModel_HiltModules {
  private SecurityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.taltatro.smartcampus.business.home.security.SecurityViewModel")
    public abstract ViewModel binds(SecurityViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.taltatro.smartcampus.business.home.security.SecurityViewModel";
    }
  }
}
