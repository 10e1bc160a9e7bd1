/*
 * Declares the single method that supplies an EnvironmentalIndexActivity with its injected
 * dependencies.
 */
package com.taltatro.smartcampus.business.home.environment;

public interface EnvironmentalIndexActivity_GeneratedInjector {
  void injectEnvironmentalIndexActivity(EnvironmentalIndexActivity environmentalIndexActivity);
}
