/*
 * Wraps the activity_status_alert layout, exposing fourteen required parts as final fields. Twelve
 * are views found directly, three of them inner ConstraintLayout groups typed as such, and two are
 * included sub-layouts wrapped in their own binding objects. inflate builds the layout and passes
 * its root to bind. bind searches for each ID under that root in the order written, creates each
 * nested binding as soon as its included root appears, and builds this object only after all
 * fourteen lookups succeed. The first missing ID aborts bind with an exception that names it, so a
 * returned binding never contains null.
 */
package com.taltatro.smartcampus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.taltatro.smartcampus.common.base.view.CommonToolbar;

public final class ActivityStatusAlertBinding implements ViewBinding {
  /**
   * The top-level view passed to bind; distinct from the three inner ConstraintLayout fields,
   * which are children found under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout delayDeviceLayout;

  @NonNull
  public final TextView deviceTotalLabelTv;

  @NonNull
  public final TextView deviceTotalTv;

  /**
   * Built from the view found at empty_data_layout; the included layout's own children are reached
   * through this object.
   */
  @NonNull
  public final IncludeEmptyDataLayoutBinding emptyDataLayout;

  @NonNull
  public final TextView errorDeviceCountTv;

  @NonNull
  public final ConstraintLayout errorDeviceLayout;

  @NonNull
  public final IncludeFilterLayoutBinding filterLayout;

  @NonNull
  public final TextView onlineDeviceCountTv;

  @NonNull
  public final ConstraintLayout onlineDeviceLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView timeoutDeviceCountTv;

  @NonNull
  public final CommonToolbar toolBar;

  /**
   * Private; arguments are stored as given, because bind has already checked that each is non-null
   * before calling it.
   */
  private ActivityStatusAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout delayDeviceLayout,
      @NonNull TextView deviceTotalLabelTv, @NonNull TextView deviceTotalTv,
      @NonNull IncludeEmptyDataLayoutBinding emptyDataLayout, @NonNull TextView errorDeviceCountTv,
      @NonNull ConstraintLayout errorDeviceLayout, @NonNull IncludeFilterLayoutBinding filterLayout,
      @NonNull TextView onlineDeviceCountTv, @NonNull ConstraintLayout onlineDeviceLayout,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView timeoutDeviceCountTv, @NonNull CommonToolbar toolBar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.delayDeviceLayout = delayDeviceLayout;
    this.deviceTotalLabelTv = deviceTotalLabelTv;
    this.deviceTotalTv = deviceTotalTv;
    this.emptyDataLayout = emptyDataLayout;
    this.errorDeviceCountTv = errorDeviceCountTv;
    this.errorDeviceLayout = errorDeviceLayout;
    this.filterLayout = filterLayout;
    this.onlineDeviceCountTv = onlineDeviceCountTv;
    this.onlineDeviceLayout = onlineDeviceLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.timeoutDeviceCountTv = timeoutDeviceCountTv;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatusAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatusAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the new root rather than parent, yet still uses
    // parent to create matching layout params. The addView call that follows requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_status_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatusAlertBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Only one missing view is ever reported. If both error_device_layout and recycler_view were
    // absent, the block would break at error_device_layout, the earlier of the two, and
    // recycler_view would never be searched.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.delay_device_layout;
      ConstraintLayout delayDeviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (delayDeviceLayout == null) {
        break missingId;
      }

      id = R.id.device_total_label_tv;
      TextView deviceTotalLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceTotalLabelTv == null) {
        break missingId;
      }

      id = R.id.device_total_tv;
      TextView deviceTotalTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceTotalTv == null) {
        break missingId;
      }

      id = R.id.empty_data_layout;
      // Only the included root is located here; its contents are bound by the nested type in the
      // next statement.
      View emptyDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyDataLayout == null) {
        break missingId;
      }
      // Created before the remaining nine lookups, so it exists even if one of them later fails
      // and bind throws.
      IncludeEmptyDataLayoutBinding binding_emptyDataLayout = IncludeEmptyDataLayoutBinding.bind(emptyDataLayout);

      id = R.id.error_device_count_tv;
      TextView errorDeviceCountTv = ViewBindings.findChildViewById(rootView, id);
      if (errorDeviceCountTv == null) {
        break missingId;
      }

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
      // The second nested binding; like the first, it is built partway through the lookups rather
      // than after all of them succeed.
      IncludeFilterLayoutBinding binding_filterLayout = IncludeFilterLayoutBinding.bind(filterLayout);

      id = R.id.online_device_count_tv;
      TextView onlineDeviceCountTv = ViewBindings.findChildViewById(rootView, id);
      if (onlineDeviceCountTv == null) {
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

      id = R.id.timeout_device_count_tv;
      TextView timeoutDeviceCountTv = ViewBindings.findChildViewById(rootView, id);
      if (timeoutDeviceCountTv == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      CommonToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; a different root
      // type makes this line throw ClassCastException after all lookups passed.
      return new ActivityStatusAlertBinding((ConstraintLayout) rootView, appBarLayout,
          delayDeviceLayout, deviceTotalLabelTv, deviceTotalTv, binding_emptyDataLayout,
          errorDeviceCountTv, errorDeviceLayout, binding_filterLayout, onlineDeviceCountTv,
          onlineDeviceLayout, recyclerView, refreshLayout, timeoutDeviceCountTv, toolBar);
    }
    // getResourceName yields a package:type/entry string, so a missing timeout_device_count_tv
    // would produce a message ending in id/timeout_device_count_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
