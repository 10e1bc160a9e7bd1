/*
 * Holds a direct reference to each view of the visitor approval detail layout: two buttons, a
 * scroll container, content and status containers, text views and a toolbar. Both inflate methods
 * build the view tree and hand its root to bind. bind resolves fourteen ids in a fixed order, then
 * either returns an immutable instance with every field set or throws an exception naming the
 * first id that is absent. The layout has no included sub-layouts, so every field is a plain view
 * found directly under the root.
 */
package com.taltatro.smartcampus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltatro.smartcampus.R;
import com.taltatro.smartcampus.common.base.view.CommonToolbar;

public final class ActivityVisitorApprovalDetailBinding implements ViewBinding {
  /**
   * Root passed to bind and returned by getRoot. The cast in bind requires the top element of the
   * layout to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button agreeBtn;

  @NonNull
  public final TextView contactTv;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView intervieweeNameTv;

  @NonNull
  public final TextView intervieweeTimeTv;

  @NonNull
  public final TextView matterTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView registerTimeTv;

  @NonNull
  public final Button rejectBtn;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final CommonToolbar toolbar;

  /**
   * Reachable only through bind, which builds an instance only after all fourteen lookups returned
   * non-null views.
   */
  private ActivityVisitorApprovalDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button agreeBtn, @NonNull TextView contactTv, @NonNull LinearLayout contentLayout,
      @NonNull TextView descTv, @NonNull TextView intervieweeNameTv,
      @NonNull TextView intervieweeTimeTv, @NonNull TextView matterTv, @NonNull TextView nameTv,
      @NonNull TextView registerTimeTv, @NonNull Button rejectBtn,
      @NonNull NestedScrollView scrollView, @NonNull LinearLayout statusLayout,
      @NonNull TextView statusTv, @NonNull CommonToolbar toolbar) {
    this.rootView = rootView;
    this.agreeBtn = agreeBtn;
    this.contactTv = contactTv;
    this.contentLayout = contentLayout;
    this.descTv = descTv;
    this.intervieweeNameTv = intervieweeNameTv;
    this.intervieweeTimeTv = intervieweeTimeTv;
    this.matterTv = matterTv;
    this.nameTv = nameTv;
    this.registerTimeTv = registerTimeTv;
    this.rejectBtn = rejectBtn;
    this.scrollView = scrollView;
    this.statusLayout = statusLayout;
    this.statusTv = statusTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitorApprovalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitorApprovalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left off here even when asked for, so inflate returns the layout's own root.
    // That root is what bind must search, and it is added to the parent by hand just below.
    View root = inflater.inflate(R.layout.activity_visitor_approval_detail, parent, false);
    // If attachToParent is true, the parent must not be null, or addView fails with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitorApprovalDetailBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so at the throw it identifies exactly which view was not found.
    int id;
    // Lookups run in this order and stop at the first null. If both agree_btn and toolbar were
    // absent, only agree_btn would be reported.
    missingId: {
      id = R.id.agree_btn;
      Button agreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (agreeBtn == null) {
        break missingId;
      }

      id = R.id.contact_tv;
      TextView contactTv = ViewBindings.findChildViewById(rootView, id);
      if (contactTv == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.interviewee_name_tv;
      TextView intervieweeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (intervieweeNameTv == null) {
        break missingId;
      }

      id = R.id.interviewee_time_tv;
      TextView intervieweeTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (intervieweeTimeTv == null) {
        break missingId;
      }

      id = R.id.matter_tv;
      TextView matterTv = ViewBindings.findChildViewById(rootView, id);
      if (matterTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.register_time_tv;
      TextView registerTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (registerTimeTv == null) {
        break missingId;
      }

      id = R.id.reject_btn;
      Button rejectBtn = ViewBindings.findChildViewById(rootView, id);
      if (rejectBtn == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.status_layout;
      LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CommonToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. Still throws ClassCastException if rootView is
      // not a ConstraintLayout.
      return new ActivityVisitorApprovalDetailBinding((ConstraintLayout) rootView, agreeBtn,
          contactTv, contentLayout, descTv, intervieweeNameTv, intervieweeTimeTv, matterTv, nameTv,
          registerTimeTv, rejectBtn, scrollView, statusLayout, statusTv, toolbar);
    }
    // getResourceName gives a name of the form package:id/status_tv, which is appended to the
    // fixed prefix to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
