/*
 * Binds the activity_connect_internet_failed layout, whose LinearLayout root holds one required
 * AppCompatButton. inflate builds the tree and calls bind. bind looks up back_button and, if it is
 * absent, throws a NullPointerException with its resource name.
 */
package com.taltatro.smartcampus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltatro.smartcampus.R;

/**
 * The view binding class for the layout file R.layout.activity_connect_internet_failed.
 * This class holds references to all the relevant views and offers methods to inflate and bind the layout.
 */
public final class ActivityConnectInternetFailedBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final AppCompatButton backButton;

  private ActivityConnectInternetFailedBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton backButton) {
    this.rootView = rootView;
    this.backButton = backButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectInternetFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectInternetFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent only for layout params and not attached, so root stays the
    // LinearLayout. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_connect_internet_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectInternetFailedBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is then reported by resource name.
    int id;
    // With a single lookup, a break can only mean back_button is absent, and id then holds
    // R.id.back_button for the message.
    missingId: {
      id = R.id.back_button;
      AppCompatButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root has another type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityConnectInternetFailedBinding((LinearLayout) rootView, backButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
