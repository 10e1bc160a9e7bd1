/*
 * Binds the adapter_item_visitor layout, a ConstraintLayout root with name, matter, time and
 * status label texts and a right arrow image, to typed fields. The inflate overloads build the
 * tree and pass it to bind, or bind is called directly on an existing view. bind resolves the five
 * children in a fixed order and either returns a complete binding or throws on the first one it
 * cannot find.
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

public final class AdapterItemVisitorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView matterTv;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final ImageView rightArrowImageView;

    @NonNull
    public final TextView statusLabelTv;

    @NonNull
    public final TextView timeTv;

    private AdapterItemVisitorBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView matterTv, @NonNull TextView nameTv,
            @NonNull ImageView rightArrowImageView, @NonNull TextView statusLabelTv,
            @NonNull TextView timeTv) {
        this.rootView = rootView;
        this.matterTv = matterTv;
        this.nameTv = nameTv;
        this.rightArrowImageView = rightArrowImageView;
        this.statusLabelTv = statusLabelTv;
        this.timeTv = timeTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterItemVisitorBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params come only from what the inflater can produce
        // without a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterItemVisitorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach the view, so root is this layout's top view.
        // Attaching, when asked, happens by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_item_visitor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterItemVisitorBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so a break from the block below leaves the
        // failing id here for the error message.
        int id;
        missingId: {
            id = R.id.matter_tv;
            // The search covers only views below rootView, and a null result sends control
            // straight past the constructor call.
            TextView matterTv = ViewBindings.findChildViewById(rootView, id);
            if (matterTv == null) {
                break missingId;
            }

            id = R.id.name_tv;
            TextView nameTv = ViewBindings.findChildViewById(rootView, id);
            if (nameTv == null) {
                break missingId;
            }

            id = R.id.right_arrow_image_view;
            ImageView rightArrowImageView = ViewBindings.findChildViewById(rootView, id);
            if (rightArrowImageView == null) {
                break missingId;
            }

            id = R.id.status_label_tv;
            TextView statusLabelTv = ViewBindings.findChildViewById(rootView, id);
            if (statusLabelTv == null) {
                break missingId;
            }

            id = R.id.time_tv;
            TextView timeTv = ViewBindings.findChildViewById(rootView, id);
            if (timeTv == null) {
                break missingId;
            }

            // Building the binding only after all five lookups succeed means a returned binding
            // never has a null field.
            return new AdapterItemVisitorBinding((ConstraintLayout) rootView, matterTv, nameTv,
                    rightArrowImageView, statusLabelTv, timeTv);
        }
        // Only the first absent id is reported. A layout missing both name_tv and time_tv fails
        // naming name_tv, because that id is looked up first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
