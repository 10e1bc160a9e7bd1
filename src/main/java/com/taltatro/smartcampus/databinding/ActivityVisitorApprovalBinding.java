/*
 * Holds a direct reference to every view of the visitor approval screen layout, so callers reach
 * them without repeated lookups. Callers start at one of the inflate methods, which build the view
 * tree and pass its root to bind; bind can also be called on a tree built elsewhere. bind looks up
 * fourteen ids in a fixed order and binds the two included sub-layouts through their own binding
 * classes. It returns a fully populated instance, or it throws an exception that names the first
 * id it could not find. All fields are final, so an instance never changes after construction.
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

public final class ActivityVisitorApprovalBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned unchanged by getRoot. bind casts it to ConstraintLayout, so
   * the top element of the layout must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView absencesCountTextView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout approvedLayout;

  @NonNull
  public final TextView attendanceCountTextView;

  /**
   * Nested binding for an included layout. Its own child views were already resolved and checked
   * by its bind before this instance was built.
   */
  @NonNull
  public final IncludeEmptyDataLayoutBinding emptyDataLayout;

  @NonNull
  public final IncludeFilterLayoutBinding filterLayout;

  @NonNull
  public final ConstraintLayout notApprovedLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView shouldAttendanceCountLabelTextView;

  @NonNull
  public final TextView shouldAttendanceCountTextView;

  @NonNull
  public final CommonToolbar toolBar;

  /**
   * Private, so instances come only from bind, which has checked that every argument was found and
   * is non-null.
   */
  private ActivityVisitorApprovalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView absencesCountTextView, @NonNull AppBarLayout appBarLayout,
      @NonNull ConstraintLayout approvedLayout, @NonNull TextView attendanceCountTextView,
      @NonNull IncludeEmptyDataLayoutBinding emptyDataLayout,
      @NonNull IncludeFilterLayoutBinding filterLayout,
      @NonNull ConstraintLayout notApprovedLayout, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull ImageView searchIv,
      @NonNull SearchView searchView, @NonNull TextView shouldAttendanceCountLabelTextView,
      @NonNull TextView shouldAttendanceCountTextView, @NonNull CommonToolbar toolBar) {
    this.rootView = rootView;
    this.absencesCountTextView = absencesCountTextView;
    this.appBarLayout = appBarLayout;
    this.approvedLayout = approvedLayout;
    this.attendanceCountTextView = attendanceCountTextView;
    this.emptyDataLayout = emptyDataLayout;
    this.filterLayout = filterLayout;
    this.notApprovedLayout = notApprovedLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchIv = searchIv;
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
   * Shortcut with no parent: the root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static ActivityVisitorApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitorApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent only supplies layout params here. With
    // attaching on, inflate would return the parent rather than the layout's own root, and bind
    // would then look in the wrong tree.
    View root = inflater.inflate(R.layout.activity_visitor_approval, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent, addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitorApprovalBinding bind(@NonNull View rootView) {
    // Always holds the id being looked up at that moment, so after a break it still names the view
    // that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below. The block returns
    // only when all fourteen lookups succeed, so the first missing id in this order is the one
    // reported.
    missingId: {
      id = R.id.absences_count_text_view;
      TextView absencesCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (absencesCountTextView == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.approved_layout;
      ConstraintLayout approvedLayout = ViewBindings.findChildViewById(rootView, id);
      if (approvedLayout == null) {
        break missingId;
      }

      id = R.id.attendance_count_text_view;
      TextView attendanceCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (attendanceCountTextView == null) {
        break missingId;
      }

      id = R.id.empty_data_layout;
      // Fetched as a plain View because this id marks an included layout. The nested bind below
      // then checks the views inside it and can throw its own missing-view error first.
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

      id = R.id.not_approved_layout;
      ConstraintLayout notApprovedLayout = ViewBindings.findChildViewById(rootView, id);
      if (notApprovedLayout == null) {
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

      // Throws ClassCastException if rootView is not a ConstraintLayout, even when every child id
      // was found.
      return new ActivityVisitorApprovalBinding((ConstraintLayout) rootView, absencesCountTextView,
          appBarLayout, approvedLayout, attendanceCountTextView, binding_emptyDataLayout,
          binding_filterLayout, notApprovedLayout, recyclerView, refreshLayout, searchIv, searchView,
          shouldAttendanceCountLabelTextView, shouldAttendanceCountTextView, toolBar);
    }
    // Turns the numeric id into its full resource name, of the form package:id/search_view when
    // search_view was absent. The exception message is the fixed prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
