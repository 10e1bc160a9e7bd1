/*
 * Base of StatusAlertActivity, which extends BaseNetworkActivity. It builds the activity's
 * component through an ActivityComponentManager, injects the activity once when its context becomes
 * available (before onCreate), and makes view models come from the Hilt view-model factory.
 */
package com.taltatro.smartcampus.business.home.alert;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.taltatro.smartcampus.common.base.activity.BaseNetworkActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_StatusAlertActivity extends BaseNetworkActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile, and assigned only while componentManagerLock is held, so the lock-free read in
   * componentManager() never sees a half-built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_StatusAlertActivity() {
    super();
    // Registered from the constructor because the activity has no context yet at this point, so
    // inject() has to wait for the callback.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * Protected so that a subclass can return a different manager; componentManager() calls it at
   * most once for each instance.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Once the manager exists, this first check returns it without taking the lock; the second
    // check inside decides the race when two threads both saw null.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Flipped before the component is asked to inject, so any repeated call to inject() becomes
      // a no-op.
      injected = true;
      ((StatusAlertActivity_GeneratedInjector) this.generatedComponent()).injectStatusAlertActivity(UnsafeCasts.<StatusAlertActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
