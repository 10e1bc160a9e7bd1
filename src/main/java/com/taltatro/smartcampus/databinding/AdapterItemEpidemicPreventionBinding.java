/*
 * Gives typed access to the ten named child views of the adapter_item_epidemic_prevention layout.
 * inflate builds the tree and always passes it to bind. bind checks each required id in turn, then
 * either calls the private constructor or throws, naming the first id it did not find. Every field
 * is final and belongs to the tree returned by getRoot.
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
import com.taltatro.smartcampus.common.base.view.CircleImageView;

public final class AdapterItemEpidemicPreventionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup requires that the view with this id can be assigned to CircleImageView; otherwise
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView avatarImageView;

  @NonNull
  public final TextView classTextView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView errorStatusLabelTextView;

  /**
   * Both dividers are typed as plain View, so only the presence of their ids matters, not the view
   * class.
   */
  @NonNull
  public final View horizontalDivider1;

  @NonNull
  public final View horizontalDivider2;

  @NonNull
  public final TextView identityTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView normalStatusLabelTextView;

  @NonNull
  public final ImageView rightArrowImageView;

  /**
   * Argument order must match the call in bind; several adjacent TextView parameters would compile
   * even if swapped.
   */
  private AdapterItemEpidemicPreventionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatarImageView, @NonNull TextView classTextView,
      @NonNull TextView dateTextView, @NonNull TextView errorStatusLabelTextView,
      @NonNull View horizontalDivider1, @NonNull View horizontalDivider2,
      @NonNull TextView identityTextView, @NonNull TextView nameTextView,
      @NonNull TextView normalStatusLabelTextView, @NonNull ImageView rightArrowImageView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.classTextView = classTextView;
    this.dateTextView = dateTextView;
    this.errorStatusLabelTextView = errorStatusLabelTextView;
    this.horizontalDivider1 = horizontalDivider1;
    this.horizontalDivider2 = horizontalDivider2;
    this.identityTextView = identityTextView;
    this.nameTextView = nameTextView;
    this.normalStatusLabelTextView = normalStatusLabelTextView;
    this.rightArrowImageView = rightArrowImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemEpidemicPreventionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemEpidemicPreventionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating with false, so the returned root is the item view,
    // not the parent.
    View root = inflater.inflate(R.layout.adapter_item_epidemic_prevention, parent, false);
    // A null parent combined with attachToParent true fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemEpidemicPreventionBinding bind(@NonNull View rootView) {
    int id;
    // Each null check breaks to the error path below; the return at the end of the block is the
    // only success exit.
    missingId: {
      id = R.id.avatar_image_view;
      CircleImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.class_text_view;
      TextView classTextView = ViewBindings.findChildViewById(rootView, id);
      if (classTextView == null) {
        break missingId;
      }

      id = R.id.date_text_view;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.error_status_label_text_view;
      TextView errorStatusLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorStatusLabelTextView == null) {
        break missingId;
      }

      id = R.id.horizontal_divider1;
      View horizontalDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider1 == null) {
        break missingId;
      }

      id = R.id.horizontal_divider2;
      View horizontalDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider2 == null) {
        break missingId;
      }

      id = R.id.identity_text_view;
      TextView identityTextView = ViewBindings.findChildViewById(rootView, id);
      if (identityTextView == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.normal_status_label_text_view;
      TextView normalStatusLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (normalStatusLabelTextView == null) {
        break missingId;
      }

      id = R.id.right_arrow_image_view;
      ImageView rightArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowImageView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after every child
      // was found.
      return new AdapterItemEpidemicPreventionBinding((ConstraintLayout) rootView, avatarImageView,
          classTextView, dateTextView, errorStatusLabelTextView, horizontalDivider1,
          horizontalDivider2, identityTextView, nameTextView, normalStatusLabelTextView,
          rightArrowImageView);
    }
    // Converts the failing id into its resource name so the message identifies the view without a
    // numeric lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
