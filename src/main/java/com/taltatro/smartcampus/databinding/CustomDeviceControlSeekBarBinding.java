/*
 * Binds the custom_device_control_seek_bar layout to typed fields. Its LinearLayout root holds a
 * seek bar, the attribute name and value texts, and min and max labels. The inflate overloads
 * produce the view tree and hand it to bind, and bind can also be applied to an existing view of
 * this layout. bind resolves the five children in a fixed order and takes rootLayout from the root
 * itself. It returns a binding only when every view was found, and throws otherwise.
 */
package com.taltatro.smartcampus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltatro.smartcampus.R;

public final class CustomDeviceControlSeekBarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView deviceAttrTextView;

    @NonNull
    public final TextView deviceAttrValueTextView;

    @NonNull
    public final TextView maxTextView;

    @NonNull
    public final TextView minTextView;

    /**
     * This field and getRoot() return the same LinearLayout instance, since bind assigns it from
     * the root rather than from a child lookup.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final AppCompatSeekBar seekBar;

    private CustomDeviceControlSeekBarBinding(@NonNull LinearLayout rootView,
            @NonNull TextView deviceAttrTextView, @NonNull TextView deviceAttrValueTextView,
            @NonNull TextView maxTextView, @NonNull TextView minTextView,
            @NonNull LinearLayout rootLayout, @NonNull AppCompatSeekBar seekBar) {
        this.rootView = rootView;
        this.deviceAttrTextView = deviceAttrTextView;
        this.deviceAttrValueTextView = deviceAttrValueTextView;
        this.maxTextView = maxTextView;
        this.minTextView = minTextView;
        this.rootLayout = rootLayout;
        this.seekBar = seekBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomDeviceControlSeekBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomDeviceControlSeekBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view, so bind receives the layout's root. Attachment is
        // done afterwards by addView, which needs a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.custom_device_control_seek_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomDeviceControlSeekBarBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block with id still naming the view that was not
        // found.
        missingId: {
            id = R.id.device_attr_text_view;
            TextView deviceAttrTextView = ViewBindings.findChildViewById(rootView, id);
            if (deviceAttrTextView == null) {
                break missingId;
            }

            id = R.id.device_attr_value_text_view;
            TextView deviceAttrValueTextView = ViewBindings.findChildViewById(rootView, id);
            if (deviceAttrValueTextView == null) {
                break missingId;
            }

            id = R.id.max_text_view;
            TextView maxTextView = ViewBindings.findChildViewById(rootView, id);
            if (maxTextView == null) {
                break missingId;
            }

            id = R.id.min_text_view;
            TextView minTextView = ViewBindings.findChildViewById(rootView, id);
            if (minTextView == null) {
                break missingId;
            }

            // The root is not searched for because findChildViewById looks only below it. Casting
            // it directly gives rootLayout, and the cast throws ClassCastException if the root is
            // not a LinearLayout.
            LinearLayout rootLayout = (LinearLayout) rootView;

            // The seek bar is looked up last, so a missing min or max label is reported before a
            // missing seek bar.
            id = R.id.seek_bar;
            AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            // Only reached after all lookups succeeded, so every field of the returned binding is
            // non-null.
            return new CustomDeviceControlSeekBarBinding((LinearLayout) rootView,
                    deviceAttrTextView, deviceAttrValueTextView, maxTextView, minTextView,
                    rootLayout, seekBar);
        }
        // The failing id is turned into its resource name so the exception message states which
        // view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
