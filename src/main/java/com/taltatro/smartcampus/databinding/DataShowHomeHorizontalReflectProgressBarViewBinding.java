/*
 * Inflates or wraps a small layout whose root is a ConstraintLayout and exposes a
 * HorizontalReflectProgressBar and two TextViews as final fields. Either inflate call ends in
 * bind, which requires all three children and throws otherwise.
 */
package com.taltatro.smartcampus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltatro.smartcampus.R;
import com.taltatro.smartcampus.base.view.HorizontalReflectProgressBar;

public final class DataShowHomeHorizontalReflectProgressBarViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalReflectProgressBar horizontalReflectProgressBar;

  @NonNull
  public final TextView progressLabelTextView;

  @NonNull
  public final TextView progressTextView;

  private DataShowHomeHorizontalReflectProgressBarViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalReflectProgressBar horizontalReflectProgressBar,
      @NonNull TextView progressLabelTextView, @NonNull TextView progressTextView) {
    this.rootView = rootView;
    this.horizontalReflectProgressBar = horizontalReflectProgressBar;
    this.progressLabelTextView = progressLabelTextView;
    this.progressTextView = progressTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataShowHomeHorizontalReflectProgressBarViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataShowHomeHorizontalReflectProgressBarViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that the returned view is the new root, not parent; a given
    // parent only supplies layout params. Attaching happens on the next line and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.data_show_home_horizontal_reflect_progress_bar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataShowHomeHorizontalReflectProgressBarViewBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view, checked in the order bar, label text, value text, sets id and breaks
    // to the throw. For example, if only progress_text_view is absent, the first two lookups pass
    // and id ends at R.id.progress_text_view.
    missingId: {
      id = R.id.horizontal_reflect_progress_bar;
      HorizontalReflectProgressBar horizontalReflectProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (horizontalReflectProgressBar == null) {
        break missingId;
      }

      id = R.id.progress_label_text_view;
      TextView progressLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (progressLabelTextView == null) {
        break missingId;
      }

      id = R.id.progress_text_view;
      TextView progressTextView = ViewBindings.findChildViewById(rootView, id);
      if (progressTextView == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views. The root itself must be a
      // ConstraintLayout for the cast to succeed.
      return new DataShowHomeHorizontalReflectProgressBarViewBinding((ConstraintLayout) rootView,
          horizontalReflectProgressBar, progressLabelTextView, progressTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
