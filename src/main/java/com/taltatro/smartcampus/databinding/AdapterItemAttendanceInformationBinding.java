/*
 * Binds the five child views of a single row layout: a circular avatar image, three text views and
 * an arrow image, so a row's views can be filled without repeated lookups. inflate builds the row
 * and passes it to bind. bind resolves each id in a fixed order and returns an instance only if
 * all five are present; otherwise it throws with the first missing id's name.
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
import com.taltatro.smartcampus.common.base.view.CircleImageView;

public final class AdapterItemAttendanceInformationBinding implements ViewBinding {
  /**
   * Row root, returned by getRoot. It must be a ConstraintLayout for the cast in bind to succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatarImageView;

  @NonNull
  public final TextView classTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ImageView rightArrowImageView;

  @NonNull
  public final TextView statusLabelTextView;

  private AdapterItemAttendanceInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatarImageView, @NonNull TextView classTextView,
      @NonNull TextView nameTextView, @NonNull ImageView rightArrowImageView,
      @NonNull TextView statusLabelTextView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.classTextView = classTextView;
    this.nameTextView = nameTextView;
    this.rightArrowImageView = rightArrowImageView;
    this.statusLabelTextView = statusLabelTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemAttendanceInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemAttendanceInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToParent false, the row gets layout params generated from that
    // parent but stays detached until something else adds it.
    View root = inflater.inflate(R.layout.adapter_item_attendance_information, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemAttendanceInformationBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so the throw can name the view that was missing.
    int id;
    missingId: {
      id = R.id.avatar_image_view;
      // The found view is cast to CircleImageView on assignment, so a view with this id but of
      // another type throws ClassCastException rather than being reported as missing.
      CircleImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.class_text_view;
      TextView classTextView = ViewBindings.findChildViewById(rootView, id);
      if (classTextView == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.right_arrow_image_view;
      ImageView rightArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowImageView == null) {
        break missingId;
      }

      id = R.id.status_label_text_view;
      TextView statusLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusLabelTextView == null) {
        break missingId;
      }

      return new AdapterItemAttendanceInformationBinding((ConstraintLayout) rootView,
          avatarImageView, classTextView, nameTextView, rightArrowImageView, statusLabelTextView);
    }
    // Produces a message such as the fixed prefix followed by package:id/class_text_view when
    // class_text_view is the first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
