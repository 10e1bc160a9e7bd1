/*
 * Binds the adapter_item_security layout to typed fields. Its ConstraintLayout root holds a
 * CardView, an image, a title, a class text, a date text, a name list text, two divider views and
 * a right arrow. The two inflate overloads create the tree and delegate to bind, and bind may also
 * be called on an already inflated view. bind resolves each child in turn and either returns a
 * fully populated instance or throws. Every field therefore refers to a live view from that one
 * tree, and the fields are never reassigned.
 */
package com.taltatro.smartcampus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltatro.smartcampus.R;

public final class AdapterItemSecurityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView classTextView;

    @NonNull
    public final TextView dateTextView;

    /**
     * divider and horizontalDivider are typed as plain View because they are only separators; no
     * widget-specific methods are needed on them.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final View horizontalDivider;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView nameListTextView;

    @NonNull
    public final ImageView rightArrowImageView;

    @NonNull
    public final TextView titleTextView;

    private AdapterItemSecurityBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView cardView, @NonNull TextView classTextView,
            @NonNull TextView dateTextView, @NonNull View divider,
            @NonNull View horizontalDivider, @NonNull ImageView imageView,
            @NonNull TextView nameListTextView, @NonNull ImageView rightArrowImageView,
            @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.classTextView = classTextView;
        this.dateTextView = dateTextView;
        this.divider = divider;
        this.horizontalDivider = horizontalDivider;
        this.imageView = imageView;
        this.nameListTextView = nameListTextView;
        this.rightArrowImageView = rightArrowImageView;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterItemSecurityBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the new tree stays detached, and its root
        // has no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterItemSecurityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater, so the value returned here is always
        // the inflated root and never the parent. The optional addView afterwards requires parent
        // to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.adapter_item_security, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // All child lookups happen in bind, so the inflating path and the direct-binding path
        // share the same checks.
        return bind(root);
    }

    @NonNull
    public static AdapterItemSecurityBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block acts as a single exit for every failed lookup. Each lookup's id is
        // stored first, so the code after the block knows which one failed.
        missingId: {
            id = R.id.card_view;
            // A null from any lookup breaks out immediately, so the later lookups are skipped.
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.class_text_view;
            TextView classTextView = ViewBindings.findChildViewById(rootView, id);
            if (classTextView == null) {
                break missingId;
            }

            id = R.id.date_text_view;
            TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
            if (dateTextView == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.horizontal_divider;
            View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
            if (horizontalDivider == null) {
                break missingId;
            }

            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.name_list_text_view;
            TextView nameListTextView = ViewBindings.findChildViewById(rootView, id);
            if (nameListTextView == null) {
                break missingId;
            }

            id = R.id.right_arrow_image_view;
            ImageView rightArrowImageView = ViewBindings.findChildViewById(rootView, id);
            if (rightArrowImageView == null) {
                break missingId;
            }

            id = R.id.title_text_view;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded. The root is cast to ConstraintLayout
            // and throws ClassCastException if it is some other view type.
            return new AdapterItemSecurityBinding((ConstraintLayout) rootView, cardView,
                    classTextView, dateTextView, divider, horizontalDivider, imageView,
                    nameListTextView, rightArrowImageView, titleTextView);
        }
        // The numeric id is resolved to its resource name so the thrown message identifies the
        // failing view by name, for example a layout missing title_text_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
