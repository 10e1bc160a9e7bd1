/*
 * Wraps the view tree of the dialog_add_effective_time layout in one object whose final fields
 * point at its child views, so callers avoid repeated findViewById lookups. Both inflate overloads
 * funnel into bind, which looks up every required child by id, builds a nested
 * IncludeDateTimeSelectorBinding for the included date-time selector, and only then calls the
 * private constructor. A missing child stops binding with a NullPointerException that names the
 * absent id. Every field is set once in the constructor and never changes.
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

/**
 * Instances exist only through bind, so every non-null field is known to refer to a real view in
 * the same inflated tree.
 */
public final class DialogAddEffectiveTimeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which satisfies the ViewBinding contract with the
   * narrower LinearLayoutCompat type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView arrowRightImageView;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final AppCompatButton confirmButton;

  /**
   * Holds a binding object for the included selector subtree rather than a plain View, so its own
   * child views are reached through this field's fields.
   */
  @NonNull
  public final IncludeDateTimeSelectorBinding dateTimeSelectLayout;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final LinearLayoutCompat operateLayout;

  @NonNull
  public final TextView pleaseSelectTimeTextView;

  @NonNull
  public final LinearLayout selectTimeLayout;

  @NonNull
  public final TextView selectTimeTextView;

  @NonNull
  public final TextView timeLabelTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private so that no instance can be built without the null checks done in bind.
   */
  private DialogAddEffectiveTimeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView arrowRightImageView, @NonNull AppCompatButton cancelButton,
      @NonNull ImageView closeImageView, @NonNull AppCompatButton confirmButton,
      @NonNull IncludeDateTimeSelectorBinding dateTimeSelectLayout, @NonNull View divider1,
      @NonNull View divider2, @NonNull LinearLayoutCompat operateLayout,
      @NonNull TextView pleaseSelectTimeTextView, @NonNull LinearLayout selectTimeLayout,
      @NonNull TextView selectTimeTextView, @NonNull TextView timeLabelTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.arrowRightImageView = arrowRightImageView;
    this.cancelButton = cancelButton;
    this.closeImageView = closeImageView;
    this.confirmButton = confirmButton;
    this.dateTimeSelectLayout = dateTimeSelectLayout;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.operateLayout = operateLayout;
    this.pleaseSelectTimeTextView = pleaseSelectTimeTextView;
    this.selectTimeLayout = selectTimeLayout;
    this.selectTimeTextView = selectTimeTextView;
    this.timeLabelTextView = timeLabelTextView;
    this.titleTextView = titleTextView;
  }

  /**
   * Returns the layout's top-level view, which callers hand to a dialog or container to display
   * it.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static DialogAddEffectiveTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddEffectiveTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater.inflate returns the parent when it
    // attaches; here the inflated root itself is needed for bind.
    View root = inflater.inflate(R.layout.dialog_add_effective_time, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddEffectiveTimeBinding bind(@NonNull View rootView) {
    // Always holds the id of the most recent lookup, so after a break it names the view that was
    // not found.
    int id;
    // Each lookup breaks out of this labeled block on null, skipping the return and falling
    // through to the error path below.
    missingId: {
      id = R.id.arrow_right_image_view;
      ImageView arrowRightImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightImageView == null) {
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
      View dateTimeSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeSelectLayout == null) {
        break missingId;
      }
      // The included layout's root is found first and then handed to its own binding's bind, so a
      // failure inside the include surfaces from that call rather than from this method's error
      // path.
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

      id = R.id.operate_layout;
      LinearLayoutCompat operateLayout = ViewBindings.findChildViewById(rootView, id);
      if (operateLayout == null) {
        break missingId;
      }

      id = R.id.please_select_time_text_view;
      TextView pleaseSelectTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (pleaseSelectTimeTextView == null) {
        break missingId;
      }

      id = R.id.select_time_layout;
      LinearLayout selectTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeLayout == null) {
        break missingId;
      }

      id = R.id.select_time_text_view;
      TextView selectTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeTextView == null) {
        break missingId;
      }

      id = R.id.time_label_text_view;
      TextView timeLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeLabelTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat; a different root type would
      // throw ClassCastException here.
      return new DialogAddEffectiveTimeBinding((LinearLayoutCompat) rootView, arrowRightImageView,
          cancelButton, closeImageView, confirmButton, binding_dateTimeSelectLayout, divider1,
          divider2, operateLayout, pleaseSelectTimeTextView, selectTimeLayout, selectTimeTextView,
          timeLabelTextView, titleTextView);
    }
    // Turns the numeric id into its resource name, for example a missing close_image_view is
    // reported by name instead of as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
