/*
 * Wraps the dialog_message layout and exposes its two buttons and one text view as typed final
 * fields. Both inflate overloads end in bind, which checks the three ids in alphabetical order.
 * bind returns an object only when all three ids are found and otherwise throws naming the first
 * missing one.
 */
package com.taltatro.smartcampus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltatro.smartcampus.R;

public final class DialogMessageBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatButton cancelButton;

    @NonNull
    public final AppCompatButton confirmButton;

    @NonNull
    public final TextView messageTextView;

    /**
     * cancelButton and confirmButton share a type and sit next to each other. A swapped argument
     * in bind would compile but exchange the two fields.
     */
    private DialogMessageBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatButton cancelButton, @NonNull AppCompatButton confirmButton,
            @NonNull TextView messageTextView) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.messageTextView = messageTextView;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so the returned view is the layout's own root. The manual
        // addView that follows needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMessageBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // The scan stops at the first miss. With confirm_button and message_text_view both
            // absent, the error names confirm_button.
            id = R.id.cancel_button;
            AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.confirm_button;
            AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.message_text_view;
            TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
            if (messageTextView == null) {
                break missingId;
            }

            // The root is cast to LinearLayoutCompat, so a layout with another top-level class
            // throws ClassCastException here.
            return new DialogMessageBinding((LinearLayoutCompat) rootView, cancelButton,
                    confirmButton, messageTextView);
        }
        // Reached only through a break. The leftover id is turned into its package:type/name
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
