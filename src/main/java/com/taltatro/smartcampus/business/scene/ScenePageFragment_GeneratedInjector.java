/*
 * Declares the hook through which a component injects ScenePageFragment's fields.
 */
package com.taltatro.smartcampus.business.scene;

public interface ScenePageFragment_GeneratedInjector {
  void injectScenePageFragment(ScenePageFragment scenePageFragment);
}
