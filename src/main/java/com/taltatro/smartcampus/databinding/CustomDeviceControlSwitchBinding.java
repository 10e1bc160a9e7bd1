/*
 * Binds the custom_device_control_switch layout, a ConstraintLayout holding an attribute name
 * text, a switch and a guideline, to typed fields. Either inflate overload builds the tree and
 * passes it to bind, which may also wrap an existing view. bind looks up the three children,
 * reuses the root as rootLayout, and throws on the first child it cannot find.
 */
package com.taltatro.smartcampus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltatro.smartcampus.R;

public final class CustomDeviceControlSwitchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView attribute1NameTextView;

    @NonNull
    public final SwitchCompat attribute1Switch;

    @NonNull
    public final Guideline guideLine;

    /**
     * Refers to the same object as rootView, because bind assigns it from the root with no
     * separate lookup.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    private CustomDeviceControlSwitchBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView attribute1NameTextView, @NonNull SwitchCompat attribute1Switch,
            @NonNull Guideline guideLine, @NonNull ConstraintLayout rootLayout) {
        this.rootView = rootView;
        this.attribute1NameTextView = attribute1NameTextView;
        this.attribute1Switch = attribute1Switch;
        this.guideLine = guideLine;
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomDeviceControlSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomDeviceControlSwitchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is never attached by the inflater, so bind always gets this layout's own top
        // view. When attachToParent is true, a null parent makes addView throw.
        View root = inflater.inflate(R.layout.custom_device_control_switch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomDeviceControlSwitchBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup stores its id before searching, so breaking out of this block leaves the id
        // of the missing view for the error below.
        missingId: {
            id = R.id.attribute_1_name_text_view;
            TextView attribute1NameTextView = ViewBindings.findChildViewById(rootView, id);
            if (attribute1NameTextView == null) {
                break missingId;
            }

            id = R.id.attribute_1_switch;
            SwitchCompat attribute1Switch = ViewBindings.findChildViewById(rootView, id);
            if (attribute1Switch == null) {
                break missingId;
            }

            // The guideline is still required even though it is only a positioning helper; if it
            // is absent, binding fails like any other missing view.
            id = R.id.guide_line;
            Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
            if (guideLine == null) {
                break missingId;
            }

            // The root is cast instead of searched for, because findChildViewById skips the root
            // view itself. This throws ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            return new CustomDeviceControlSwitchBinding((ConstraintLayout) rootView,
                    attribute1NameTextView, attribute1Switch, guideLine, rootLayout);
        }
        // Resolves the failing id to its resource name, so a layout without guide_line produces a
        // message naming guide_line.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
