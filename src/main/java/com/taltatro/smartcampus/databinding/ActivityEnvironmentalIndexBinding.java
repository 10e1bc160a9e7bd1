/*
 * Holds typed references to the views of the activity_environmental_index layout. Either inflate
 * overload creates the view tree and passes its root to bind. bind looks up every required ID
 * under that root in a fixed order, wraps the two included layouts in their own binding objects,
 * and only then calls the private constructor. A missing ID stops binding with a
 * NullPointerException naming the resource, so any instance that exists has all fifteen references
 * set, and none of them change afterwards.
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

public final class ActivityEnvironmentalIndexBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(), typed as ConstraintLayout because bind casts the
   * passed root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A nested binding rather than a View: the include's root is found by ID and handed to
   * IncludeEmptyDataLayoutBinding.bind, so the views inside it are reached through this object.
   */
  @NonNull
  public final IncludeEmptyDataLayoutBinding emptyDataLayout;

  @NonNull
  public final ConstraintLayout errorCountLayout;

  @NonNull
  public final TextView errorCountTv;

  @NonNull
  public final IncludeFilterLayoutBinding filterLayout;

  @NonNull
  public final ConstraintLayout normalCountLayout;

  @NonNull
  public final TextView normalCountTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ImageView searchIconImageView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final CommonToolbar toolBar;

  @NonNull
  public final TextView totalLabelTv;

  @NonNull
  public final TextView totalTv;

  /**
   * Private, so the only way to get an instance is through bind, which passes only views it has
   * already checked for null.
   */
  private ActivityEnvironmentalIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull IncludeEmptyDataLayoutBinding emptyDataLayout,
      @NonNull ConstraintLayout errorCountLayout, @NonNull TextView errorCountTv,
      @NonNull IncludeFilterLayoutBinding filterLayout, @NonNull ConstraintLayout normalCountLayout,
      @NonNull TextView normalCountTv, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull ImageView searchIconImageView,
      @NonNull SearchView searchView, @NonNull CommonToolbar toolBar,
      @NonNull TextView totalLabelTv, @NonNull TextView totalTv) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.emptyDataLayout = emptyDataLayout;
    this.errorCountLayout = errorCountLayout;
    this.errorCountTv = errorCountTv;
    this.filterLayout = filterLayout;
    this.normalCountLayout = normalCountLayout;
    this.normalCountTv = normalCountTv;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchIconImageView = searchIconImageView;
    this.searchView = searchView;
    this.toolBar = toolBar;
    this.totalLabelTv = totalLabelTv;
    this.totalTv = totalTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnvironmentalIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the layout's root element are not turned
    // into layout params and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnvironmentalIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so that the inflater can build layout params
    // suited to that parent, while attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_environmental_index, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the root is added, so when a view is missing the exception is thrown with
    // the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEnvironmentalIndexBinding bind(@NonNull View rootView) {
    // Breaks out of the labelled block with the ID of the first missing view.
    int id;
    // IDs are checked in field order, and the first missing one wins: if recycler_view and
    // tool_bar were both absent, id would hold R.id.recycler_view at the break and that name would
    // be reported.
    missingId: {
      id = R.id.app_bar_layout;
      // A view found under the ID but of another class fails with a ClassCastException on this
      // assignment, not with the missing-view message.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.empty_data_layout;
      View emptyDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyDataLayout == null) {
        break missingId;
      }
      // The nested bind checks the include's own views, so a view missing inside it throws from
      // there before error_count_layout is looked up.
      IncludeEmptyDataLayoutBinding binding_emptyDataLayout = IncludeEmptyDataLayoutBinding.bind(emptyDataLayout);

      id = R.id.error_count_layout;
      ConstraintLayout errorCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorCountLayout == null) {
        break missingId;
      }

      id = R.id.error_count_tv;
      TextView errorCountTv = ViewBindings.findChildViewById(rootView, id);
      if (errorCountTv == null) {
        break missingId;
      }

      id = R.id.filter_layout;
      View filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }
      IncludeFilterLayoutBinding binding_filterLayout = IncludeFilterLayoutBinding.bind(filterLayout);

      id = R.id.normal_count_layout;
      ConstraintLayout normalCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (normalCountLayout == null) {
        break missingId;
      }

      id = R.id.normal_count_tv;
      TextView normalCountTv = ViewBindings.findChildViewById(rootView, id);
      if (normalCountTv == null) {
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

      id = R.id.tool_bar;
      CommonToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.total_label_tv;
      TextView totalLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (totalLabelTv == null) {
        break missingId;
      }

      id = R.id.total_tv;
      TextView totalTv = ViewBindings.findChildViewById(rootView, id);
      if (totalTv == null) {
        break missingId;
      }

      // The cast requires the passed root to be a ConstraintLayout; any other class fails here
      // only after every child lookup has succeeded.
      return new ActivityEnvironmentalIndexBinding((ConstraintLayout) rootView, appBarLayout,
          binding_emptyDataLayout, errorCountLayout, errorCountTv, binding_filterLayout,
          normalCountLayout, normalCountTv, recyclerView, refreshLayout, searchIconImageView,
          searchView, toolBar, totalLabelTv, totalTv);
    }
    // id still holds the last ID tried, which is the missing one, and getResourceName turns it
    // into the package:type/entry form, for example ending in id/total_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
