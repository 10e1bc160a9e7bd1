/*
 * Declares the hook through which a component injects CreateEnvironmentalChangeSceneActivity's
 * fields.
 */
package com.taltatro.smartcampus.business.scene;

public interface CreateEnvironmentalChangeSceneActivity_GeneratedInjector {
  void injectCreateEnvironmentalChangeSceneActivity(CreateEnvironmentalChangeSceneActivity createEnvironmentalChangeSceneActivity);
}
