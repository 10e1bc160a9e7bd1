/*
 * Base of SmartCampusApplication. It owns the singleton component: the component manager builds it
 * on first use from the application context, and onCreate injects the application before the
 * subclass's own onCreate code runs.
 */
package com.taltatro.smartcampus;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SmartCampusApplication extends Application implements GeneratedComponentManagerHolder {
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerSmartCampusApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_SmartCampusApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Safe only because SmartCampusApplication is the one subclass.
    ((SmartCampusApplication_GeneratedInjector) generatedComponent()).injectSmartCampusApplication(UnsafeCasts.<SmartCampusApplication>unsafeCast(this));
    super.onCreate();
  }
}
