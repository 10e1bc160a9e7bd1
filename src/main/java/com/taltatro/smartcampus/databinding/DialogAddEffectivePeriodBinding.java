/*
 * Inflates or wraps a layout whose root is a LinearLayoutCompat and exposes seventeen of its child
 * views as typed final fields. These include two buttons, several image and text views, two
 * LinearLayouts, an inner LinearLayoutCompat, two plain View dividers and a nested binding for an
 * included layout. Every inflate path ends in bind, the only caller of the private constructor, so
 * each instance holds all seventeen references. bind checks the ids in field order and stops at
 * the first absent view with a NullPointerException naming it. Nothing here sets text or
 * listeners; callers add that behaviour through the fields.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltatro.smartcampus.R;

public final class DialogAddEffectivePeriodBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView arrowRightImageView;

  @NonNull
  public final ImageView arrowRightImageView2;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final IncludeDateTimeSelectorBinding dateTimeSelectLayout;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView endTimeLabelTextView;

  @NonNull
  public final TextView endTimeTextView;

  @NonNull
  public final LinearLayoutCompat operateLayout;

  @NonNull
  public final TextView pleaseSelectEndTimeTextView;

  @NonNull
  public final TextView pleaseSelectStartTimeTextView;

  @NonNull
  public final LinearLayout selectEndTimeLayout;

  @NonNull
  public final LinearLayout selectStartTimeLayout;

  @NonNull
  public final TextView startTimeTextView;

  @NonNull
  public final TextView titleTextView;

  private DialogAddEffectivePeriodBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView arrowRightImageView, @NonNull ImageView arrowRightImageView2,
      @NonNull AppCompatButton cancelButton, @NonNull ImageView closeImageView,
      @NonNull AppCompatButton confirmButton,
      @NonNull IncludeDateTimeSelectorBinding dateTimeSelectLayout, @NonNull View divider1,
      @NonNull View divider2, @NonNull TextView endTimeLabelTextView,
      @NonNull TextView endTimeTextView, @NonNull LinearLayoutCompat operateLayout,
      @NonNull TextView pleaseSelectEndTimeTextView, @NonNull TextView pleaseSelectStartTimeTextView,
      @NonNull LinearLayout selectEndTimeLayout, @NonNull LinearLayout selectStartTimeLayout,
      @NonNull TextView startTimeTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.arrowRightImageView = arrowRightImageView;
    this.arrowRightImageView2 = arrowRightImageView2;
    this.cancelButton = cancelButton;
    this.closeImageView = closeImageView;
    this.confirmButton = confirmButton;
    this.dateTimeSelectLayout = dateTimeSelectLayout;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.endTimeLabelTextView = endTimeLabelTextView;
    this.endTimeTextView = endTimeTextView;
    this.operateLayout = operateLayout;
    this.pleaseSelectEndTimeTextView = pleaseSelectEndTimeTextView;
    this.pleaseSelectStartTimeTextView = pleaseSelectStartTimeTextView;
    this.selectEndTimeLayout = selectEndTimeLayout;
    this.selectStartTimeLayout = selectStartTimeLayout;
    this.startTimeTextView = startTimeTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddEffectivePeriodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and the caller must add
    // getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddEffectivePeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attach true it would return parent and
    // bind would search under the wrong view. When attachToParent is true, the caller must supply
    // a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.dialog_add_effective_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddEffectivePeriodBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it still holds the id that was not found,
    // which the error message reports.
    int id;
    // Seventeen lookups run in the order below, and each break leaves this block at the first
    // failure, so later views are not searched. For instance, if both cancel_button and
    // title_text_view were absent, the message would name cancel_button because it is checked
    // third, long before title_text_view.
    missingId: {
      id = R.id.arrow_right_image_view;
      ImageView arrowRightImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightImageView == null) {
        break missingId;
      }

      id = R.id.arrow_right_image_view2;
      ImageView arrowRightImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightImageView2 == null) {
        break missingId;
      }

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

      id = R.id.date_time_select_layout;
      // Fetched as a plain View first, because the nested binding's bind takes the included
      // layout's own root rather than this class's root.
      View dateTimeSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeSelectLayout == null) {
        break missingId;
      }
      // The included layout is bound only after its root is confirmed non-null, so the nested bind
      // never receives null.
      IncludeDateTimeSelectorBinding binding_dateTimeSelectLayout = IncludeDateTimeSelectorBinding.bind(dateTimeSelectLayout);

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.end_time_label_text_view;
      TextView endTimeLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (endTimeLabelTextView == null) {
        break missingId;
      }

      id = R.id.end_time_text_view;
      TextView endTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTextView == null) {
        break missingId;
      }

      id = R.id.operate_layout;
      LinearLayoutCompat operateLayout = ViewBindings.findChildViewById(rootView, id);
      if (operateLayout == null) {
        break missingId;
      }

      id = R.id.please_select_end_time_text_view;
      TextView pleaseSelectEndTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (pleaseSelectEndTimeTextView == null) {
        break missingId;
      }

      id = R.id.please_select_start_time_text_view;
      TextView pleaseSelectStartTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (pleaseSelectStartTimeTextView == null) {
        break missingId;
      }

      id = R.id.select_end_time_layout;
      LinearLayout selectEndTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectEndTimeLayout == null) {
        break missingId;
      }

      id = R.id.select_start_time_layout;
      LinearLayout selectStartTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectStartTimeLayout == null) {
        break missingId;
      }

      id = R.id.start_time_text_view;
      TextView startTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast throws ClassCastException if
      // the layout's root is of another type.
      return new DialogAddEffectivePeriodBinding((LinearLayoutCompat) rootView, arrowRightImageView,
          arrowRightImageView2, cancelButton, closeImageView, confirmButton,
          binding_dateTimeSelectLayout, divider1, divider2, endTimeLabelTextView, endTimeTextView,
          operateLayout, pleaseSelectEndTimeTextView, pleaseSelectStartTimeTextView,
          selectEndTimeLayout, selectStartTimeLayout, startTimeTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name rather than the raw integer, so the missing view is
    // named directly in the crash message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
