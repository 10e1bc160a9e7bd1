/*
 * Wraps the dialog_selector_item layout, whose root is itself the TextView exposed as
 * titleTextView, so no child lookup is needed.
 */
package com.taltatro.smartcampus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltatro.smartcampus.R;

/**
 * 下拉框节点
 */
public final class DialogSelectorItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView titleTextView;

  private DialogSelectorItemBinding(@NonNull TextView rootView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps attaching out of the inflater's hands; it is done by addView below when
    // requested.
    View root = inflater.inflate(R.layout.dialog_selector_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectorItemBinding bind(@NonNull View rootView) {
    // Explicit check because, with no child lookup, nothing else would reject a null root before
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting throws ClassCastException when the root is not a TextView; the root and
    // titleTextView end up as the same object.
    TextView titleTextView = (TextView) rootView;

    return new DialogSelectorItemBinding((TextView) rootView, titleTextView);
  }
}
