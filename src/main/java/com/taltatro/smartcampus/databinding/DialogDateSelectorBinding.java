/*
 * Wraps the dialog_date_selector layout so callers get its nine child views as typed final fields.
 * These include a FlowLayout and paired start and end date containers with their text views. Both
 * inflate overloads produce the layout's root and pass it to bind. bind resolves each id in
 * alphabetical order. It builds the object only when all nine are present and otherwise throws
 * naming the first missing id. After construction the references are fixed and no further lookups
 * take place.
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

import com.taltatro.smartcampus.R;
import com.taltatro.smartcampus.base.view.FlowLayout;

/**
 * The constructor is private, so bind is the only source of instances, and every field has passed
 * its null check before being stored.
 */
public final class DialogDateSelectorBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatButton cancelButton;

    @NonNull
    public final ImageView closeImageView;

    @NonNull
    public final AppCompatButton confirmButton;

    /**
     * The start and end date views come in matching pairs of a LinearLayoutCompat and a TextView.
     * Each has its own id and is found separately.
     */
    @NonNull
    public final LinearLayoutCompat endDateLayout;

    @NonNull
    public final TextView endDateTextView;

    /**
     * A FlowLayout from the app's own view package. Its class must match the view with the
     * selector_layout id, or the cast in bind throws.
     */
    @NonNull
    public final FlowLayout selectorLayout;

    @NonNull
    public final LinearLayoutCompat startDateLayout;

    @NonNull
    public final TextView startDateTextView;

    @NonNull
    public final TextView titleTextView;

    /**
     * Parameters follow the alphabetical id order used in bind. Several neighbours share a type,
     * such as endDateLayout with startDateLayout and endDateTextView with startDateTextView. A
     * swapped argument in bind would therefore compile and quietly exchange start and end.
     */
    private DialogDateSelectorBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatButton cancelButton, @NonNull ImageView closeImageView,
            @NonNull AppCompatButton confirmButton, @NonNull LinearLayoutCompat endDateLayout,
            @NonNull TextView endDateTextView, @NonNull FlowLayout selectorLayout,
            @NonNull LinearLayoutCompat startDateLayout, @NonNull TextView startDateTextView,
            @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.closeImageView = closeImageView;
        this.confirmButton = confirmButton;
        this.endDateLayout = endDateLayout;
        this.endDateTextView = endDateTextView;
        this.selectorLayout = selectorLayout;
        this.startDateLayout = startDateLayout;
        this.startDateTextView = startDateTextView;
        this.titleTextView = titleTextView;
    }

    /**
     * Returns the root captured at bind. The host must display this same view for the fields to
     * refer to what is on screen.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDateSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDateSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the layout root that bind requires,
        // and a non-null parent only supplies LayoutParams. Attaching is done afterwards and needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_date_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDateSelectorBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // Checks run in alphabetical id order and stop at the first miss. For example, if
            // end_date_layout and start_date_text_view were both absent, only end_date_layout
            // would be reported.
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

            // Each lookup also casts to the local's declared type. A view found with an unexpected
            // class throws ClassCastException instead of being reported as missing.
            id = R.id.end_date_layout;
            LinearLayoutCompat endDateLayout = ViewBindings.findChildViewById(rootView, id);
            if (endDateLayout == null) {
                break missingId;
            }

            id = R.id.end_date_text_view;
            TextView endDateTextView = ViewBindings.findChildViewById(rootView, id);
            if (endDateTextView == null) {
                break missingId;
            }

            id = R.id.selector_layout;
            FlowLayout selectorLayout = ViewBindings.findChildViewById(rootView, id);
            if (selectorLayout == null) {
                break missingId;
            }

            id = R.id.start_date_layout;
            LinearLayoutCompat startDateLayout = ViewBindings.findChildViewById(rootView, id);
            if (startDateLayout == null) {
                break missingId;
            }

            id = R.id.start_date_text_view;
            TextView startDateTextView = ViewBindings.findChildViewById(rootView, id);
            if (startDateTextView == null) {
                break missingId;
            }

            id = R.id.title_text_view;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // Casting the root to LinearLayoutCompat assumes the layout's top view has that class.
            return new DialogDateSelectorBinding((LinearLayoutCompat) rootView, cancelButton,
                    closeImageView, confirmButton, endDateLayout, endDateTextView, selectorLayout,
                    startDateLayout, startDateTextView, titleTextView);
        }
        // Reached only through a break. The id from the failed lookup becomes a package:type/name
        // string so the message says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
