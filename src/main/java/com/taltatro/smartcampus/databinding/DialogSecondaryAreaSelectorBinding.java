/*
 * Gives typed access to the views of the dialog_secondary_area_selector layout: a title, a close
 * icon, titles for a main and a sub area, and two ConstraintLayout containers, selectorLayout and
 * selector2Layout, each paired with a Flow helper. Callers get an instance from either inflate
 * overload or by passing an inflated root to bind. Every path runs through bind, which resolves
 * all eight views by id before constructing, so no field is ever null afterwards.
 */
package com.taltatro.smartcampus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltatro.smartcampus.R;

/**
 * 二级选择框
 */
public final class DialogSecondaryAreaSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final TextView mainAreaTitleTextView;

  @NonNull
  public final ConstraintLayout selector2Layout;

  @NonNull
  public final Flow selector2LayoutFlow;

  @NonNull
  public final ConstraintLayout selectorLayout;

  @NonNull
  public final Flow selectorLayoutFlow;

  @NonNull
  public final TextView subAreaTitleTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so bind is the only way in, which guarantees every argument was checked for null
   * first.
   */
  private DialogSecondaryAreaSelectorBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView closeImageView, @NonNull TextView mainAreaTitleTextView,
      @NonNull ConstraintLayout selector2Layout, @NonNull Flow selector2LayoutFlow,
      @NonNull ConstraintLayout selectorLayout, @NonNull Flow selectorLayoutFlow,
      @NonNull TextView subAreaTitleTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.mainAreaTitleTextView = mainAreaTitleTextView;
    this.selector2Layout = selector2Layout;
    this.selector2LayoutFlow = selector2LayoutFlow;
    this.selectorLayout = selectorLayout;
    this.selectorLayoutFlow = selectorLayoutFlow;
    this.subAreaTitleTextView = subAreaTitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSecondaryAreaSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the view is inflated detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSecondaryAreaSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed to false; parent, when given, only shapes the root's layout
    // params, and attaching is handled by the check below.
    View root = inflater.inflate(R.layout.dialog_secondary_area_selector, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true, since addView is invoked
      // on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSecondaryAreaSelectorBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as an early exit: id always holds the id of the lookup last
    // attempted, so the first missing view in this order is the one reported.
    missingId: {
      id = R.id.close_image_view;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.main_area_title_text_view;
      TextView mainAreaTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (mainAreaTitleTextView == null) {
        break missingId;
      }

      id = R.id.selector2_layout;
      ConstraintLayout selector2Layout = ViewBindings.findChildViewById(rootView, id);
      if (selector2Layout == null) {
        break missingId;
      }

      id = R.id.selector2_layout_flow;
      // A Flow is a ConstraintLayout helper, but it is looked up by id the same way as any other
      // child view.
      Flow selector2LayoutFlow = ViewBindings.findChildViewById(rootView, id);
      if (selector2LayoutFlow == null) {
        break missingId;
      }

      id = R.id.selector_layout;
      ConstraintLayout selectorLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectorLayout == null) {
        break missingId;
      }

      id = R.id.selector_layout_flow;
      Flow selectorLayoutFlow = ViewBindings.findChildViewById(rootView, id);
      if (selectorLayoutFlow == null) {
        break missingId;
      }

      id = R.id.sub_area_title_text_view;
      TextView subAreaTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subAreaTitleTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Casts the root to LinearLayoutCompat, so a layout whose root has a different type fails
      // here with ClassCastException.
      return new DialogSecondaryAreaSelectorBinding((LinearLayoutCompat) rootView, closeImageView,
          mainAreaTitleTextView, selector2Layout, selector2LayoutFlow, selectorLayout,
          selectorLayoutFlow, subAreaTitleTextView, titleTextView);
    }
    // Reached only through a break; the id is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
