/*
 * Declares the hook through which a component injects ControlDetailActivity's fields.
 */
package com.taltatro.smartcampus.business.control;

public interface ControlDetailActivity_GeneratedInjector {
  void injectControlDetailActivity(ControlDetailActivity controlDetailActivity);
}
