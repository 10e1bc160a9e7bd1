/*
 * Binds the eight DrawableTextView children of the include_home_menu_layout layout to typed
 * fields, with a ConstraintLayout as the root. Callers either inflate the layout through one of
 * the two inflate overloads, which both end in bind, or pass an already inflated view straight to
 * bind. bind resolves every child by id before it constructs the object, so an instance exists
 * only when all eight views were found; otherwise it throws rather than returning a partial
 * binding. All fields are final and set once in the private constructor, so the views they hold
 * never change for the life of the binding.
 */
package com.taltatro.smartcampus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltatro.smartcampus.R;
import com.taltatro.smartcampus.common.base.view.DrawableTextView;

public final class IncludeHomeMenuLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DrawableTextView item1;

  @NonNull
  public final DrawableTextView item2;

  @NonNull
  public final DrawableTextView item3;

  @NonNull
  public final DrawableTextView item4;

  @NonNull
  public final DrawableTextView item5;

  @NonNull
  public final DrawableTextView item6;

  @NonNull
  public final DrawableTextView item7;

  @NonNull
  public final DrawableTextView item8;

  private IncludeHomeMenuLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull DrawableTextView item1, @NonNull DrawableTextView item2,
      @NonNull DrawableTextView item3, @NonNull DrawableTextView item4,
      @NonNull DrawableTextView item5, @NonNull DrawableTextView item6,
      @NonNull DrawableTextView item7, @NonNull DrawableTextView item8) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.item6 = item6;
    this.item7 = item7;
    this.item8 = item8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHomeMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHomeMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true the inflater would return the parent
    // instead of the layout's own root, and bind needs that root; the attach is done by hand
    // below.
    View root = inflater.inflate(R.layout.include_home_menu_layout, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHomeMenuLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Every failed lookup breaks to the same error path after the block, and id still holds the
    // last id tried, which is the missing one. Example: if item_1 through item_4 are found but
    // item_5 is not, the block exits with id equal to R.id.item_5, and the message names item_5.
    missingId: {
      id = R.id.item_1;
      DrawableTextView item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item_2;
      DrawableTextView item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item_3;
      DrawableTextView item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.item_4;
      DrawableTextView item4 = ViewBindings.findChildViewById(rootView, id);
      if (item4 == null) {
        break missingId;
      }

      id = R.id.item_5;
      DrawableTextView item5 = ViewBindings.findChildViewById(rootView, id);
      if (item5 == null) {
        break missingId;
      }

      id = R.id.item_6;
      DrawableTextView item6 = ViewBindings.findChildViewById(rootView, id);
      if (item6 == null) {
        break missingId;
      }

      id = R.id.item_7;
      DrawableTextView item7 = ViewBindings.findChildViewById(rootView, id);
      if (item7 == null) {
        break missingId;
      }

      id = R.id.item_8;
      DrawableTextView item8 = ViewBindings.findChildViewById(rootView, id);
      if (item8 == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast to ConstraintLayout comes after
      // the lookups, so a missing child is reported before a wrong root type would be.
      return new IncludeHomeMenuLayoutBinding((ConstraintLayout) rootView, item1, item2, item3,
          item4, item5, item6, item7, item8);
    }
    // getResourceName turns the int id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
