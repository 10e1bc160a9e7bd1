/*
 * Declares the hook through which a component injects CreateTimingSceneExecutionFragment's fields.
 */
package com.taltatro.smartcampus.business.scene.dialog;

public interface CreateTimingSceneExecutionFragment_GeneratedInjector {
  void injectCreateTimingSceneExecutionFragment(CreateTimingSceneExecutionFragment createTimingSceneExecutionFragment);
}
