/*
 * Holds typed references to the views of the activity_epidemic_prevention layout, including three
 * included layouts that are wrapped in their own binding objects. inflate builds the view tree and
 * passes its root to bind. bind looks up each ID in a fixed order, binds each include as it is
 * found, and builds the instance only when nothing is missing. Otherwise it throws a
 * NullPointerException that names the first absent ID.
 */
package com.taltatro.smartcampus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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

public final class ActivityEpidemicPreventionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A nested binding built from the view under R.id.area_layout; the list layout's inner views are
   * reached through it rather than through this class.
   */
  @NonNull
  public final IncludeAreaListLayoutBinding areaLayout;

  @NonNull
  public final IncludeEmptyDataLayoutBinding emptyDataLayout;

  @NonNull
  public final IncludeFilterLayoutBinding filterLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final CommonToolbar toolBar;

  /**
   * Private, so instances come only from bind and always hold non-null references.
   */
  private ActivityEpidemicPreventionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull IncludeAreaListLayoutBinding areaLayout,
      @NonNull IncludeEmptyDataLayoutBinding emptyDataLayout,
      @NonNull IncludeFilterLayoutBinding filterLayout, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull ImageView searchIv,
      @NonNull SearchView searchView, @NonNull CommonToolbar toolBar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.areaLayout = areaLayout;
    this.emptyDataLayout = emptyDataLayout;
    this.filterLayout = filterLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchIv = searchIv;
    this.searchView = searchView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEpidemicPreventionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied and the root is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEpidemicPreventionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the inflater can create matching layout params;
    // attachToRoot is false because attaching is done on the next line.
    View root = inflater.inflate(R.layout.activity_epidemic_prevention, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEpidemicPreventionBinding bind(@NonNull View rootView) {
    // Breaks out of the labelled block with the ID of the first missing view.
    int id;
    // Lookups run from app_bar_layout to tool_bar; when several IDs are absent, only the earliest
    // in this order is reported.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.area_layout;
      View areaLayout = ViewBindings.findChildViewById(rootView, id);
      if (areaLayout == null) {
        break missingId;
      }
      // Binding the include straight away means a view missing inside the area layout throws from
      // IncludeAreaListLayoutBinding.bind before empty_data_layout is even searched.
      IncludeAreaListLayoutBinding binding_areaLayout = IncludeAreaListLayoutBinding.bind(areaLayout);

      id = R.id.empty_data_layout;
      View emptyDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyDataLayout == null) {
        break missingId;
      }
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

      id = R.id.search_iv;
      ImageView searchIv = ViewBindings.findChildViewById(rootView, id);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      CommonToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast fails after all lookups have passed.
      return new ActivityEpidemicPreventionBinding((ConstraintLayout) rootView, appBarLayout,
          binding_areaLayout, binding_emptyDataLayout, binding_filterLayout, recyclerView,
          refreshLayout, searchIv, searchView, toolBar);
    }
    // The resource name of the failed ID is appended to the message, for example one ending in
    // id/search_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
