/*
 * Declares the hook through which a component injects MainActivity's fields.
 */
package com.taltatro.smartcampus.business;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
