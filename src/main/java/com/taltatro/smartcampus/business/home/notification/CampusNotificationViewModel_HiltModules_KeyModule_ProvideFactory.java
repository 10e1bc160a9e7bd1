/*
 * Dagger factory for KeyModule's key string. It keeps one shared stateless instance, and each
 * get() returns the class-name key from KeyModule.provide().
 */
package com.taltatro.smartcampus.business.home.notification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CampusNotificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CampusNotificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, keeping null out of the
    // key set.
    return Preconditions.checkNotNullFromProvides(CampusNotificationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Holder idiom: built on the first create() call, and thread-safe through class
     * initialization.
     */
    private static final CampusNotificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CampusNotificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
