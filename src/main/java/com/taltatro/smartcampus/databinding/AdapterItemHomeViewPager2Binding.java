/*
 * Holds the SwipeRefreshLayout root of adapter_item_home_view_pager_2 and the RecyclerView inside
 * it. inflate builds the tree and passes it to bind. bind requires only the recycler_view id and
 * takes the refresh layout from the root itself.
 */
package com.taltatro.smartcampus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltatro.smartcampus.R;

public final class AdapterItemHomeViewPager2Binding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Refers to the same object as rootView, so work done through either field acts on one view.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private AdapterItemHomeViewPager2Binding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemHomeViewPager2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemHomeViewPager2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand, so the returned root is the refresh layout
    // rather than the parent.
    View root = inflater.inflate(R.layout.adapter_item_home_view_pager_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemHomeViewPager2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup is done because the root is this view; a root of another class throws
      // ClassCastException here rather than the missing-id error.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      return new AdapterItemHomeViewPager2Binding((SwipeRefreshLayout) rootView, recyclerView,
          refreshLayout);
    }
    // recycler_view is the only id checked, so this message can only name it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
