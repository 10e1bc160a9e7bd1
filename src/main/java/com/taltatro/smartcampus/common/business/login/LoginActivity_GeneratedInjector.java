/*
 * Declares the hook through which a component injects LoginActivity's fields.
 */
package com.taltatro.smartcampus.common.business.login;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
