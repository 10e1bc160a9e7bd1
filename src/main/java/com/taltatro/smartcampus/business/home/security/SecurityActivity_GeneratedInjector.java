/*
 * Declares the single method that injects dependencies into a SecurityActivity instance.
 */
package com.taltatro.smartcampus.business.home.security;

public interface SecurityActivity_GeneratedInjector {
  void injectSecurityActivity(SecurityActivity securityActivity);
}
