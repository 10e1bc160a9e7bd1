/*
 * Gives typed access to the views of the dialog_time_picker layout: a title, a close icon, cancel
 * and confirm buttons, endDateLayout and a TimeWheelLayout from the wheelpicker library, all under
 * a LinearLayoutCompat root. The inflate overloads inflate the layout and pass it to bind. Only
 * bind constructs instances, and only after finding all six views, so each field refers to a real
 * view.
 */
package com.taltatro.smartcampus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;
import com.taltatro.smartcampus.R;

/**
 * 时间选择
 */
public final class DialogTimePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final LinearLayoutCompat endDateLayout;

  /**
   * Time wheel widget from the wheelpicker library; bind fails unless the layout contains it under
   * the time_wheel id.
   */
  @NonNull
  public final TimeWheelLayout timeWheel;

  @NonNull
  public final TextView titleTextView;

  private DialogTimePickerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton cancelButton, @NonNull ImageView closeImageView,
      @NonNull AppCompatButton confirmButton, @NonNull LinearLayoutCompat endDateLayout,
      @NonNull TimeWheelLayout timeWheel, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.closeImageView = closeImageView;
    this.confirmButton = confirmButton;
    this.endDateLayout = endDateLayout;
    this.timeWheel = timeWheel;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the check below; a non-null parent still shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.dialog_time_picker, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimePickerBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips construction; because id is set before every
    // lookup, it names the first view in this order that could not be found.
    missingId: {
      id = R.id.cancel_button;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.close_image_view;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.end_date_layout;
      LinearLayoutCompat endDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (endDateLayout == null) {
        break missingId;
      }

      id = R.id.time_wheel;
      TimeWheelLayout timeWheel = ViewBindings.findChildViewById(rootView, id);
      if (timeWheel == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root has to be a LinearLayoutCompat for this cast to succeed; otherwise
      // ClassCastException is thrown.
      return new DialogTimePickerBinding((LinearLayoutCompat) rootView, cancelButton,
          closeImageView, confirmButton, endDateLayout, timeWheel, titleTextView);
    }
    // Maps the failing id to its resource name so the NullPointerException message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
