/*
 * Wraps the activity_settings layout and exposes its five required child views as final fields.
 * inflate builds the layout and hands its root to bind, which resolves each view by ID and
 * constructs the binding only after every one has been found.
 */
package com.taltatro.smartcampus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltatro.smartcampus.R;
import com.taltatro.smartcampus.common.base.view.CommonToolbar;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * The root given to bind and returned by getRoot; it must be a ConstraintLayout or the cast in
   * bind fails.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appVersionTv;

  @NonNull
  public final TextView companyTv;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final TextView privacyPolicyTv;

  @NonNull
  public final CommonToolbar toolBar;

  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appVersionTv, @NonNull TextView companyTv, @NonNull ImageView logoIv,
      @NonNull TextView privacyPolicyTv, @NonNull CommonToolbar toolBar) {
    this.rootView = rootView;
    this.appVersionTv = appVersionTv;
    this.companyTv = companyTv;
    this.logoIv = logoIv;
    this.privacyPolicyTv = privacyPolicyTv;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the new root instead of parent. The root is then added by
    // hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // id is assigned before each lookup so the error path after the block can report the exact
    // missing view. For example, if logo_iv is absent, the block breaks with id equal to
    // R.id.logo_iv, and privacy_policy_tv and tool_bar are never searched.
    missingId: {
      id = R.id.app_version_tv;
      TextView appVersionTv = ViewBindings.findChildViewById(rootView, id);
      if (appVersionTv == null) {
        break missingId;
      }

      id = R.id.company_tv;
      TextView companyTv = ViewBindings.findChildViewById(rootView, id);
      if (companyTv == null) {
        break missingId;
      }

      id = R.id.logo_iv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.privacy_policy_tv;
      TextView privacyPolicyTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTv == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      CommonToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new ActivitySettingsBinding((ConstraintLayout) rootView, appVersionTv, companyTv,
          logoIv, privacyPolicyTv, toolBar);
    }
    // Reached only through a break; getResourceName converts the numeric ID into a readable
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
