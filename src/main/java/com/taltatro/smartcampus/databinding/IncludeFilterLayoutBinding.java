/*
 * Binds the include_filter_layout layout, a ConstraintLayout root holding three filter entries
 * (area, date and type), each a LinearLayout with a TextView. inflate creates the views and then
 * delegates to bind. bind finds all six children before the private constructor stores them, so
 * every public field is non-null once a binding exists.
 */
package com.taltatro.smartcampus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltatro.smartcampus.R;

/**
 * Final with a private constructor, so instances come only from bind or inflate; getRoot gives the
 * ConstraintLayout.
 */
public final class IncludeFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The fields come in pairs, one LinearLayout and one TextView per filter, and are listed in the
   * same order bind looks them up.
   */
  @NonNull
  public final LinearLayout areaFilterLayout;

  @NonNull
  public final TextView areaFilterTextView;

  @NonNull
  public final LinearLayout dateFilterLayout;

  @NonNull
  public final TextView dateFilterTextView;

  @NonNull
  public final LinearLayout typeFilterLayout;

  @NonNull
  public final TextView typeFilterTextView;

  /**
   * Stores the references without checks; bind has already ensured each one was found.
   */
  private IncludeFilterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout areaFilterLayout, @NonNull TextView areaFilterTextView,
      @NonNull LinearLayout dateFilterLayout, @NonNull TextView dateFilterTextView,
      @NonNull LinearLayout typeFilterLayout, @NonNull TextView typeFilterTextView) {
    this.rootView = rootView;
    this.areaFilterLayout = areaFilterLayout;
    this.areaFilterTextView = areaFilterTextView;
    this.dateFilterLayout = dateFilterLayout;
    this.dateFilterTextView = dateFilterTextView;
    this.typeFilterLayout = typeFilterLayout;
    this.typeFilterTextView = typeFilterTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params for the root; attaching is done by addView below, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.include_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFilterLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookup order is area, date, type, each layout before its text view; if both
      // date_filter_text_view and type_filter_layout are missing, only date_filter_text_view is
      // reported.
      id = R.id.area_filter_layout;
      // Assigning the result to LinearLayout casts it, so a view of another class under this id
      // throws ClassCastException rather than the missing-view exception.
      LinearLayout areaFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (areaFilterLayout == null) {
        break missingId;
      }

      id = R.id.area_filter_text_view;
      TextView areaFilterTextView = ViewBindings.findChildViewById(rootView, id);
      if (areaFilterTextView == null) {
        break missingId;
      }

      id = R.id.date_filter_layout;
      LinearLayout dateFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateFilterLayout == null) {
        break missingId;
      }

      id = R.id.date_filter_text_view;
      TextView dateFilterTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateFilterTextView == null) {
        break missingId;
      }

      id = R.id.type_filter_layout;
      LinearLayout typeFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeFilterLayout == null) {
        break missingId;
      }

      id = R.id.type_filter_text_view;
      TextView typeFilterTextView = ViewBindings.findChildViewById(rootView, id);
      if (typeFilterTextView == null) {
        break missingId;
      }

      // Reached only when all six children exist; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new IncludeFilterLayoutBinding((ConstraintLayout) rootView, areaFilterLayout,
          areaFilterTextView, dateFilterLayout, dateFilterTextView, typeFilterLayout,
          typeFilterTextView);
    }
    // Converts the id left by the break into a name of the form package:id/entry for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
