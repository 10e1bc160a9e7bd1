/*
 * Binds the large device-block item layout: an icon, an on/off image, title, remark, offline and
 * animation text views under a ConstraintLayout root. inflate builds the tree and passes its root
 * to bind. bind fetches the six children by id in field order. It returns a holder only if all are
 * present, else throws a NullPointerException naming the first absent one.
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

public final class AdapterItemDeviceLargeBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed TextView here, so the element with anim_view in this layout must be a TextView or
   * subclass, or bind throws a ClassCastException.
   */
  @NonNull
  public final TextView animView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView offlineTextView;

  /**
   * A second ImageView alongside iconImageView; each is found by its own id, so the two cannot be
   * swapped by type alone.
   */
  @NonNull
  public final ImageView onOffImageView;

  @NonNull
  public final TextView remakeTextView;

  @NonNull
  public final TextView titleTextView;

  private AdapterItemDeviceLargeBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView animView, @NonNull ImageView iconImageView,
      @NonNull TextView offlineTextView, @NonNull ImageView onOffImageView,
      @NonNull TextView remakeTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.animView = animView;
    this.iconImageView = iconImageView;
    this.offlineTextView = offlineTextView;
    this.onOffImageView = onOffImageView;
    this.remakeTextView = remakeTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemDeviceLargeBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, producing a detached item.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemDeviceLargeBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the item root. The manual addView that
    // may follow requires parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_item_device_large_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemDeviceLargeBlockBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go anim, icon, offline, on/off, remake, title. The first null breaks here with id
    // still naming that view.
    missingId: {
      id = R.id.anim_view;
      TextView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.icon_image_view;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.offline_text_view;
      TextView offlineTextView = ViewBindings.findChildViewById(rootView, id);
      if (offlineTextView == null) {
        break missingId;
      }

      id = R.id.on_off_image_view;
      ImageView onOffImageView = ViewBindings.findChildViewById(rootView, id);
      if (onOffImageView == null) {
        break missingId;
      }

      id = R.id.remake_text_view;
      TextView remakeTextView = ViewBindings.findChildViewById(rootView, id);
      if (remakeTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different root class throws a ClassCastException
      // here.
      return new AdapterItemDeviceLargeBlockBinding((ConstraintLayout) rootView, animView,
          iconImageView, offlineTextView, onOffImageView, remakeTextView, titleTextView);
    }
    // Turns the numeric id into its resource name so the exception identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
