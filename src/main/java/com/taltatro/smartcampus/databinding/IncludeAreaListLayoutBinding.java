/*
 * Binds the include_area_list_layout layout, a horizontally scrolling row whose only child is the
 * AreaTypeListView that shows one item per area type. bind looks up that child and throws a
 * NullPointerException naming its ID when it is missing.
 */
package com.taltatro.smartcampus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltatro.smartcampus.R;
import com.taltatro.smartcampus.base.view.AreaTypeListView;
import com.taltatro.smartcampus.base.view.GXHorizontalScrollView;

public final class IncludeAreaListLayoutBinding implements ViewBinding {
  @NonNull
  private final GXHorizontalScrollView rootView;

  @NonNull
  public final AreaTypeListView areaTypeListView;

  private IncludeAreaListLayoutBinding(@NonNull GXHorizontalScrollView rootView,
      @NonNull AreaTypeListView areaTypeListView) {
    this.rootView = rootView;
    this.areaTypeListView = areaTypeListView;
  }

  @Override
  @NonNull
  public GXHorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAreaListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAreaListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_area_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAreaListLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the labelled block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.area_type_list_view;
      AreaTypeListView areaTypeListView = ViewBindings.findChildViewById(rootView, id);
      if (areaTypeListView == null) {
        break missingId;
      }

      return new IncludeAreaListLayoutBinding((GXHorizontalScrollView) rootView, areaTypeListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
