/*
 * Holds typed references to the views of the fragment_device_control layout: the toolbar, the
 * device picture with its online state, and the LinearLayout that receives one control view per
 * device attribute. bind looks up each ID in order and throws a NullPointerException naming the
 * first one that is missing.
 */
package com.taltatro.smartcampus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltatro.smartcampus.R;
import com.taltatro.smartcampus.common.base.view.CommonToolbar;

/**
 * inflate always inflates without attaching, adds the root to parent only on request, then passes
 * it to bind. bind looks up four views and reaches the private constructor only when all are
 * found, so a built binding never holds a null view. toolBar is typed as the app's CommonToolbar,
 * and a view of another type at tool_bar throws ClassCastException when assigned.
 */
public final class FragmentDeviceControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout deviceContentLayout;

  @NonNull
  public final ImageView deviceImageView;

  @NonNull
  public final TextView onlineStateTextView;

  @NonNull
  public final CommonToolbar toolBar;

  private FragmentDeviceControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout deviceContentLayout, @NonNull ImageView deviceImageView,
      @NonNull TextView onlineStateTextView, @NonNull CommonToolbar toolBar) {
    this.rootView = rootView;
    this.deviceContentLayout = deviceContentLayout;
    this.deviceImageView = deviceImageView;
    this.onlineStateTextView = onlineStateTextView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, for a caller that places it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects.
    // attachToParent adds it afterwards, and a null parent in that case throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_device_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceControlBinding bind(@NonNull View rootView) {
    // Breaks out of the labelled block with the ID of the first missing view.
    int id;
    missingId: {
      // id is reassigned before each lookup, so at a break it names the missing view. For example,
      // with online_state_text_view missing, the first two checks pass and the message names
      // online_state_text_view. tool_bar is checked last, so it is reported only when the other
      // three are present.
      id = R.id.device_content_layout;
      LinearLayout deviceContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceContentLayout == null) {
        break missingId;
      }

      id = R.id.device_image_view;
      ImageView deviceImageView = ViewBindings.findChildViewById(rootView, id);
      if (deviceImageView == null) {
        break missingId;
      }

      id = R.id.online_state_text_view;
      TextView onlineStateTextView = ViewBindings.findChildViewById(rootView, id);
      if (onlineStateTextView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      CommonToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. A root of another type throws
      // ClassCastException here, after all four lookups passed.
      return new FragmentDeviceControlBinding((ConstraintLayout) rootView, deviceContentLayout,
          deviceImageView, onlineStateTextView, toolBar);
    }
    // id still holds the failed ID, and getResourceName turns it into the full package:type/entry
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
