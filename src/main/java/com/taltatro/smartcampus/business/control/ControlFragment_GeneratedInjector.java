/*
 * Declares the hook through which a component injects ControlFragment's fields.
 */
package com.taltatro.smartcampus.business.control;

public interface ControlFragment_GeneratedInjector {
  void injectControlFragment(ControlFragment controlFragment);
}
