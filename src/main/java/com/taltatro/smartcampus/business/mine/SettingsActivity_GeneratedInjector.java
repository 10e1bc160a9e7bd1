/*
 * Declares the hook through which a component injects SettingsActivity's fields.
 */
package com.taltatro.smartcampus.business.mine;

public interface SettingsActivity_GeneratedInjector {
  void injectSettingsActivity(SettingsActivity settingsActivity);
}
