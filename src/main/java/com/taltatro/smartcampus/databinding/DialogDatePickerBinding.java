/*
 * Wraps the dialog_date_picker layout so callers get its six child views as typed final fields,
 * including a DateWheelLayout from the wheelpicker library. The inflate overloads inflate the
 * layout and hand its root to bind. bind looks up each child by id in alphabetical order and
 * builds the object only when all of them exist. Otherwise it throws a NullPointerException naming
 * the first id it could not find.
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

import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.taltatro.smartcampus.R;

/**
 * Instances come only from bind because the constructor is private, so every field is non-null
 * once an object exists.
 */
public final class DialogDatePickerBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatButton cancelButton;

    @NonNull
    public final ImageView closeImageView;

    @NonNull
    public final AppCompatButton confirmButton;

    /**
     * The declared type must match the view carrying the date_wheel id. findChildViewById's result
     * is cast to this type in bind, and a mismatch throws ClassCastException.
     */
    @NonNull
    public final DateWheelLayout dateWheel;

    /**
     * Shares the LinearLayoutCompat type with the root but is a separate descendant looked up by
     * id.
     */
    @NonNull
    public final LinearLayoutCompat endDateLayout;

    @NonNull
    public final TextView titleTextView;

    /**
     * Parameter order follows the id order used in bind and must stay in step with that call.
     * cancelButton and confirmButton share a type, so swapping them would compile without error.
     */
    private DialogDatePickerBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatButton cancelButton, @NonNull ImageView closeImageView,
            @NonNull AppCompatButton confirmButton, @NonNull DateWheelLayout dateWheel,
            @NonNull LinearLayoutCompat endDateLayout, @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.closeImageView = closeImageView;
        this.confirmButton = confirmButton;
        this.dateWheel = dateWheel;
        this.endDateLayout = endDateLayout;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so the returned view is this layout's root. Attaching happens
        // afterwards by hand and requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_date_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDatePickerBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // Lookups stop at the first miss. If confirm_button and date_wheel were both absent,
            // the error would name confirm_button because it is checked third.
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

            // The one lookup whose type comes from the external library rather than the platform
            // or AppCompat.
            id = R.id.date_wheel;
            DateWheelLayout dateWheel = ViewBindings.findChildViewById(rootView, id);
            if (dateWheel == null) {
                break missingId;
            }

            id = R.id.end_date_layout;
            LinearLayoutCompat endDateLayout = ViewBindings.findChildViewById(rootView, id);
            if (endDateLayout == null) {
                break missingId;
            }

            id = R.id.title_text_view;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // The root is cast to LinearLayoutCompat here, so a layout with a differently typed
            // top view fails with ClassCastException.
            return new DialogDatePickerBinding((LinearLayoutCompat) rootView, cancelButton,
                    closeImageView, confirmButton, dateWheel, endDateLayout, titleTextView);
        }
        // Reached only after a break. The id still holds the failed lookup, and getResourceName
        // turns it into the package:type/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
