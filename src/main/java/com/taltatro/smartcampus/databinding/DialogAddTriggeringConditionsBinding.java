/*
 * Wraps the dialog_add_triggering_conditions layout so callers reach its 27 child views through
 * typed final fields instead of looking each one up by hand. A caller can inflate the layout
 * through either inflate overload, both of which end in bind. A caller can also pass an already
 * inflated root straight to bind. bind looks up every child by id in a fixed order and builds the
 * object through the private constructor only when all of them are found. Otherwise it throws with
 * the resource name of the first id that was absent. Once built, the object holds fixed references
 * and never searches the view tree again.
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
 * The class is final and its constructor is private, so bind is the only way to get an instance,
 * and every stored reference has passed a null check first.
 */
public final class DialogAddTriggeringConditionsBinding implements ViewBinding {
    /**
     * Holds the top view of the layout and is handed out only through getRoot. bind casts it to
     * LinearLayoutCompat, so a layout whose root is another class fails there with a
     * ClassCastException and no instance is built.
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
     * Each declared field type must match the class of the view with that id. findChildViewById is
     * generic, so assigning its result to a typed local casts it, and a mismatch throws a
     * ClassCastException inside bind.
     */
    @NonNull
    public final TextView deviceAttrLabelTextView;

    @NonNull
    public final LinearLayout deviceAttrLayout;

    @NonNull
    public final TextView deviceAttrTextView;

    @NonNull
    public final LinearLayout deviceLayout;

    @NonNull
    public final TextView deviceTextView;

    @NonNull
    public final TextView deviceTypeLabelTextView;

    @NonNull
    public final LinearLayout deviceTypeLayout;

    @NonNull
    public final TextView deviceTypeTextView;

    /**
     * Typed as plain View, so a view of any class with the divider1 id satisfies the lookup.
     */
    @NonNull
    public final View divider1;

    @NonNull
    public final LinearLayout effectiveTimeSelectorLayout;

    /**
     * Although it has the same class as the root, this is a separate descendant found by id, not
     * the root itself.
     */
    @NonNull
    public final LinearLayoutCompat operateLayout;

    @NonNull
    public final LinearLayout readValueConditionLayout;

    @NonNull
    public final TextView readValueConditionsLabelTextView;

    @NonNull
    public final TextView readValueConditionsTextView;

    @NonNull
    public final TextView readValueSelectLabelTextView;

    @NonNull
    public final LinearLayout readValueSelectedLayout;

    @NonNull
    public final TextView readValueTextView;

    @NonNull
    public final TextView selectDeviceAttrTextView;

    @NonNull
    public final TextView selectDeviceLabelTextView;

    @NonNull
    public final TextView selectDeviceTextView;

    @NonNull
    public final TextView selectDeviceTypeTextView;

    @NonNull
    public final TextView selectReadValueConditionsTextView;

    @NonNull
    public final TextView selectReadValueTextView;

    /**
     * Checked last in bind, so it is reported missing only when every other id was found.
     */
    @NonNull
    public final TextView titleTextView;

    /**
     * Stores each reference as given. The parameters follow the alphabetical order of the ids and
     * must match the call in bind position by position. Many neighbouring parameters share a type,
     * so swapping two of them would still compile and silently mix up the fields.
     */
    private DialogAddTriggeringConditionsBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatButton cancelButton, @NonNull ImageView closeImageView,
            @NonNull AppCompatButton confirmButton, @NonNull TextView deviceAttrLabelTextView,
            @NonNull LinearLayout deviceAttrLayout, @NonNull TextView deviceAttrTextView,
            @NonNull LinearLayout deviceLayout, @NonNull TextView deviceTextView,
            @NonNull TextView deviceTypeLabelTextView, @NonNull LinearLayout deviceTypeLayout,
            @NonNull TextView deviceTypeTextView, @NonNull View divider1,
            @NonNull LinearLayout effectiveTimeSelectorLayout,
            @NonNull LinearLayoutCompat operateLayout,
            @NonNull LinearLayout readValueConditionLayout,
            @NonNull TextView readValueConditionsLabelTextView,
            @NonNull TextView readValueConditionsTextView,
            @NonNull TextView readValueSelectLabelTextView,
            @NonNull LinearLayout readValueSelectedLayout, @NonNull TextView readValueTextView,
            @NonNull TextView selectDeviceAttrTextView, @NonNull TextView selectDeviceLabelTextView,
            @NonNull TextView selectDeviceTextView, @NonNull TextView selectDeviceTypeTextView,
            @NonNull TextView selectReadValueConditionsTextView,
            @NonNull TextView selectReadValueTextView, @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.closeImageView = closeImageView;
        this.confirmButton = confirmButton;
        this.deviceAttrLabelTextView = deviceAttrLabelTextView;
        this.deviceAttrLayout = deviceAttrLayout;
        this.deviceAttrTextView = deviceAttrTextView;
        this.deviceLayout = deviceLayout;
        this.deviceTextView = deviceTextView;
        this.deviceTypeLabelTextView = deviceTypeLabelTextView;
        this.deviceTypeLayout = deviceTypeLayout;
        this.deviceTypeTextView = deviceTypeTextView;
        this.divider1 = divider1;
        this.effectiveTimeSelectorLayout = effectiveTimeSelectorLayout;
        this.operateLayout = operateLayout;
        this.readValueConditionLayout = readValueConditionLayout;
        this.readValueConditionsLabelTextView = readValueConditionsLabelTextView;
        this.readValueConditionsTextView = readValueConditionsTextView;
        this.readValueSelectLabelTextView = readValueSelectLabelTextView;
        this.readValueSelectedLayout = readValueSelectedLayout;
        this.readValueTextView = readValueTextView;
        this.selectDeviceAttrTextView = selectDeviceAttrTextView;
        this.selectDeviceLabelTextView = selectDeviceLabelTextView;
        this.selectDeviceTextView = selectDeviceTextView;
        this.selectDeviceTypeTextView = selectDeviceTypeTextView;
        this.selectReadValueConditionsTextView = selectReadValueConditionsTextView;
        this.selectReadValueTextView = selectReadValueTextView;
        this.titleTextView = titleTextView;
    }

    /**
     * Returns the same root on every call. Whatever hosts this view must display this root so that
     * the public fields point into the tree the user sees.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent. The root's own layout_ attributes therefore get no parent
     * LayoutParams, and the view stays detached until the caller adds it somewhere.
     */
    @NonNull
    public static DialogAddTriggeringConditionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAddTriggeringConditionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout's root rather than
        // the parent, which is the view bind needs. A non-null parent here only supplies matching
        // LayoutParams for the root.
        View root = inflater.inflate(R.layout.dialog_add_triggering_conditions, parent, false);
        // Attaching is done by hand instead. With attachToParent true, the parent must be
        // non-null, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if an id is missing the exception is thrown with the root
        // already added to parent.
        return bind(root);
    }

    /**
     * Accepts any view whose tree came from this layout, not only one produced by inflate. The
     * view must be the layout's root, because lookups search below it and it is cast to
     * LinearLayoutCompat.
     */
    @NonNull
    public static DialogAddTriggeringConditionsBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first required view that is missing.
        int id;
        // The labelled block gives all 27 lookups one exit point. Success returns from inside the
        // block, and any break falls through to the throw after it, with id still holding the id
        // that failed.
        missingId: {
            // Lookups run in alphabetical id order. For example, if close_image_view and
            // title_text_view are both absent, the error names close_image_view because it is
            // checked second and the scan stops there.
            id = R.id.cancel_button;
            // findChildViewById searches the views below rootView and returns null when none
            // carries the id.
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

            id = R.id.device_attr_label_text_view;
            TextView deviceAttrLabelTextView = ViewBindings.findChildViewById(rootView, id);
            if (deviceAttrLabelTextView == null) {
                break missingId;
            }

            id = R.id.device_attr_layout;
            LinearLayout deviceAttrLayout = ViewBindings.findChildViewById(rootView, id);
            if (deviceAttrLayout == null) {
                break missingId;
            }

            id = R.id.device_attr_text_view;
            TextView deviceAttrTextView = ViewBindings.findChildViewById(rootView, id);
            if (deviceAttrTextView == null) {
                break missingId;
            }

            id = R.id.device_layout;
            LinearLayout deviceLayout = ViewBindings.findChildViewById(rootView, id);
            if (deviceLayout == null) {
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

            id = R.id.divider1;
            View divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }

            id = R.id.effective_time_selector_layout;
            LinearLayout effectiveTimeSelectorLayout = ViewBindings.findChildViewById(rootView, id);
            if (effectiveTimeSelectorLayout == null) {
                break missingId;
            }

            id = R.id.operate_layout;
            LinearLayoutCompat operateLayout = ViewBindings.findChildViewById(rootView, id);
            if (operateLayout == null) {
                break missingId;
            }

            id = R.id.read_value_condition_layout;
            LinearLayout readValueConditionLayout = ViewBindings.findChildViewById(rootView, id);
            if (readValueConditionLayout == null) {
                break missingId;
            }

            id = R.id.read_value_conditions_label_text_view;
            TextView readValueConditionsLabelTextView = ViewBindings.findChildViewById(rootView, id);
            if (readValueConditionsLabelTextView == null) {
                break missingId;
            }

            id = R.id.read_value_conditions_text_view;
            TextView readValueConditionsTextView = ViewBindings.findChildViewById(rootView, id);
            if (readValueConditionsTextView == null) {
                break missingId;
            }

            id = R.id.read_value_select_label_text_view;
            TextView readValueSelectLabelTextView = ViewBindings.findChildViewById(rootView, id);
            if (readValueSelectLabelTextView == null) {
                break missingId;
            }

            id = R.id.read_value_selected_layout;
            LinearLayout readValueSelectedLayout = ViewBindings.findChildViewById(rootView, id);
            if (readValueSelectedLayout == null) {
                break missingId;
            }

            id = R.id.read_value_text_view;
            TextView readValueTextView = ViewBindings.findChildViewById(rootView, id);
            if (readValueTextView == null) {
                break missingId;
            }

            id = R.id.select_device_attr_text_view;
            TextView selectDeviceAttrTextView = ViewBindings.findChildViewById(rootView, id);
            if (selectDeviceAttrTextView == null) {
                break missingId;
            }

            id = R.id.select_device_label_text_view;
            TextView selectDeviceLabelTextView = ViewBindings.findChildViewById(rootView, id);
            if (selectDeviceLabelTextView == null) {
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

            id = R.id.select_read_value_conditions_text_view;
            TextView selectReadValueConditionsTextView = ViewBindings.findChildViewById(rootView, id);
            if (selectReadValueConditionsTextView == null) {
                break missingId;
            }

            id = R.id.select_read_value_text_view;
            TextView selectReadValueTextView = ViewBindings.findChildViewById(rootView, id);
            if (selectReadValueTextView == null) {
                break missingId;
            }

            // The final check. Getting past it means all 27 references are non-null.
            id = R.id.title_text_view;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // The constructor call takes the locals in the same order as its parameter list.
            return new DialogAddTriggeringConditionsBinding((LinearLayoutCompat) rootView,
                    cancelButton, closeImageView, confirmButton, deviceAttrLabelTextView,
                    deviceAttrLayout, deviceAttrTextView, deviceLayout, deviceTextView,
                    deviceTypeLabelTextView, deviceTypeLayout, deviceTypeTextView, divider1,
                    effectiveTimeSelectorLayout, operateLayout, readValueConditionLayout,
                    readValueConditionsLabelTextView, readValueConditionsTextView,
                    readValueSelectLabelTextView, readValueSelectedLayout, readValueTextView,
                    selectDeviceAttrTextView, selectDeviceLabelTextView, selectDeviceTextView,
                    selectDeviceTypeTextView, selectReadValueConditionsTextView,
                    selectReadValueTextView, titleTextView);
        }
        // Reached only through a break. getResourceName turns the numeric id into the readable
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here makes a broken layout show up at bind time instead of at some later field
        // access. concat appends the resource name to the fixed message prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
