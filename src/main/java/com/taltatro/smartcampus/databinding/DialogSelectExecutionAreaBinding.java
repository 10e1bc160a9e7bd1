/*
 * Gives typed access to the views of the dialog_select_execution_area layout: a title and sub
 * title, a close icon, a main area RecyclerView and a sub area RecyclerView, divider1, an
 * operateLayout, and cancel and confirm buttons. Both inflate overloads delegate to bind, which
 * requires all nine views to be found under the LinearLayoutCompat root before it constructs the
 * object. The fields are final and assigned once, so each holds the same view for the life of the
 * binding.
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
 * 执行区域选择
 */
public final class DialogSelectExecutionAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final AppCompatButton confirmButton;

  /**
   * Declared as a plain View, so any widget type carrying the divider1 id satisfies the lookup.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final RecyclerView mainAreaRecyclerView;

  @NonNull
  public final LinearLayoutCompat operateLayout;

  @NonNull
  public final RecyclerView subAreaRecyclerView;

  @NonNull
  public final TextView subTitleTextView;

  @NonNull
  public final TextView titleTextView;

  private DialogSelectExecutionAreaBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton cancelButton, @NonNull ImageView closeImageView,
      @NonNull AppCompatButton confirmButton, @NonNull View divider1,
      @NonNull RecyclerView mainAreaRecyclerView, @NonNull LinearLayoutCompat operateLayout,
      @NonNull RecyclerView subAreaRecyclerView, @NonNull TextView subTitleTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.closeImageView = closeImageView;
    this.confirmButton = confirmButton;
    this.divider1 = divider1;
    this.mainAreaRecyclerView = mainAreaRecyclerView;
    this.operateLayout = operateLayout;
    this.subAreaRecyclerView = subAreaRecyclerView;
    this.subTitleTextView = subTitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectExecutionAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, returning a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectExecutionAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; parent is passed only so the root receives
    // fitting layout params.
    View root = inflater.inflate(R.layout.dialog_select_execution_area, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectExecutionAreaBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup; when one returns null, the break skips the constructor and
    // id still identifies that view, so of several missing views the earliest in this order is
    // reported.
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

      id = R.id.divider1;
      // findChildViewById returns null rather than throwing when no descendant has the id, which
      // is what drives the break.
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.main_area_recycler_view;
      RecyclerView mainAreaRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mainAreaRecyclerView == null) {
        break missingId;
      }

      id = R.id.operate_layout;
      LinearLayoutCompat operateLayout = ViewBindings.findChildViewById(rootView, id);
      if (operateLayout == null) {
        break missingId;
      }

      id = R.id.sub_area_recycler_view;
      RecyclerView subAreaRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (subAreaRecyclerView == null) {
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

      // Only reached when all nine lookups succeeded; the cast requires the root to be a
      // LinearLayoutCompat.
      return new DialogSelectExecutionAreaBinding((LinearLayoutCompat) rootView, cancelButton,
          closeImageView, confirmButton, divider1, mainAreaRecyclerView, operateLayout,
          subAreaRecyclerView, subTitleTextView, titleTextView);
    }
    // The failing id becomes its resource name, so the exception tells which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
