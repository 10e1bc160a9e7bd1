/*
 * Declares the hook through which a component injects CreateTriggeringConditionFragment's fields.
 */
package com.taltatro.smartcampus.business.scene.dialog;

public interface CreateTriggeringConditionFragment_GeneratedInjector {
  void injectCreateTriggeringConditionFragment(CreateTriggeringConditionFragment createTriggeringConditionFragment);
}
