/*
 * Binds the normal device-block item layout: an animation view, an icon and a title under a
 * ConstraintLayout root. inflate builds the tree and passes its root to bind. bind resolves the
 * three children by id and either returns the holder or throws a NullPointerException naming the
 * first id not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltatro.smartcampus.R;

public final class AdapterItemDeviceNormalBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any view class can carry anim_view in this layout without a cast
   * failure.
   */
  @NonNull
  public final View animView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView titleTextView;

  private AdapterItemDeviceNormalBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull View animView, @NonNull ImageView iconImageView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.animView = animView;
    this.iconImageView = iconImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemDeviceNormalBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the item comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemDeviceNormalBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the item root, not the parent, is returned. Attaching
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_device_normal_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemDeviceNormalBlockBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing child breaks out with id set to it. If anim_view is absent, for instance, the icon
    // and title are never searched.
    missingId: {
      id = R.id.anim_view;
      View animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.icon_image_view;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root; any other root type throws a ClassCastException on this
      // cast.
      return new AdapterItemDeviceNormalBlockBinding((ConstraintLayout) rootView, animView,
          iconImageView, titleTextView);
    }
    // id holds the last attempted lookup, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
