/*
 * Wraps the activity_security layout: six directly bound views plus three included sub-layouts,
 * each exposed through its own nested binding object. inflate creates the layout and feeds its
 * root to bind. bind finds each view by ID under that root; for the three includes it first
 * locates the included root and then hands it to the nested type's bind. The first missing ID ends
 * the process with an exception naming it, so callers never see a partly filled binding.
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

public final class ActivitySecurityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Nested binding over the view found at area_layout; the included layout's own children are
   * reached through it.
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
   * Private; bind is the only place that calls it, after all nine lookups have passed.
   */
  private ActivitySecurityBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivitySecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build layout params, since attach is false and the inflated root is
    // returned. addView then attaches it, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecurityBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the ID it was searching for.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.area_layout;
      // Typed as View because only the included layout's root is needed here; the typed binding is
      // built from it on the next step.
      View areaLayout = ViewBindings.findChildViewById(rootView, id);
      if (areaLayout == null) {
        break missingId;
      }
      // The nested binding is created as soon as its root is found, before the later lookups run.
      // It is therefore built even when a later required view turns out to be missing and bind
      // throws.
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

      // Reached only when all nine lookups found a view; the cast requires the layout's top
      // element to be a ConstraintLayout.
      return new ActivitySecurityBinding((ConstraintLayout) rootView, appBarLayout,
          binding_areaLayout, binding_emptyDataLayout, binding_filterLayout, recyclerView,
          refreshLayout, searchIv, searchView, toolBar);
    }
    // For example, if search_view were absent, the seven earlier lookups succeed, id ends as
    // R.id.search_view, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
