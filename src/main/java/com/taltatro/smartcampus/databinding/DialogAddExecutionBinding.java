/*
 * Binds the dialog_add_execution layout into one object whose final fields expose each required
 * child view. The inflate overloads inflate the layout and pass its root to bind, which searches
 * for the children one at a time in a fixed order and constructs the binding only once every
 * lookup has succeeded. The first absent view aborts binding with a NullPointerException carrying
 * that view's resource name. Fields are assigned once in the private constructor and never
 * reassigned, so a held instance always reflects the tree it was built from.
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
 * Unlike the effective-time dialog binding, this one holds no nested binding; every field is a
 * plain view from a single layout.
 */
public final class DialogAddExecutionBinding implements ViewBinding {
  /**
   * The layout's top-level view, reachable from outside only through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final AppCompatButton confirmButton;

  /**
   * Each device, device-type and execution row comes as a label text view, a container layout and
   * one or more text views, and all of them are exposed separately so callers can set text or
   * listeners on any part.
   */
  @NonNull
  public final TextView deviceTextView;

  @NonNull
  public final TextView deviceTypeLabelTextView;

  @NonNull
  public final LinearLayout deviceTypeLayout;

  @NonNull
  public final TextView deviceTypeTextView;

  @NonNull
  public final View divider1;

  /**
   * Typed as a plain LinearLayout, so any children it has are not exposed as fields and must be
   * reached through this view.
   */
  @NonNull
  public final LinearLayout effectiveTimeSelectorLayout;

  @NonNull
  public final TextView executionActionLabelTextView;

  @NonNull
  public final LinearLayout executionActionLayout;

  @NonNull
  public final TextView executionActionTextView;

  @NonNull
  public final TextView executionAreaLabelTextView;

  @NonNull
  public final LinearLayout executionAreaLayout;

  @NonNull
  public final TextView executionAreaTextView;

  @NonNull
  public final TextView executionResultLabelTextView;

  @NonNull
  public final LinearLayout executionResultLayout;

  @NonNull
  public final TextView executionResultTextView;

  @NonNull
  public final LinearLayoutCompat operateLayout;

  @NonNull
  public final TextView selectDeviceLabelTextView;

  @NonNull
  public final LinearLayout selectDeviceLayout;

  /**
   * The select* text views sit beside the label and value views of each row; each one is its own
   * field, so changing one does not affect the others.
   */
  @NonNull
  public final TextView selectDeviceTextView;

  @NonNull
  public final TextView selectDeviceTypeTextView;

  @NonNull
  public final TextView selectExecutionActionTextView;

  @NonNull
  public final TextView selectExecutionAreaTextView;

  @NonNull
  public final TextView selectExecutionResultTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private so that only bind, after checking every view for null, can produce an instance.
   */
  private DialogAddExecutionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton cancelButton, @NonNull ImageView closeImageView,
      @NonNull AppCompatButton confirmButton, @NonNull TextView deviceTextView,
      @NonNull TextView deviceTypeLabelTextView, @NonNull LinearLayout deviceTypeLayout,
      @NonNull TextView deviceTypeTextView, @NonNull View divider1,
      @NonNull LinearLayout effectiveTimeSelectorLayout,
      @NonNull TextView executionActionLabelTextView, @NonNull LinearLayout executionActionLayout,
      @NonNull TextView executionActionTextView, @NonNull TextView executionAreaLabelTextView,
      @NonNull LinearLayout executionAreaLayout, @NonNull TextView executionAreaTextView,
      @NonNull TextView executionResultLabelTextView, @NonNull LinearLayout executionResultLayout,
      @NonNull TextView executionResultTextView, @NonNull LinearLayoutCompat operateLayout,
      @NonNull TextView selectDeviceLabelTextView, @NonNull LinearLayout selectDeviceLayout,
      @NonNull TextView selectDeviceTextView, @NonNull TextView selectDeviceTypeTextView,
      @NonNull TextView selectExecutionActionTextView,
      @NonNull TextView selectExecutionAreaTextView,
      @NonNull TextView selectExecutionResultTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.closeImageView = closeImageView;
    this.confirmButton = confirmButton;
    this.deviceTextView = deviceTextView;
    this.deviceTypeLabelTextView = deviceTypeLabelTextView;
    this.deviceTypeLayout = deviceTypeLayout;
    this.deviceTypeTextView = deviceTypeTextView;
    this.divider1 = divider1;
    this.effectiveTimeSelectorLayout = effectiveTimeSelectorLayout;
    this.executionActionLabelTextView = executionActionLabelTextView;
    this.executionActionLayout = executionActionLayout;
    this.executionActionTextView = executionActionTextView;
    this.executionAreaLabelTextView = executionAreaLabelTextView;
    this.executionAreaLayout = executionAreaLayout;
    this.executionAreaTextView = executionAreaTextView;
    this.executionResultLabelTextView = executionResultLabelTextView;
    this.executionResultLayout = executionResultLayout;
    this.executionResultTextView = executionResultTextView;
    this.operateLayout = operateLayout;
    this.selectDeviceLabelTextView = selectDeviceLabelTextView;
    this.selectDeviceLayout = selectDeviceLayout;
    this.selectDeviceTextView = selectDeviceTextView;
    this.selectDeviceTypeTextView = selectDeviceTypeTextView;
    this.selectExecutionActionTextView = selectExecutionActionTextView;
    this.selectExecutionAreaTextView = selectExecutionAreaTextView;
    this.selectExecutionResultTextView = selectExecutionResultTextView;
    this.titleTextView = titleTextView;
  }

  /**
   * Satisfies ViewBinding while giving callers the concrete LinearLayoutCompat type without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent; the root receives no container layout params and is
   * left detached.
   */
  @NonNull
  public static DialogAddExecutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddExecutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, since LayoutInflater.inflate returns the parent instead
    // of the new view when it attaches, and bind needs the new view.
    View root = inflater.inflate(R.layout.dialog_add_execution, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child throws only after the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static DialogAddExecutionBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, when the labeled block is exited early, it holds
    // exactly the id that was not found.
    int id;
    // Exiting this labeled block early is the only route to the exception; completing it always
    // ends in the return.
    missingId: {
      // ViewBindings.findChildViewById searches the children of rootView, so a view that is the
      // root itself would not be found under these ids.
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

      id = R.id.device_text_view;
      TextView deviceTextView = ViewBindings.findChildViewById(rootView, id);
      if (deviceTextView == null) {
        break missingId;
      }

      id = R.id.device_type_label_text_view;
      TextView deviceTypeLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (deviceTypeLabelTextView == null) {
        break missingId;
      }

      id = R.id.device_type_layout;
      LinearLayout deviceTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceTypeLayout == null) {
        break missingId;
      }

      id = R.id.device_type_text_view;
      TextView deviceTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (deviceTypeTextView == null) {
        break missingId;
      }

      // Kept as a plain View because only its presence and identity are needed, not any subclass
      // methods.
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      // Like every other lookup, this one is required; the layout offers no optional views, so
      // each absent id is fatal.
      id = R.id.effective_time_selector_layout;
      LinearLayout effectiveTimeSelectorLayout = ViewBindings.findChildViewById(rootView, id);
      if (effectiveTimeSelectorLayout == null) {
        break missingId;
      }

      id = R.id.execution_action_label_text_view;
      TextView executionActionLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (executionActionLabelTextView == null) {
        break missingId;
      }

      id = R.id.execution_action_layout;
      LinearLayout executionActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (executionActionLayout == null) {
        break missingId;
      }

      id = R.id.execution_action_text_view;
      TextView executionActionTextView = ViewBindings.findChildViewById(rootView, id);
      if (executionActionTextView == null) {
        break missingId;
      }

      id = R.id.execution_area_label_text_view;
      TextView executionAreaLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (executionAreaLabelTextView == null) {
        break missingId;
      }

      id = R.id.execution_area_layout;
      LinearLayout executionAreaLayout = ViewBindings.findChildViewById(rootView, id);
      if (executionAreaLayout == null) {
        break missingId;
      }

      id = R.id.execution_area_text_view;
      TextView executionAreaTextView = ViewBindings.findChildViewById(rootView, id);
      if (executionAreaTextView == null) {
        break missingId;
      }

      id = R.id.execution_result_label_text_view;
      TextView executionResultLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (executionResultLabelTextView == null) {
        break missingId;
      }

      id = R.id.execution_result_layout;
      LinearLayout executionResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (executionResultLayout == null) {
        break missingId;
      }

      id = R.id.execution_result_text_view;
      TextView executionResultTextView = ViewBindings.findChildViewById(rootView, id);
      if (executionResultTextView == null) {
        break missingId;
      }

      // The lookups run in a fixed order, and only the first missing id is reported. For example,
      // if both operate_layout and title_text_view are absent, the message names operate_layout
      // because it is checked earlier.
      id = R.id.operate_layout;
      LinearLayoutCompat operateLayout = ViewBindings.findChildViewById(rootView, id);
      if (operateLayout == null) {
        break missingId;
      }

      id = R.id.select_device_label_text_view;
      TextView selectDeviceLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectDeviceLabelTextView == null) {
        break missingId;
      }

      id = R.id.select_device_layout;
      LinearLayout selectDeviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectDeviceLayout == null) {
        break missingId;
      }

      id = R.id.select_device_text_view;
      TextView selectDeviceTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectDeviceTextView == null) {
        break missingId;
      }

      id = R.id.select_device_type_text_view;
      TextView selectDeviceTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectDeviceTypeTextView == null) {
        break missingId;
      }

      id = R.id.select_execution_action_text_view;
      TextView selectExecutionActionTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectExecutionActionTextView == null) {
        break missingId;
      }

      id = R.id.select_execution_area_text_view;
      TextView selectExecutionAreaTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectExecutionAreaTextView == null) {
        break missingId;
      }

      id = R.id.select_execution_result_text_view;
      TextView selectExecutionResultTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectExecutionResultTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only after every child is found, so a layout whose
      // root has another type throws ClassCastException here rather than a missing-view error.
      return new DialogAddExecutionBinding((LinearLayoutCompat) rootView, cancelButton,
          closeImageView, confirmButton, deviceTextView, deviceTypeLabelTextView, deviceTypeLayout,
          deviceTypeTextView, divider1, effectiveTimeSelectorLayout, executionActionLabelTextView,
          executionActionLayout, executionActionTextView, executionAreaLabelTextView,
          executionAreaLayout, executionAreaTextView, executionResultLabelTextView,
          executionResultLayout, executionResultTextView, operateLayout, selectDeviceLabelTextView,
          selectDeviceLayout, selectDeviceTextView, selectDeviceTypeTextView,
          selectExecutionActionTextView, selectExecutionAreaTextView,
          selectExecutionResultTextView, titleTextView);
    }
    // Resolves the failing id to its resource name, so the message reads, for example, "Missing
    // required view with ID: " followed by the name of select_device_layout rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown directly instead of being returned as null, so callers never receive
    // a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
