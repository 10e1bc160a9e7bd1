/*
 * Holds typed references to the views of the fragment_control layout: the app bar with the search
 * bar, the area list and the filter row (included layouts wrapped in their own bindings), the
 * device list in its SwipeRefreshLayout, the empty-data placeholder and the SearchView overlay.
 * bind looks up each ID in order and throws a NullPointerException naming the first one that is
 * missing.
 */
package com.taltatro.smartcampus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

/**
 * bind checks eight IDs under the root in alphabetical order. Four of them are included layouts:
 * area_layout, empty_data_layout, filter_layout and search_bar. For each of these, the found view
 * is passed to that layout's own bind, so the nested bindings are built inside this one. The
 * constructor stores those nested bindings instead of their root views. It runs only after every
 * lookup and every nested bind has succeeded, and any exception from a nested bind leaves this
 * method unchanged.
 */
public final class FragmentControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final IncludeAreaListLayoutBinding areaLayout;

  @NonNull
  public final IncludeEmptyDataLayoutBinding emptyDataLayout;

  @NonNull
  public final IncludeFilterLayoutBinding filterLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IncludeSearchBarLayoutBinding searchBar;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull IncludeAreaListLayoutBinding areaLayout,
      @NonNull IncludeEmptyDataLayoutBinding emptyDataLayout,
      @NonNull IncludeFilterLayoutBinding filterLayout, @NonNull RecyclerView recyclerView,
      @NonNull IncludeSearchBarLayoutBinding searchBar, @NonNull SearchView searchView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.areaLayout = areaLayout;
    this.emptyDataLayout = emptyDataLayout;
    this.filterLayout = filterLayout;
    this.recyclerView = recyclerView;
    this.searchBar = searchBar;
    this.searchView = searchView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, for a caller such as a fragment that returns it as its view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root rather than parent. With
    // attachToParent true, the root is added by hand, and a null parent then throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentControlBinding bind(@NonNull View rootView) {
    // Breaks out of the labelled block with the ID of the first missing view.
    int id;
    missingId: {
      // id is reassigned before each lookup, so at a break it names the missing view. For example,
      // with recycler_view and search_view both absent, the first four checks pass and the message
      // names recycler_view.
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.area_layout;
      // An included layout is found as a plain View by its include ID and only then wrapped. A
      // null result breaks out before the nested bind is called, so the message names area_layout
      // itself rather than a view inside it.
      View areaLayout = ViewBindings.findChildViewById(rootView, id);
      if (areaLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. An exception from
      // IncludeAreaListLayoutBinding.bind therefore leaves this method before empty_data_layout or
      // any later ID is checked.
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

      id = R.id.search_bar;
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      IncludeSearchBarLayoutBinding binding_searchBar = IncludeSearchBarLayoutBinding.bind(searchBar);

      id = R.id.search_view;
      // SearchView is the app's own component class imported above, not the platform widget. A
      // view of another type at search_view throws ClassCastException on assignment.
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Otherwise ClassCastException is
      // thrown here, after all lookups and nested binds have succeeded.
      return new FragmentControlBinding((ConstraintLayout) rootView, appbarLayout,
          binding_areaLayout, binding_emptyDataLayout, binding_filterLayout, recyclerView,
          binding_searchBar, searchView, swipeRefreshLayout);
    }
    // id still holds the failed ID, whether a plain view or an include. getResourceName supplies
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
