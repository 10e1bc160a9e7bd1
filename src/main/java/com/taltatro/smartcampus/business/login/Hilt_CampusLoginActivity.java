/*
 * Base of CampusLoginActivity, which extends LoginActivity. LoginActivity's own Hilt base already
 * owns the component and the view-model factory; this class only replaces its inject step, so that
 * the activity is injected once, as a CampusLoginActivity.
 */
package com.taltatro.smartcampus.business.login;

import com.taltatro.smartcampus.common.business.login.LoginActivity;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CampusLoginActivity extends LoginActivity {
  private boolean injected = false;

  Hilt_CampusLoginActivity() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CampusLoginActivity_GeneratedInjector) this.generatedComponent()).injectCampusLoginActivity(UnsafeCasts.<CampusLoginActivity>unsafeCast(this));
    }
  }
}
