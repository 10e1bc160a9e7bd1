/*
 * Declares the hook through which a component injects VisitorApprovalActivity's fields.
 */
package com.taltatro.smartcampus.business.home.visitor;

public interface VisitorApprovalActivity_GeneratedInjector {
  void injectVisitorApprovalActivity(VisitorApprovalActivity visitorApprovalActivity);
}
