/*
 * Declares the single method that supplies an EpidemicPreventionDetailActivity with its injected
 * dependencies.
 */
package com.taltatro.smartcampus.business.home.epidemic;

public interface EpidemicPreventionDetailActivity_GeneratedInjector {
  void injectEpidemicPreventionDetailActivity(
      EpidemicPreventionDetailActivity epidemicPreventionDetailActivity);
}
