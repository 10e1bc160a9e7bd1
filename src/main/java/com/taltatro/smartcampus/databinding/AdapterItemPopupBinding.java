/*
 * Gives typed access to the FrameLayout root of adapter_item_popup and its two named children.
 * inflate builds the tree and passes it to bind. bind requires both ids and otherwise throws,
 * naming the missing one.
 */
package com.taltatro.smartcampus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltatro.smartcampus.R;

public final class AdapterItemPopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView checkedImageView;

  @NonNull
  public final TextView titleTextView;

  private AdapterItemPopupBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView checkedImageView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.checkedImageView = checkedImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand, so the returned root is the item rather than
    // the parent; a null parent with attachToParent true throws here.
    View root = inflater.inflate(R.layout.adapter_item_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checked_image_view;
      ImageView checkedImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkedImageView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other class throws ClassCastException after both
      // lookups succeed.
      return new AdapterItemPopupBinding((FrameLayout) rootView, checkedImageView, titleTextView);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
