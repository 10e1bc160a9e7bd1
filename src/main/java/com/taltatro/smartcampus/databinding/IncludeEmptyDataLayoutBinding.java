/*
 * Binds the include_empty_data_layout layout, which exposes only its root NestedScrollView and no
 * child views; inflate builds the views and bind wraps an existing root.
 */
package com.taltatro.smartcampus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.taltatro.smartcampus.R;

public final class IncludeEmptyDataLayoutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private IncludeEmptyDataLayoutBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEmptyDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEmptyDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attaching happens below, and parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.include_empty_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEmptyDataLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this is the only check on the root: casting null succeeds and
    // would otherwise store null in the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeEmptyDataLayoutBinding((NestedScrollView) rootView);
  }
}
