/*
 * Gives typed access to the views of the dialog_single_picker layout: a title, a close icon,
 * cancel and confirm buttons, endDateLayout and an OptionWheelLayout from the wheelpicker library,
 * all under a LinearLayoutCompat root. Every creation path ends in bind, which must resolve all
 * six children by id before constructing, so the public fields are never null.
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

import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.taltatro.smartcampus.R;

/**
 * 单一选择
 */
public final class DialogSinglePickerBinding implements ViewBinding {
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
   * Wheel widget from the wheelpicker library, found by id like the plain Android views.
   */
  @NonNull
  public final OptionWheelLayout optionWheel;

  @NonNull
  public final TextView titleTextView;

  private DialogSinglePickerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton cancelButton, @NonNull ImageView closeImageView,
      @NonNull AppCompatButton confirmButton, @NonNull LinearLayoutCompat endDateLayout,
      @NonNull OptionWheelLayout optionWheel, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.closeImageView = closeImageView;
    this.confirmButton = confirmButton;
    this.endDateLayout = endDateLayout;
    this.optionWheel = optionWheel;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSinglePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a standalone root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSinglePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent only supplies layout params, and addView
    // below handles attaching.
    View root = inflater.inflate(R.layout.dialog_single_picker, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSinglePickerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, so a break exits with id pointing at the first missing
    // view in this sequence, which the code after the block reports.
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

      id = R.id.option_wheel;
      OptionWheelLayout optionWheel = ViewBindings.findChildViewById(rootView, id);
      if (optionWheel == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // All lookups succeeded; the root is cast to LinearLayoutCompat, which throws
      // ClassCastException for a different root type.
      return new DialogSinglePickerBinding((LinearLayoutCompat) rootView, cancelButton,
          closeImageView, confirmButton, endDateLayout, optionWheel, titleTextView);
    }
    // getResourceName gives the qualified name of the failing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
