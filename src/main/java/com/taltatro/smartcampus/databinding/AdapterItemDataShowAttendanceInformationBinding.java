/*
 * Turns the attendance-summary item layout into typed references to its views. Both inflate
 * methods build the view tree from the layout resource and pass its root to bind, which looks up
 * each required child by id and creates the holder. Every field is final and set once in the
 * private constructor, so a holder can only be obtained through inflate or bind. If a required
 * child is absent, bind stops at that id and throws a NullPointerException naming it, so a holder
 * never has a null field.
 */
package com.taltatro.smartcampus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltatro.smartcampus.R;

public final class AdapterItemDataShowAttendanceInformationBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as epidemicPreventionStatisticsLayout, because bind
   * passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout attendanceCountLayout;

  @NonNull
  public final TextView attendanceCountTextView;

  @NonNull
  public final TextView attendanceInformationLabelTextView;

  @NonNull
  public final View divider;

  /**
   * Not found by a child search: bind assigns the root view itself here, so anything done to this
   * field acts on the whole item.
   */
  @NonNull
  public final ConstraintLayout epidemicPreventionStatisticsLayout;

  @NonNull
  public final ConstraintLayout lateCountLayout;

  @NonNull
  public final TextView lateCountTextView;

  @NonNull
  public final ConstraintLayout noneAttendanceCountLayout;

  @NonNull
  public final TextView noneAttendanceCountTextView;

  @NonNull
  public final TextView shouldAttendanceCountLabelTextView;

  @NonNull
  public final TextView shouldAttendanceCountTextView;

  private AdapterItemDataShowAttendanceInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout attendanceCountLayout, @NonNull TextView attendanceCountTextView,
      @NonNull TextView attendanceInformationLabelTextView, @NonNull View divider,
      @NonNull ConstraintLayout epidemicPreventionStatisticsLayout,
      @NonNull ConstraintLayout lateCountLayout, @NonNull TextView lateCountTextView,
      @NonNull ConstraintLayout noneAttendanceCountLayout,
      @NonNull TextView noneAttendanceCountTextView,
      @NonNull TextView shouldAttendanceCountLabelTextView,
      @NonNull TextView shouldAttendanceCountTextView) {
    this.rootView = rootView;
    this.attendanceCountLayout = attendanceCountLayout;
    this.attendanceCountTextView = attendanceCountTextView;
    this.attendanceInformationLabelTextView = attendanceInformationLabelTextView;
    this.divider = divider;
    this.epidemicPreventionStatisticsLayout = epidemicPreventionStatisticsLayout;
    this.lateCountLayout = lateCountLayout;
    this.lateCountTextView = lateCountTextView;
    this.noneAttendanceCountLayout = noneAttendanceCountLayout;
    this.noneAttendanceCountTextView = noneAttendanceCountTextView;
    this.shouldAttendanceCountLabelTextView = shouldAttendanceCountLabelTextView;
    this.shouldAttendanceCountTextView = shouldAttendanceCountTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Gives a detached item. With a null parent the inflater has no parent to build layout params
   * from for the root.
   */
  @NonNull
  public static AdapterItemDataShowAttendanceInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemDataShowAttendanceInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. That way it returns the layout's own root, with
    // the parent's layout params when a parent is given, rather than the parent, and bind needs
    // that root.
    View root = inflater.inflate(R.layout.adapter_item_data_show_attendance_information, parent, false);
    // Attaching is done by hand here. parent must be non-null when attachToParent is true, or this
    // step throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemDataShowAttendanceInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before the null check. Breaking out of this block therefore leaves
    // id on the first view that was not found, and only that first missing id is reported.
    missingId: {
      id = R.id.attendance_count_layout;
      // Searches the root's descendants, not the root itself. The result is cast to the declared
      // type, so a view of another class under this id fails with a ClassCastException.
      ConstraintLayout attendanceCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (attendanceCountLayout == null) {
        break missingId;
      }

      id = R.id.attendance_count_text_view;
      TextView attendanceCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (attendanceCountTextView == null) {
        break missingId;
      }

      id = R.id.attendance_information_label_text_view;
      TextView attendanceInformationLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (attendanceInformationLabelTextView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // No lookup and no null check here. If the layout's root is not a ConstraintLayout, this
      // cast throws a ClassCastException.
      ConstraintLayout epidemicPreventionStatisticsLayout = (ConstraintLayout) rootView;

      id = R.id.late_count_layout;
      ConstraintLayout lateCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (lateCountLayout == null) {
        break missingId;
      }

      id = R.id.late_count_text_view;
      TextView lateCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (lateCountTextView == null) {
        break missingId;
      }

      id = R.id.none_attendance_count_layout;
      ConstraintLayout noneAttendanceCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (noneAttendanceCountLayout == null) {
        break missingId;
      }

      id = R.id.none_attendance_count_text_view;
      TextView noneAttendanceCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (noneAttendanceCountTextView == null) {
        break missingId;
      }

      id = R.id.should_attendance_count_label_text_view;
      TextView shouldAttendanceCountLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (shouldAttendanceCountLabelTextView == null) {
        break missingId;
      }

      id = R.id.should_attendance_count_text_view;
      TextView shouldAttendanceCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (shouldAttendanceCountTextView == null) {
        break missingId;
      }

      return new AdapterItemDataShowAttendanceInformationBinding((ConstraintLayout) rootView,
          attendanceCountLayout, attendanceCountTextView, attendanceInformationLabelTextView,
          divider, epidemicPreventionStatisticsLayout, lateCountLayout, lateCountTextView,
          noneAttendanceCountLayout, noneAttendanceCountTextView,
          shouldAttendanceCountLabelTextView, shouldAttendanceCountTextView);
    }
    // Example: the first three views exist but divider does not. id still holds R.id.divider here,
    // and getResourceName turns it into the package-qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
