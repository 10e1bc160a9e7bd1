/*
 * Binds the normal-block data item layout: an icon, a title and a subtitle under a
 * ConstraintLayout root. Both inflate overloads end in bind, which resolves the three children by
 * id. bind returns a holder only when all three exist, and otherwise throws a NullPointerException
 * naming the missing one.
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

public final class AdapterItemDataShowNormalBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageView; a view of another class under icon_image_view makes bind throw a
   * ClassCastException.
   */
  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView subTitleTextView;

  @NonNull
  public final TextView titleTextView;

  private AdapterItemDataShowNormalBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconImageView, @NonNull TextView subTitleTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.subTitleTextView = subTitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemDataShowNormalBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached item: null parent, no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemDataShowNormalBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns the item root itself. The optional
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_data_show_normal_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemDataShowNormalBlockBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run icon, subtitle, title. If both the icon and the title are missing, only the
    // icon's id is reported, because the break happens at the first null.
    missingId: {
      id = R.id.icon_image_view;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.sub_title_text_view;
      TextView subTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast throws a ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new AdapterItemDataShowNormalBlockBinding((ConstraintLayout) rootView, iconImageView,
          subTitleTextView, titleTextView);
    }
    // id still holds the value from the failed lookup, which is why each lookup assigns it first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
