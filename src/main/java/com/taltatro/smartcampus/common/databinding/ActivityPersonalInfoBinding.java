/*
 * Holds typed references to the views of the activity_personal_info layout: the toolbar, the
 * avatar, name, duty and role of the signed-in user, and the LinearLayout that receives the
 * information rows. bind looks up each ID in order and throws a NullPointerException naming the
 * first one that is missing.
 */
package com.taltatro.smartcampus.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltatro.smartcampus.common.R;
import com.taltatro.smartcampus.common.base.view.CircleImageView;
import com.taltatro.smartcampus.common.base.view.CommonToolbar;

/**
 * inflate always inflates without attaching, adds the root to parent only on request, then passes
 * the root to bind. The private constructor runs only when all six lookups succeed, so a built
 * binding never holds a null view. avatarIv and toolbar are typed as the app's CircleImageView and
 * CommonToolbar classes. A view of another type at those IDs throws ClassCastException when bind
 * assigns it.
 */
public final class ActivityPersonalInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatarIv;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView dutyTextView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView roleTextView;

  @NonNull
  public final CommonToolbar toolbar;

  private ActivityPersonalInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatarIv, @NonNull LinearLayout contentLayout,
      @NonNull TextView dutyTextView, @NonNull TextView nameTv, @NonNull TextView roleTextView,
      @NonNull CommonToolbar toolbar) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.contentLayout = contentLayout;
    this.dutyTextView = dutyTextView;
    this.nameTv = nameTv;
    this.roleTextView = roleTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, for a caller that sets it as content itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects rather than
    // parent. Attaching happens separately through addView, which throws a NullPointerException if
    // parent is null.
    View root = inflater.inflate(R.layout.activity_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalInfoBinding bind(@NonNull View rootView) {
    // Breaks out of the labelled block with the ID of the first missing view.
    int id;
    missingId: {
      // The order of checks decides which ID is reported when several are missing. For example,
      // with both name_tv and toolbar absent, the break happens at name_tv, after avatar_iv,
      // content_layout and duty_text_view were found.
      id = R.id.avatar_iv;
      CircleImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.duty_text_view;
      TextView dutyTextView = ViewBindings.findChildViewById(rootView, id);
      if (dutyTextView == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.role_text_view;
      TextView roleTextView = ViewBindings.findChildViewById(rootView, id);
      if (roleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CommonToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout throws ClassCastException if the layout root is of
      // another type. That can happen only after all six views were found.
      return new ActivityPersonalInfoBinding((ConstraintLayout) rootView, avatarIv, contentLayout,
          dutyTextView, nameTv, roleTextView, toolbar);
    }
    // id still holds the ID whose lookup failed, and the message appends its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
