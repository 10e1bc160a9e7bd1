/*
 * Holds typed references to the views of the fragment_mine layout: the user header (avatar, name,
 * duty and role), the current school with its switch button, and the personal info, about and
 * log-out rows. bind looks up each ID in order and throws a NullPointerException naming the first
 * one that is missing.
 */
package com.taltatro.smartcampus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltatro.smartcampus.R;
import com.taltatro.smartcampus.common.base.view.CircleImageView;
import com.taltatro.smartcampus.common.base.view.CommonPersonalItemLayout;

/**
 * Every instance comes from bind, which builds one only after all ten child views are found, so
 * the public fields are never null while a binding exists.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * The view bind was given, cast to ConstraintLayout. Unlike the other fields, it is not looked
   * up by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonPersonalItemLayout aboutLayout;

  @NonNull
  public final CircleImageView avatarIv;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView dutyTextView;

  @NonNull
  public final CommonPersonalItemLayout exitLayout;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final CommonPersonalItemLayout personalInfoLayout;

  @NonNull
  public final TextView roleTextView;

  @NonNull
  public final TextView schoolNameTv;

  @NonNull
  public final ImageView switchSchoolImageView;

  /**
   * Private, so bind is the only way to build one. It stores the views as found, with no further
   * checks.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonPersonalItemLayout aboutLayout, @NonNull CircleImageView avatarIv,
      @NonNull LinearLayout contentLayout, @NonNull TextView dutyTextView,
      @NonNull CommonPersonalItemLayout exitLayout, @NonNull TextView nameTv,
      @NonNull CommonPersonalItemLayout personalInfoLayout, @NonNull TextView roleTextView,
      @NonNull TextView schoolNameTv, @NonNull ImageView switchSchoolImageView) {
    this.rootView = rootView;
    this.aboutLayout = aboutLayout;
    this.avatarIv = avatarIv;
    this.contentLayout = contentLayout;
    this.dutyTextView = dutyTextView;
    this.exitLayout = exitLayout;
    this.nameTv = nameTv;
    this.personalInfoLayout = personalInfoLayout;
    this.roleTextView = roleTextView;
    this.schoolNameTv = schoolNameTv;
    this.switchSchoolImageView = switchSchoolImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only supplies layout params during inflation. Attaching is a separate
   * addView afterwards, so attachToParent true with a null parent throws a NullPointerException
   * there. bind runs on the root either way.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches the views below rootView, so the root itself cannot satisfy an ID.
   * Each result is checked before the next lookup, and no lookup runs after a miss.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Breaks out of the labelled block with the ID of the first missing view.
    int id;
    missingId: {
      // Lookups run in alphabetical ID order, which fixes which ID the error names: with both
      // about_layout and name_tv absent, the message names about_layout.
      id = R.id.about_layout;
      CommonPersonalItemLayout aboutLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutLayout == null) {
        break missingId;
      }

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

      id = R.id.exit_layout;
      CommonPersonalItemLayout exitLayout = ViewBindings.findChildViewById(rootView, id);
      if (exitLayout == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.personal_info_layout;
      CommonPersonalItemLayout personalInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoLayout == null) {
        break missingId;
      }

      id = R.id.role_text_view;
      TextView roleTextView = ViewBindings.findChildViewById(rootView, id);
      if (roleTextView == null) {
        break missingId;
      }

      id = R.id.school_name_tv;
      TextView schoolNameTv = ViewBindings.findChildViewById(rootView, id);
      if (schoolNameTv == null) {
        break missingId;
      }

      id = R.id.switch_school_image_view;
      ImageView switchSchoolImageView = ViewBindings.findChildViewById(rootView, id);
      if (switchSchoolImageView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView must itself be a ConstraintLayout, or
      // this cast throws ClassCastException.
      return new FragmentMineBinding((ConstraintLayout) rootView, aboutLayout, avatarIv,
          contentLayout, dutyTextView, exitLayout, nameTv, personalInfoLayout, roleTextView,
          schoolNameTv, switchSchoolImageView);
    }
    // id still holds the value assigned just before the failing lookup, so getResourceName turns
    // that ID into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
