/*
 * Binds the custom_scene_execution_item layout, a ConstraintLayout with an icon, a device type
 * text, an action name text and a remove image, to typed fields. The inflate overloads create the
 * tree and pass its root to bind, or bind is used on a view that already exists. bind resolves the
 * four children in order and returns a binding only if all of them are present.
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

public final class CustomSceneExecutionItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView deviceTypeTextView;

    @NonNull
    public final TextView executionActionNameTv;

    @NonNull
    public final ImageView iconIv;

    @NonNull
    public final ImageView removeImageView;

    private CustomSceneExecutionItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView deviceTypeTextView, @NonNull TextView executionActionNameTv,
            @NonNull ImageView iconIv, @NonNull ImageView removeImageView) {
        this.rootView = rootView;
        this.deviceTypeTextView = deviceTypeTextView;
        this.executionActionNameTv = executionActionNameTv;
        this.iconIv = iconIv;
        this.removeImageView = removeImageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomSceneExecutionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomSceneExecutionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the view, so root is the layout's own top view. A later addView
        // attaches it only on request and requires parent to be non-null.
        View root = inflater.inflate(R.layout.custom_scene_execution_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomSceneExecutionItemBinding bind(@NonNull View rootView) {
        // Set before each lookup, so on a break it identifies the child that could not be found.
        int id;
        missingId: {
            id = R.id.device_type_text_view;
            TextView deviceTypeTextView = ViewBindings.findChildViewById(rootView, id);
            if (deviceTypeTextView == null) {
                break missingId;
            }

            id = R.id.execution_action_name_tv;
            TextView executionActionNameTv = ViewBindings.findChildViewById(rootView, id);
            if (executionActionNameTv == null) {
                break missingId;
            }

            // Each failed lookup leaves the block at once, so a missing icon means
            // remove_image_view is never searched for.
            id = R.id.icon_iv;
            ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
            if (iconIv == null) {
                break missingId;
            }

            id = R.id.remove_image_view;
            ImageView removeImageView = ViewBindings.findChildViewById(rootView, id);
            if (removeImageView == null) {
                break missingId;
            }

            // The root cast fails with ClassCastException if bind is called on a view whose root
            // is not a ConstraintLayout.
            return new CustomSceneExecutionItemBinding((ConstraintLayout) rootView,
                    deviceTypeTextView, executionActionNameTv, iconIv, removeImageView);
        }
        // Turns the stored id into its resource name and throws a NullPointerException naming only
        // the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
