/*
 * Holds typed references to the views of the activity_avatar_select layout: a ConstraintLayout
 * root, six DrawableTextView choices, a Button and a CommonToolbar. Callers get an instance in one
 * of two ways: inflate builds the view tree and then calls bind, or bind is called directly on a
 * tree inflated elsewhere. bind looks up every child by id and throws a NullPointerException
 * naming the first id it cannot find. So an instance that is returned always has every field set,
 * and the fields never change after construction.
 */
package com.taltatro.smartcampus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltatro.smartcampus.R;
import com.taltatro.smartcampus.common.base.view.CommonToolbar;
import com.taltatro.smartcampus.common.base.view.DrawableTextView;

/**
 * The view binding class for the layout file R.layout.activity_avatar_select.
 * This class holds references to all the relevant views and offers methods to inflate and bind the layout.
 */
public final class ActivityAvatarSelectBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the view it is given to
   * ConstraintLayout, so a layout whose root is another type fails there with ClassCastException.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final DrawableTextView avatarStandard1;

  @NonNull public final DrawableTextView avatarStandard2;

  @NonNull public final DrawableTextView avatarStandard3;

  @NonNull public final DrawableTextView avatarStandard4;

  @NonNull public final DrawableTextView avatarStandard5;

  @NonNull public final DrawableTextView avatarStandard6;

  @NonNull public final Button nextBtn;

  @NonNull public final CommonToolbar toolbar;

  /**
   * Private, so instances only come from bind after every lookup has succeeded. It stores the
   * views as given without checking them again.
   */
  private ActivityAvatarSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull DrawableTextView avatarStandard1, @NonNull DrawableTextView avatarStandard2,
      @NonNull DrawableTextView avatarStandard3, @NonNull DrawableTextView avatarStandard4,
      @NonNull DrawableTextView avatarStandard5, @NonNull DrawableTextView avatarStandard6,
      @NonNull Button nextBtn, @NonNull CommonToolbar toolbar) {
    this.rootView = rootView;
    this.avatarStandard1 = avatarStandard1;
    this.avatarStandard2 = avatarStandard2;
    this.avatarStandard3 = avatarStandard3;
    this.avatarStandard4 = avatarStandard4;
    this.avatarStandard5 = avatarStandard5;
    this.avatarStandard6 = avatarStandard6;
    this.nextBtn = nextBtn;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAvatarSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent and no attach means the returned root has no parent, and no
    // container supplies layout params for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAvatarSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent build layout params for the root,
    // while the call still returns the inflated view itself rather than parent. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_avatar_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAvatarSelectBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is then reported by resource name.
    int id;
    // Each step sets id before its lookup, so after a break id holds the first missing view. For
    // example, if avatar_standard_3 is absent, the first two lookups pass, id is
    // R.id.avatar_standard_3, and the message ends with that id's full resource name.
    missingId: {
      id = R.id.avatar_standard_1;
      DrawableTextView avatarStandard1 = ViewBindings.findChildViewById(rootView, id);
      if (avatarStandard1 == null) {
        break missingId;
      }

      id = R.id.avatar_standard_2;
      DrawableTextView avatarStandard2 = ViewBindings.findChildViewById(rootView, id);
      if (avatarStandard2 == null) {
        break missingId;
      }

      id = R.id.avatar_standard_3;
      DrawableTextView avatarStandard3 = ViewBindings.findChildViewById(rootView, id);
      if (avatarStandard3 == null) {
        break missingId;
      }

      id = R.id.avatar_standard_4;
      DrawableTextView avatarStandard4 = ViewBindings.findChildViewById(rootView, id);
      if (avatarStandard4 == null) {
        break missingId;
      }

      id = R.id.avatar_standard_5;
      DrawableTextView avatarStandard5 = ViewBindings.findChildViewById(rootView, id);
      if (avatarStandard5 == null) {
        break missingId;
      }

      id = R.id.avatar_standard_6;
      DrawableTextView avatarStandard6 = ViewBindings.findChildViewById(rootView, id);
      if (avatarStandard6 == null) {
        break missingId;
      }

      id = R.id.next_btn;
      Button nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CommonToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityAvatarSelectBinding((ConstraintLayout) rootView, avatarStandard1,
          avatarStandard2, avatarStandard3, avatarStandard4, avatarStandard5, avatarStandard6,
          nextBtn, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
