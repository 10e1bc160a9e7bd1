/*
 * Registers CampusNotificationViewModel through two Dagger modules. BindsModule adds the view
 * model to a string-keyed ViewModel map, and KeyModule adds the matching key to a string set. Both
 * use the full class name, so a class move or rename must update both strings together.
 */
package com.taltatro.smartcampus.business.home.notification;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CampusNotificationViewModel_HiltModules {
  private CampusNotificationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.taltatro.smartcampus.business.home.notification.CampusNotificationViewModel")
    public abstract ViewModel binds(CampusNotificationViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.taltatro.smartcampus.business.home.notification.CampusNotificationViewModel";
    }
  }
}
