/*
 * Registers LoginViewModel for Hilt. BindsModule maps a key made of its full class name to the
 * injected instance as a ViewModel, and KeyModule adds the same string to a set of strings.
 */
package com.taltatro.smartcampus.common.business.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.taltatro.smartcampus.common.business.login.LoginViewModel")
    public abstract ViewModel binds(LoginViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.taltatro.smartcampus.common.business.login.LoginViewModel";
    }
  }
}
