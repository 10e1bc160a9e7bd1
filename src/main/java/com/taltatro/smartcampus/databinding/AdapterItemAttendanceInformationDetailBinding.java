/*
 * Binds the seven text views of a row layout that shows a date, an arrival time and a leaving
 * time, with a label and a state text beside each time. Instances are created through inflate,
 * which builds the tree and calls bind, or by calling bind on an existing tree. bind checks the
 * ids in a fixed order and returns an instance only when all seven are present. Otherwise it
 * throws an exception naming the first absent id. Every field is final and non-null once
 * constructed.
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

public final class AdapterItemAttendanceInformationDetailBinding implements ViewBinding {
  /**
   * Root of the row, returned by getRoot. The cast in bind requires it to be a ConstraintLayout.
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
  public final TextView dateTextView;

  @NonNull
  public final TextView schoolLeavingStateTextView;

  @NonNull
  public final TextView schoolLeavingTimeLabelTextView;

  @NonNull
  public final TextView schoolLeavingTimeTextView;

  /**
   * Private, so every instance passes through bind and never holds a null field.
   */
  private AdapterItemAttendanceInformationDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView arrivalTimeLabelTextView, @NonNull TextView arrivalTimeStateTextView,
      @NonNull TextView arrivalTimeTextView, @NonNull TextView dateTextView,
      @NonNull TextView schoolLeavingStateTextView,
      @NonNull TextView schoolLeavingTimeLabelTextView,
      @NonNull TextView schoolLeavingTimeTextView) {
    this.rootView = rootView;
    this.arrivalTimeLabelTextView = arrivalTimeLabelTextView;
    this.arrivalTimeStateTextView = arrivalTimeStateTextView;
    this.arrivalTimeTextView = arrivalTimeTextView;
    this.dateTextView = dateTextView;
    this.schoolLeavingStateTextView = schoolLeavingStateTextView;
    this.schoolLeavingTimeLabelTextView = schoolLeavingTimeLabelTextView;
    this.schoolLeavingTimeTextView = schoolLeavingTimeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemAttendanceInformationDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the row gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemAttendanceInformationDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always off at this call, so the inflated row root, not the parent, is what bind
    // receives. The parent only shapes the layout params.
    View root = inflater.inflate(R.layout.adapter_item_attendance_information_detail, parent, false);
    // Attaching needs a non-null parent; a null parent with true here throws NullPointerException
    // from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemAttendanceInformationDetailBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so that, after a break, the throw reports the right
    // view.
    int id;
    // Any null lookup breaks out to the throw below. The seven lookups run top to bottom, so an
    // earlier missing id masks any later one.
    missingId: {
      id = R.id.arrival_time_label_text_view;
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

      id = R.id.date_text_view;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.school_leaving_state_text_view;
      TextView schoolLeavingStateTextView = ViewBindings.findChildViewById(rootView, id);
      if (schoolLeavingStateTextView == null) {
        break missingId;
      }

      id = R.id.school_leaving_time_label_text_view;
      TextView schoolLeavingTimeLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (schoolLeavingTimeLabelTextView == null) {
        break missingId;
      }

      id = R.id.school_leaving_time_text_view;
      TextView schoolLeavingTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (schoolLeavingTimeTextView == null) {
        break missingId;
      }

      // All seven views were found by this point. The cast still throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new AdapterItemAttendanceInformationDetailBinding((ConstraintLayout) rootView,
          arrivalTimeLabelTextView, arrivalTimeStateTextView, arrivalTimeTextView, dateTextView,
          schoolLeavingStateTextView, schoolLeavingTimeLabelTextView, schoolLeavingTimeTextView);
    }
    // For example, if school_leaving_time_text_view is absent, the message is the fixed prefix
    // followed by package:id/school_leaving_time_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
