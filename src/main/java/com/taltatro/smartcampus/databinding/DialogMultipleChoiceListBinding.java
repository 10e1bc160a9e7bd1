/*
 * Gives typed access to the views of the dialog_multiple_choice_list layout: a title, a close
 * icon, cancel and confirm buttons, a RecyclerView and endDateLayout, all under a
 * LinearLayoutCompat root. Both inflate overloads end in bind, which finds each child by id and
 * builds an instance only when all six exist, so every public field is non-null once the object is
 * created.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltatro.smartcampus.R;

/**
 * 多列表选择
 */
public final class DialogMultipleChoiceListBinding implements ViewBinding {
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

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleTextView;

  private DialogMultipleChoiceListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton cancelButton, @NonNull ImageView closeImageView,
      @NonNull AppCompatButton confirmButton, @NonNull LinearLayoutCompat endDateLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.closeImageView = closeImageView;
    this.confirmButton = confirmButton;
    this.endDateLayout = endDateLayout;
    this.recyclerView = recyclerView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMultipleChoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no container layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMultipleChoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded here; the inflater only uses parent to create layout
    // params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.dialog_multiple_choice_list, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMultipleChoiceListBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id before its lookup, so breaking out leaves id naming the first view in
    // this order that was not found.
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

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root must itself be a LinearLayoutCompat; any other root type throws
      // ClassCastException at this cast.
      return new DialogMultipleChoiceListBinding((LinearLayoutCompat) rootView, cancelButton,
          closeImageView, confirmButton, endDateLayout, recyclerView, titleTextView);
    }
    // Resolves the failing id to its full resource name so the exception message is readable, for
    // instance naming title_text_view rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
