/*
 * Binds the adapter_item_scene layout to typed fields. The layout is a CardView holding a scene's
 * name text, icon image and icon layout, an enable switch, a delete text and an icon line, so
 * callers can reach these without their own lookups. An instance comes from one of the inflate
 * methods, which build the view tree and pass its root to bind, or from bind directly when a view
 * of this layout already exists. bind looks up every child once and stops at the first absent id.
 * The fields are final and never change after construction.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltatro.smartcampus.R;

public final class AdapterItemSceneBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView deleteTextView;

    @NonNull
    public final View iconLine;

    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final SwitchCompat sceneEnableSwitch;

    @NonNull
    public final ImageView sceneIconImageView;

    @NonNull
    public final LinearLayout sceneIconLayout;

    @NonNull
    public final TextView sceneNameTextView;

    private AdapterItemSceneBinding(@NonNull CardView rootView, @NonNull TextView deleteTextView,
            @NonNull View iconLine, @NonNull ConstraintLayout mainLayout,
            @NonNull SwitchCompat sceneEnableSwitch, @NonNull ImageView sceneIconImageView,
            @NonNull LinearLayout sceneIconLayout, @NonNull TextView sceneNameTextView) {
        this.rootView = rootView;
        this.deleteTextView = deleteTextView;
        this.iconLine = iconLine;
        this.mainLayout = mainLayout;
        this.sceneEnableSwitch = sceneEnableSwitch;
        this.sceneIconImageView = sceneIconImageView;
        this.sceneIconLayout = sceneIconLayout;
        this.sceneNameTextView = sceneNameTextView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterItemSceneBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and is never added
        // to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterItemSceneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and adding the view by hand keeps the returned View
        // as the layout's own root, which bind needs, while a non-null parent still supplies
        // layout params. If attachToParent is true and parent is null, addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.adapter_item_scene, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterItemSceneBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block and assigned before each lookup, so after a break it
        // still holds the id that was not found.
        int id;
        missingId: {
            id = R.id.delete_text_view;
            // ViewBindings.findChildViewById searches the root's descendants rather than the root
            // itself; null means this layout has no view with that id.
            TextView deleteTextView = ViewBindings.findChildViewById(rootView, id);
            if (deleteTextView == null) {
                break missingId;
            }

            id = R.id.icon_line;
            View iconLine = ViewBindings.findChildViewById(rootView, id);
            if (iconLine == null) {
                break missingId;
            }

            id = R.id.main_layout;
            ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.scene_enable_switch;
            SwitchCompat sceneEnableSwitch = ViewBindings.findChildViewById(rootView, id);
            if (sceneEnableSwitch == null) {
                break missingId;
            }

            id = R.id.scene_icon_image_view;
            ImageView sceneIconImageView = ViewBindings.findChildViewById(rootView, id);
            if (sceneIconImageView == null) {
                break missingId;
            }

            id = R.id.scene_icon_layout;
            LinearLayout sceneIconLayout = ViewBindings.findChildViewById(rootView, id);
            if (sceneIconLayout == null) {
                break missingId;
            }

            id = R.id.scene_name_text_view;
            TextView sceneNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (sceneNameTextView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if bind is handed a root that is not a CardView,
            // such as a row inflated from a different layout.
            return new AdapterItemSceneBinding((CardView) rootView, deleteTextView, iconLine,
                    mainLayout, sceneEnableSwitch, sceneIconImageView, sceneIconLayout,
                    sceneNameTextView);
        }
        // getResourceName turns the numeric id into its readable package:id/name form for the
        // message. Only the first missing id in lookup order is reported, even when several are
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
