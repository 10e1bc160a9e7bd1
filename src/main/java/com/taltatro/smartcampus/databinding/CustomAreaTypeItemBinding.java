/*
 * Binds the custom_area_type_item layout, a ConstraintLayout holding an image and a text, to typed
 * fields. The inflate methods create the tree and delegate to bind, and bind can also wrap an
 * existing view. bind looks up the two children by id, and the layout field is taken straight from
 * the root.
 */
package com.taltatro.smartcampus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltatro.smartcampus.R;

public final class CustomAreaTypeItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView areaType1ImageView;

    @NonNull
    public final ConstraintLayout areaType1Layout;

    @NonNull
    public final TextView areaType1TextView;

    private CustomAreaTypeItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView areaType1ImageView, @NonNull ConstraintLayout areaType1Layout,
            @NonNull TextView areaType1TextView) {
        this.rootView = rootView;
        this.areaType1ImageView = areaType1ImageView;
        this.areaType1Layout = areaType1Layout;
        this.areaType1TextView = areaType1TextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomAreaTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomAreaTypeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as this layout's root. A manual addView follows
        // only when requested, and then parent must not be null.
        View root = inflater.inflate(R.layout.custom_area_type_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomAreaTypeItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Assigned before the lookup so that, if the image is missing, the error below names
            // this id.
            id = R.id.area_type_1_image_view;
            ImageView areaType1ImageView = ViewBindings.findChildViewById(rootView, id);
            if (areaType1ImageView == null) {
                break missingId;
            }

            // No lookup is done here because the root is itself this view, so areaType1Layout and
            // getRoot() return the same object.
            ConstraintLayout areaType1Layout = (ConstraintLayout) rootView;

            id = R.id.area_type_1_text_view;
            TextView areaType1TextView = ViewBindings.findChildViewById(rootView, id);
            if (areaType1TextView == null) {
                break missingId;
            }

            // The root is cast twice, once for rootView and once for areaType1Layout, and either
            // cast fails with ClassCastException on a non-ConstraintLayout root.
            return new CustomAreaTypeItemBinding((ConstraintLayout) rootView, areaType1ImageView,
                    areaType1Layout, areaType1TextView);
        }
        // The id still set from the failed lookup is resolved to its name for the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
