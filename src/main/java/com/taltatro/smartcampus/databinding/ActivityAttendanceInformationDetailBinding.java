/*
 * Binds the views of activity_attendance_information_detail to typed fields. Both inflate
 * overloads lead into bind, which looks up nineteen children of the root by ID in alphabetical
 * order of field name and calls the private constructor only when all of them exist. Unlike the
 * list-screen binding in this package, it wraps no included layouts, so every field is a direct
 * view reference. A missing child stops the lookup at once and raises a NullPointerException that
 * names that child's resource.
 */
package com.taltatro.smartcampus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltatro.smartcampus.R;
import com.taltatro.smartcampus.common.base.view.CircleImageView;
import com.taltatro.smartcampus.common.base.view.CommonToolbar;

/**
 * All public fields are set once in the constructor and are non-null whenever an instance exists,
 * since bind returns only after every lookup succeeds.
 */
public final class ActivityAttendanceInformationDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; its ConstraintLayout type relies on the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView arrivalTimeLabelTextView;

  @NonNull
  public final TextView arrivalTimeStateTextView;

  @NonNull
  public final TextView arrivalTimeTextView;

  @NonNull
  public final CircleImageView avatarImageView;

  @NonNull
  public final TextView classTextView;

  /**
   * The dividers are typed as plain View, so any widget class at these IDs is accepted without a
   * cast failure.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView filterDateLabelTextView;

  /**
   * Here filter_layout is a LinearLayout, while ActivityAttendanceInformationBinding binds the
   * same ID name to an included layout's binding, so code shared by the two screens cannot treat
   * this field the same way.
   */
  @NonNull
  public final LinearLayout filterLayout;

  /**
   * Although it only positions other children, the guideline is still required, so taking it out
   * of the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final View horizontalDivider1;

  @NonNull
  public final TextView identityTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView schoolLeavingStateTextView;

  @NonNull
  public final TextView schoolLeavingTextView;

  @NonNull
  public final TextView schoolLeavingTimeLabelTextView;

  @NonNull
  public final TextView todayLabelTextView;

  @NonNull
  public final CommonToolbar toolBar;

  /**
   * Private, so only bind can create instances.
   */
  private ActivityAttendanceInformationDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView arrivalTimeLabelTextView, @NonNull TextView arrivalTimeStateTextView,
      @NonNull TextView arrivalTimeTextView, @NonNull CircleImageView avatarImageView,
      @NonNull TextView classTextView, @NonNull View divider1, @NonNull View divider2,
      @NonNull TextView filterDateLabelTextView, @NonNull LinearLayout filterLayout,
      @NonNull Guideline guideLine, @NonNull View horizontalDivider1,
      @NonNull TextView identityTextView, @NonNull TextView nameTextView,
      @NonNull RecyclerView recyclerView, @NonNull TextView schoolLeavingStateTextView,
      @NonNull TextView schoolLeavingTextView, @NonNull TextView schoolLeavingTimeLabelTextView,
      @NonNull TextView todayLabelTextView, @NonNull CommonToolbar toolBar) {
    this.rootView = rootView;
    this.arrivalTimeLabelTextView = arrivalTimeLabelTextView;
    this.arrivalTimeStateTextView = arrivalTimeStateTextView;
    this.arrivalTimeTextView = arrivalTimeTextView;
    this.avatarImageView = avatarImageView;
    this.classTextView = classTextView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.filterDateLabelTextView = filterDateLabelTextView;
    this.filterLayout = filterLayout;
    this.guideLine = guideLine;
    this.horizontalDivider1 = horizontalDivider1;
    this.identityTextView = identityTextView;
    this.nameTextView = nameTextView;
    this.recyclerView = recyclerView;
    this.schoolLeavingStateTextView = schoolLeavingStateTextView;
    this.schoolLeavingTextView = schoolLeavingTextView;
    this.schoolLeavingTimeLabelTextView = schoolLeavingTimeLabelTextView;
    this.todayLabelTextView = todayLabelTextView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the returned root is detached.
   */
  @NonNull
  public static ActivityAttendanceInformationDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttendanceInformationDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than parent. A parent,
    // when given, still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_attendance_information_detail, parent, false);
    // parent must be non-null when attachToParent is true, as addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttendanceInformationDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.arrival_time_label_text_view;
      // Lookups run in alphabetical order of field name, so when several views are missing, the
      // first in that order is the one reported.
      TextView arrivalTimeLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTimeLabelTextView == null) {
        break missingId;
      }

      id = R.id.arrival_time_state_text_view;
      TextView arrivalTimeStateTextView = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTimeStateTextView == null) {
        break missingId;
      }

      id = R.id.arrival_time_text_view;
      TextView arrivalTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTimeTextView == null) {
        break missingId;
      }

      id = R.id.avatar_image_view;
      // findChildViewById is generic, so if avatar_image_view exists but is not a CircleImageView,
      // this assignment throws a ClassCastException instead of taking the missing-ID path.
      CircleImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.class_text_view;
      TextView classTextView = ViewBindings.findChildViewById(rootView, id);
      if (classTextView == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.filter_date_label_text_view;
      TextView filterDateLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterDateLabelTextView == null) {
        break missingId;
      }

      id = R.id.filter_layout;
      LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.horizontal_divider1;
      View horizontalDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider1 == null) {
        break missingId;
      }

      id = R.id.identity_text_view;
      TextView identityTextView = ViewBindings.findChildViewById(rootView, id);
      if (identityTextView == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // recycler_view and tool_bar share ID names with the list screen. Each binding searches only
      // beneath its own root, so the two never pick up each other's views.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.school_leaving_state_text_view;
      TextView schoolLeavingStateTextView = ViewBindings.findChildViewById(rootView, id);
      if (schoolLeavingStateTextView == null) {
        break missingId;
      }

      id = R.id.school_leaving_text_view;
      TextView schoolLeavingTextView = ViewBindings.findChildViewById(rootView, id);
      if (schoolLeavingTextView == null) {
        break missingId;
      }

      id = R.id.school_leaving_time_label_text_view;
      TextView schoolLeavingTimeLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (schoolLeavingTimeLabelTextView == null) {
        break missingId;
      }

      id = R.id.today_label_text_view;
      TextView todayLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (todayLabelTextView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      CommonToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast throws a ClassCastException if the
      // layout's top-level view is not a ConstraintLayout.
      return new ActivityAttendanceInformationDetailBinding((ConstraintLayout) rootView,
          arrivalTimeLabelTextView, arrivalTimeStateTextView, arrivalTimeTextView, avatarImageView,
          classTextView, divider1, divider2, filterDateLabelTextView, filterLayout, guideLine,
          horizontalDivider1, identityTextView, nameTextView, recyclerView,
          schoolLeavingStateTextView, schoolLeavingTextView, schoolLeavingTimeLabelTextView,
          todayLabelTextView, toolBar);
    }
    // id holds the failed lookup's ID because it is assigned before each search. For example, with
    // guide_line absent and all earlier views present, id equals R.id.guide_line and the message
    // is "Missing required view with ID: " followed by its package:id/guide_line resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
