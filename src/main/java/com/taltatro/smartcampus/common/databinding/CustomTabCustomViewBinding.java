/*
 * Holds typed references to the views of the custom_tab_custom_view layout, the custom view of a
 * CommonTabLayout tab: its title and the indicator bar below it. bind looks up both IDs and throws
 * a NullPointerException naming the first one that is missing.
 */
package com.taltatro.smartcampus.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltatro.smartcampus.common.R;

public final class CustomTabCustomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View indicator;

  @NonNull
  public final TextView titleTextView;

  private CustomTabCustomViewBinding(@NonNull LinearLayout rootView, @NonNull View indicator,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_tab_custom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabCustomViewBinding bind(@NonNull View rootView) {
    // Breaks out of the labelled block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new CustomTabCustomViewBinding((LinearLayout) rootView, indicator, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
