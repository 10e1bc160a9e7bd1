/*
 * Wraps the activity_personal_detail layout so callers reach its six required child views through
 * final fields. Either inflate creates the layout and passes its root to bind, or a caller hands
 * an already inflated root straight to bind. bind looks up every view by ID, stops at the first
 * one that is absent, and builds the object only after that, so a returned binding never holds a
 * null field.
 */
package com.taltatro.smartcampus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltatro.smartcampus.R;
import com.taltatro.smartcampus.common.base.view.CircleImageView;
import com.taltatro.smartcampus.common.base.view.CommonToolbar;

public final class ActivityPersonalDetailBinding implements ViewBinding {
  /**
   * The exact view given to bind, cast to ConstraintLayout; bind throws ClassCastException if the
   * layout's top element has another type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatarIv;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final CommonToolbar toolbar;

  @NonNull
  public final AppCompatButton uploadAvatarBtn;

  /**
   * Private, so instances come only from bind once all six lookups have succeeded.
   */
  private ActivityPersonalDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatarIv, @NonNull LinearLayout contentLayout,
      @NonNull TextView descTv, @NonNull TextView nameTv, @NonNull CommonToolbar toolbar,
      @NonNull AppCompatButton uploadAvatarBtn) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.contentLayout = contentLayout;
    this.descTv = descTv;
    this.nameTv = nameTv;
    this.toolbar = toolbar;
    this.uploadAvatarBtn = uploadAvatarBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the inflater build parent-specific layout
    // params while still returning the inflated root, which bind needs. Attaching is then done by
    // hand, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_personal_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalDetailBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each step stores the ID before its lookup, so after a break id names the view that was
    // absent. If desc_tv is missing, the lookups of avatar_iv and content_layout succeed and id is
    // left at R.id.desc_tv.
    missingId: {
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

      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CommonToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.upload_avatar_btn;
      AppCompatButton uploadAvatarBtn = ViewBindings.findChildViewById(rootView, id);
      if (uploadAvatarBtn == null) {
        break missingId;
      }

      return new ActivityPersonalDetailBinding((ConstraintLayout) rootView, avatarIv, contentLayout,
          descTv, nameTv, toolbar, uploadAvatarBtn);
    }
    // Turns the ID into its full resource name, a package:type/entry string such as one ending in
    // id/desc_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
