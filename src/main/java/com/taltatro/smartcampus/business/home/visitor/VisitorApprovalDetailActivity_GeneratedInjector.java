/*
 * Declares the hook through which a component injects VisitorApprovalDetailActivity's fields.
 */
package com.taltatro.smartcampus.business.home.visitor;

public interface VisitorApprovalDetailActivity_GeneratedInjector {
  void injectVisitorApprovalDetailActivity(VisitorApprovalDetailActivity visitorApprovalDetailActivity);
}
