/*
 * Holds typed references to the views of the activity_campus_notification layout under a
 * ConstraintLayout root: a filter LinearLayout with a TextView, a RecyclerView, a
 * SwipeRefreshLayout, a CommonToolbar and an included empty-data layout. inflate builds the tree
 * and passes it to bind. bind resolves each id in turn and throws a NullPointerException naming
 * the first one it cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltatro.smartcampus.R;
import com.taltatro.smartcampus.common.base.view.CommonToolbar;

/**
 * The view binding class for the layout file R.layout.activity_campus_notification.
 * This class holds references to all the relevant views and offers methods to inflate and bind the layout.
 */
public final class ActivityCampusNotificationBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  /**
   * Not a View but the binding of the included layout, built in bind from the view found under
   * empty_data_layout.
   */
  @NonNull public final IncludeEmptyDataLayoutBinding emptyDataLayout;

  @NonNull public final LinearLayout filterLayout;

  @NonNull public final TextView filterTextView;

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final SwipeRefreshLayout refreshLayout;

  @NonNull public final CommonToolbar toolBar;

  private ActivityCampusNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeEmptyDataLayoutBinding emptyDataLayout,
      @NonNull LinearLayout filterLayout, @NonNull TextView filterTextView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull CommonToolbar toolBar) {
    this.rootView = rootView;
    this.emptyDataLayout = emptyDataLayout;
    this.filterLayout = filterLayout;
    this.filterTextView = filterTextView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCampusNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCampusNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent build the root's layout params while
    // still returning the inflated root itself. If attachToParent is true with a null parent, the
    // call throws at addView.
    View root = inflater.inflate(R.layout.activity_campus_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCampusNotificationBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is then reported by resource name.
    int id;
    // Lookups run in field order and each assigns id first. A break therefore leaves id on the
    // first absent view, and the later views are never searched.
    missingId: {
      id = R.id.empty_data_layout;
      // Found as a plain View because it is the root of an include. It is then handed to
      // IncludeEmptyDataLayoutBinding.bind, so any failure there happens before filter_layout is
      // looked up.
      View emptyDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyDataLayout == null) {
        break missingId;
      }
      IncludeEmptyDataLayoutBinding binding_emptyDataLayout = IncludeEmptyDataLayoutBinding.bind(emptyDataLayout);

      id = R.id.filter_layout;
      LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.filter_text_view;
      TextView filterTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterTextView == null) {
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

      id = R.id.tool_bar;
      CommonToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new ActivityCampusNotificationBinding((ConstraintLayout) rootView,
          binding_emptyDataLayout, filterLayout, filterTextView, recyclerView, refreshLayout,
          toolBar);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable. For example, the message ends in id/tool_bar when the toolbar is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
