/*
 * Binds the energy-monitoring list screen. It holds an AppBarLayout, a search icon and the app's
 * own SearchView, today's usage label and value, a SwipeRefreshLayout and RecyclerView, and two
 * nested bindings for the empty-data and filter sub-layouts. bind looks up each id in alphabetical
 * order. For the two sub-layouts it finds their root as a plain View and wraps it in its own
 * binding type before moving on. The constructor runs only once every lookup has succeeded, so all
 * ten fields, nested bindings included, are non-null.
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
 * 用电监测
 */
public final class ActivityEnergyConsumptionMonitoringBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Holds the binding built from the sub-layout's root rather than the view itself, so callers
   * reach that sub-layout's views through this object.
   */
  @NonNull
  public final IncludeEmptyDataLayoutBinding emptyDataLayout;

  @NonNull
  public final IncludeFilterLayoutBinding filterLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ImageView searchIconImageView;

  /**
   * This is com.taltatro.smartcampus.base.component.search.SearchView, not the platform widget of the
   * same simple name.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView todayUseElectricityLabelTextView;

  @NonNull
  public final TextView todayUseElectricityTextView;

  @NonNull
  public final CommonToolbar toolBar;

  private ActivityEnergyConsumptionMonitoringBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull IncludeEmptyDataLayoutBinding emptyDataLayout,
      @NonNull IncludeFilterLayoutBinding filterLayout, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull ImageView searchIconImageView,
      @NonNull SearchView searchView, @NonNull TextView todayUseElectricityLabelTextView,
      @NonNull TextView todayUseElectricityTextView, @NonNull CommonToolbar toolBar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.emptyDataLayout = emptyDataLayout;
    this.filterLayout = filterLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchIconImageView = searchIconImageView;
    this.searchView = searchView;
    this.todayUseElectricityLabelTextView = todayUseElectricityLabelTextView;
    this.todayUseElectricityTextView = todayUseElectricityTextView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnergyConsumptionMonitoringBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unresolved, so they are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnergyConsumptionMonitoringBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand, never by the inflater, so bind sees the layout root; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_energy_consumption_monitoring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnergyConsumptionMonitoringBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.empty_data_layout;
      // Typed as a plain View because only IncludeEmptyDataLayoutBinding.bind needs it; its
      // concrete class is not checked here.
      View emptyDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyDataLayout == null) {
        break missingId;
      }
      // Built right away, before the remaining lookups. If a later id is missing, this nested
      // binding is dropped along with everything else and only the exception leaves bind.
      IncludeEmptyDataLayoutBinding binding_emptyDataLayout = IncludeEmptyDataLayoutBinding.bind(emptyDataLayout);

      id = R.id.filter_layout;
      View filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }
      IncludeFilterLayoutBinding binding_filterLayout = IncludeFilterLayoutBinding.bind(filterLayout);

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

      id = R.id.today_use_electricity_label_text_view;
      TextView todayUseElectricityLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (todayUseElectricityLabelTextView == null) {
        break missingId;
      }

      id = R.id.today_use_electricity_text_view;
      TextView todayUseElectricityTextView = ViewBindings.findChildViewById(rootView, id);
      if (todayUseElectricityTextView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      CommonToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other top view fails this cast with
      // ClassCastException.
      return new ActivityEnergyConsumptionMonitoringBinding((ConstraintLayout) rootView, appBarLayout,
          binding_emptyDataLayout, binding_filterLayout, recyclerView, refreshLayout,
          searchIconImageView, searchView, todayUseElectricityLabelTextView,
          todayUseElectricityTextView, toolBar);
    }
    // Example: if refresh_layout is absent, every earlier lookup has passed and the message ends
    // with id/refresh_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
