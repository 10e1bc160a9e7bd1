/*
 * Binds the views of the activity_attendance_information layout to typed fields, so callers can
 * reach them without repeated lookups. A caller either inflates the layout through one of the
 * inflate overloads, both of which end in bind, or passes an already inflated root straight to
 * bind. bind finds every required child by ID, wraps the two included layouts in their own binding
 * objects, and builds the instance through the private constructor. If any child is absent it
 * throws instead of returning a partial binding. The object holds only these fixed references and
 * no other state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.taltatro.smartcampus.R;
import com.taltatro.smartcampus.base.component.search.SearchView;
import com.taltatro.smartcampus.common.base.view.CommonToolbar;

/**
 * An instance exists only once every view has been found, so each public field is non-null for the
 * binding's whole lifetime.
 */
public final class ActivityAttendanceInformationBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout to match
   * the cast done in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView absencesCountTextView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView attendanceCountTextView;

  @NonNull
  public final ConstraintLayout delayDeviceLayout;

  /**
   * Holds the included layout's own binding rather than its raw View, so the children inside the
   * include are reached through that binding's fields.
   */
  @NonNull
  public final IncludeEmptyDataLayoutBinding emptyDataLayout;

  @NonNull
  public final ConstraintLayout errorDeviceLayout;

  /**
   * Same pattern as emptyDataLayout: the include found at filter_layout is wrapped by
   * IncludeFilterLayoutBinding.
   */
  @NonNull
  public final IncludeFilterLayoutBinding filterLayout;

  @NonNull
  public final TextView lateCountTextView;

  @NonNull
  public final ConstraintLayout onlineDeviceLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ImageView searchIconImageView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView shouldAttendanceCountLabelTextView;

  @NonNull
  public final TextView shouldAttendanceCountTextView;

  @NonNull
  public final CommonToolbar toolBar;

  /**
   * Private, so bind is the only way to build one, which keeps the guarantee that every view is
   * present.
   */
  private ActivityAttendanceInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView absencesCountTextView, @NonNull AppBarLayout appBarLayout,
      @NonNull TextView attendanceCountTextView, @NonNull ConstraintLayout delayDeviceLayout,
      @NonNull IncludeEmptyDataLayoutBinding emptyDataLayout,
      @NonNull ConstraintLayout errorDeviceLayout, @NonNull IncludeFilterLayoutBinding filterLayout,
      @NonNull TextView lateCountTextView, @NonNull ConstraintLayout onlineDeviceLayout,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull ImageView searchIconImageView, @NonNull SearchView searchView,
      @NonNull TextView shouldAttendanceCountLabelTextView,
      @NonNull TextView shouldAttendanceCountTextView, @NonNull CommonToolbar toolBar) {
    this.rootView = rootView;
    this.absencesCountTextView = absencesCountTextView;
    this.appBarLayout = appBarLayout;
    this.attendanceCountTextView = attendanceCountTextView;
    this.delayDeviceLayout = delayDeviceLayout;
    this.emptyDataLayout = emptyDataLayout;
    this.errorDeviceLayout = errorDeviceLayout;
    this.filterLayout = filterLayout;
    this.lateCountTextView = lateCountTextView;
    this.onlineDeviceLayout = onlineDeviceLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchIconImageView = searchIconImageView;
    this.searchView = searchView;
    this.shouldAttendanceCountLabelTextView = shouldAttendanceCountLabelTextView;
    this.shouldAttendanceCountTextView = shouldAttendanceCountTextView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The convenience form with no parent, so the root is inflated on its own and never attached.
   */
  @NonNull
  public static ActivityAttendanceInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttendanceInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false. A non-null parent still supplies layout
    // parameters, and because the inflater returns the layout's own root instead of the parent,
    // bind receives the right view.
    View root = inflater.inflate(R.layout.activity_attendance_information, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttendanceInformationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.absences_count_text_view;
      // findChildViewById is generic, so a view that is found but is the wrong class fails with a
      // ClassCastException at this assignment, not through the missing-ID path.
      TextView absencesCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (absencesCountTextView == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.attendance_count_text_view;
      TextView attendanceCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (attendanceCountTextView == null) {
        break missingId;
      }

      id = R.id.delay_device_layout;
      ConstraintLayout delayDeviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (delayDeviceLayout == null) {
        break missingId;
      }

      id = R.id.empty_data_layout;
      // The include is fetched as a plain View and handed to IncludeEmptyDataLayoutBinding.bind,
      // which checks its own children. Anything that call throws propagates unchanged and skips
      // the message built at the end of this method.
      View emptyDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyDataLayout == null) {
        break missingId;
      }
      IncludeEmptyDataLayoutBinding binding_emptyDataLayout = IncludeEmptyDataLayoutBinding.bind(emptyDataLayout);

      id = R.id.error_device_layout;
      ConstraintLayout errorDeviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorDeviceLayout == null) {
        break missingId;
      }

      id = R.id.filter_layout;
      View filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }
      // As with the empty-data include, a failure inside IncludeFilterLayoutBinding.bind bypasses
      // the missingId message.
      IncludeFilterLayoutBinding binding_filterLayout = IncludeFilterLayoutBinding.bind(filterLayout);

      id = R.id.late_count_text_view;
      TextView lateCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (lateCountTextView == null) {
        break missingId;
      }

      id = R.id.online_device_layout;
      ConstraintLayout onlineDeviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (onlineDeviceLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search_icon_image_view;
      ImageView searchIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (searchIconImageView == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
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

      id = R.id.tool_bar;
      CommonToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The root is cast only after all children were found. A root that is not a ConstraintLayout
      // throws a ClassCastException here.
      return new ActivityAttendanceInformationBinding((ConstraintLayout) rootView,
          absencesCountTextView, appBarLayout, attendanceCountTextView, delayDeviceLayout,
          binding_emptyDataLayout, errorDeviceLayout, binding_filterLayout, lateCountTextView,
          onlineDeviceLayout, recyclerView, refreshLayout, searchIconImageView, searchView,
          shouldAttendanceCountLabelTextView, shouldAttendanceCountTextView, toolBar);
    }
    // id still holds the ID whose lookup returned null, because each step assigns id before it
    // searches. For example, if search_view is absent while all earlier views exist,
    // getResourceName yields the package:id/search_view form and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
