/*
 * Declares the hook through which a component injects CreateTimingSceneActivity's fields.
 */
package com.taltatro.smartcampus.business.scene;

public interface CreateTimingSceneActivity_GeneratedInjector {
  void injectCreateTimingSceneActivity(CreateTimingSceneActivity createTimingSceneActivity);
}
