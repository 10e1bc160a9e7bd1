/*
 * Binds the device-control layout, whose top view is a ScrollView and whose one required child is
 * a FragmentContainerView for hosting fragments. inflate hands the fresh tree to bind, which
 * throws with the fragment_container name when that view is absent.
 */
package com.taltatro.smartcampus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltatro.smartcampus.R;

/**
 * 设备控制
 */
public final class ActivityDeviceControlBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Called only from bind, after it has confirmed that the container exists.
   */
  private ActivityDeviceControlBinding(@NonNull ScrollView rootView,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater; when attachToParent is true, parent must be
    // non-null for the manual addView.
    View root = inflater.inflate(R.layout.activity_device_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceControlBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The root itself must be a ScrollView; a tree with a different top view fails this cast
      // with ClassCastException instead of the missing-view error.
      return new ActivityDeviceControlBinding((ScrollView) rootView, fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
