/*
 * Declares the hook through which a component injects SceneFragment's fields.
 */
package com.taltatro.smartcampus.business.scene;

public interface SceneFragment_GeneratedInjector {
  void injectSceneFragment(SceneFragment sceneFragment);
}
