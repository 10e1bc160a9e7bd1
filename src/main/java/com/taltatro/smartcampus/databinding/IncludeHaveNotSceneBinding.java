/*
 * Binds the include_have_not_scene layout: a FrameLayout root holding a Button and a LinearLayout
 * named emptyDataLayout. inflate builds the views and delegates to bind, which requires both
 * children before the private constructor stores them.
 */
package com.taltatro.smartcampus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltatro.smartcampus.R;

public final class IncludeHaveNotSceneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button createSceneButton;

  @NonNull
  public final LinearLayout emptyDataLayout;

  private IncludeHaveNotSceneBinding(@NonNull FrameLayout rootView,
      @NonNull Button createSceneButton, @NonNull LinearLayout emptyDataLayout) {
    this.rootView = rootView;
    this.createSceneButton = createSceneButton;
    this.emptyDataLayout = emptyDataLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHaveNotSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHaveNotSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attaching is done by addView below, and parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.include_have_not_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHaveNotSceneBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The button is checked before the layout, so if both are missing only create_scene_button
      // is reported.
      id = R.id.create_scene_button;
      Button createSceneButton = ViewBindings.findChildViewById(rootView, id);
      if (createSceneButton == null) {
        break missingId;
      }

      id = R.id.empty_data_layout;
      LinearLayout emptyDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyDataLayout == null) {
        break missingId;
      }

      // Reached only when both children exist; the cast throws ClassCastException if the root is
      // not a FrameLayout.
      return new IncludeHaveNotSceneBinding((FrameLayout) rootView, createSceneButton,
          emptyDataLayout);
    }
    // The id left by the break becomes a name of the form package:id/entry, which the
    // NullPointerException below carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
