/*
 * Gives typed access to the six named child views of the adapter_item_notification layout. inflate
 * creates the tree, attaching it to a parent only by hand, and passes it to bind. bind looks up
 * each id in order and builds the immutable holder through the private constructor, or throws
 * naming the first id not found. All fields belong to the tree returned by getRoot.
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

public final class AdapterItemNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateTextView;

  /**
   * Typed as plain View, so any view class carrying this id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView isReadImageView;

  @NonNull
  public final TextView isReadTextView;

  /**
   * The view with this id must be a LinearLayout or a subclass; any other class throws
   * ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout notificationContentLayout;

  @NonNull
  public final TextView titleTextView;

  /**
   * Argument order must match bind's call, since the three TextView parameters could be swapped
   * without a compile error.
   */
  private AdapterItemNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateTextView, @NonNull View divider, @NonNull ImageView isReadImageView,
      @NonNull TextView isReadTextView, @NonNull LinearLayout notificationContentLayout,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.dateTextView = dateTextView;
    this.divider = divider;
    this.isReadImageView = isReadImageView;
    this.isReadTextView = isReadTextView;
    this.notificationContentLayout = notificationContentLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the returned root is the item view; the parent, if
    // any, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.adapter_item_notification, parent, false);
    // A null parent with attachToParent true throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.date_text_view;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.is_read_image_view;
      ImageView isReadImageView = ViewBindings.findChildViewById(rootView, id);
      if (isReadImageView == null) {
        break missingId;
      }

      id = R.id.is_read_text_view;
      TextView isReadTextView = ViewBindings.findChildViewById(rootView, id);
      if (isReadTextView == null) {
        break missingId;
      }

      id = R.id.notification_content_layout;
      LinearLayout notificationContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationContentLayout == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root cast runs only after all six lookups succeed, so a root of the wrong class throws
      // ClassCastException rather than the missing-id error.
      return new AdapterItemNotificationBinding((ConstraintLayout) rootView, dateTextView, divider,
          isReadImageView, isReadTextView, notificationContentLayout, titleTextView);
    }
    // Turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
