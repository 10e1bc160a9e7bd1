/*
 * Wraps the dialog_area_selector layout in an object exposing its three child views as typed final
 * fields. Both inflate overloads end in bind, which looks up each child by id in a fixed order and
 * throws if one is missing. It builds the object only when all three are found.
 */
package com.taltatro.smartcampus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltatro.smartcampus.R;
import com.taltatro.smartcampus.base.view.FlowLayout;

public final class DialogAreaSelectorBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView closeImageView;

    /**
     * A FlowLayout from the app's own view package. Its declared type must match the view with the
     * selector_layout id, or the cast inside bind throws.
     */
    @NonNull
    public final FlowLayout selectorLayout;

    @NonNull
    public final TextView titleTextView;

    /**
     * Argument order must match the call in bind, since that call passes the found views
     * positionally.
     */
    private DialogAreaSelectorBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ImageView closeImageView, @NonNull FlowLayout selectorLayout,
            @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.closeImageView = closeImageView;
        this.selectorLayout = selectorLayout;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAreaSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAreaSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach, so it returns this layout's root for bind. A non-null
        // parent only supplies LayoutParams, and an attachToParent of true needs a non-null parent
        // for addView.
        View root = inflater.inflate(R.layout.dialog_area_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAreaSelectorBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // Ids are checked in alphabetical order. For example, with both selector_layout and
            // title_text_view absent, the error names selector_layout.
            id = R.id.close_image_view;
            ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
            if (closeImageView == null) {
                break missingId;
            }

            id = R.id.selector_layout;
            FlowLayout selectorLayout = ViewBindings.findChildViewById(rootView, id);
            if (selectorLayout == null) {
                break missingId;
            }

            id = R.id.title_text_view;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // Casting the root to LinearLayoutCompat throws ClassCastException if the layout's top
            // view is another class.
            return new DialogAreaSelectorBinding((LinearLayoutCompat) rootView, closeImageView,
                    selectorLayout, titleTextView);
        }
        // Reached only through a break. The id left from the failed lookup is turned into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
