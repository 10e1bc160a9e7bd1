/*
 * Declares the single method that injects dependencies into an EpidemicPreventionActivity
 * instance.
 */
package com.taltatro.smartcampus.business.home.epidemic;

public interface EpidemicPreventionActivity_GeneratedInjector {
  void injectEpidemicPreventionActivity(EpidemicPreventionActivity epidemicPreventionActivity);
}
