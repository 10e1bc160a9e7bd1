/*
 * Binds the activity_control_detail layout, whose root is itself a FragmentContainerView. No child
 * lookups happen, and the one public field refers to the same object that getRoot returns.
 */
package com.taltatro.smartcampus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.taltatro.smartcampus.R;

/**
 * The view binding class for the layout file R.layout.activity_control_detail.
 * This class holds references to all the relevant views and offers methods to inflate and bind the layout.
 */
public final class ActivityControlDetailBinding implements ViewBinding {
  @NonNull private final FragmentContainerView rootView;

  /**
   * Same instance as rootView. Both are assigned from the view passed to bind.
   */
  @NonNull public final FragmentContainerView fragmentContainer;

  private ActivityControlDetailBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityControlDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityControlDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_control_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityControlDetailBinding bind(@NonNull View rootView) {
    // Annotations are not enforced at runtime, so a null root is rejected here, with the parameter
    // name in the message, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is the fragment container itself.
    FragmentContainerView fragmentContainer = (FragmentContainerView) rootView;

    // A root of any other type fails the cast with ClassCastException. This bind has no missing-id
    // path, because it does no lookups.
    return new ActivityControlDetailBinding((FragmentContainerView) rootView, fragmentContainer);
  }
}
