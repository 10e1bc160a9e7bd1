/*
 * Declares the hook through which the singleton component injects SmartCampusApplication.
 */
package com.taltatro.smartcampus;

public interface SmartCampusApplication_GeneratedInjector {
  void injectSmartCampusApplication(SmartCampusApplication smartCampusApplication);
}
