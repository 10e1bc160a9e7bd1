/*
 * Wraps the activity_security_detail layout, giving callers eleven required child views as final
 * fields, with divider typed only as View. inflate produces the layout and delegates to bind. bind
 * looks each ID up beneath the supplied root in a fixed order and constructs the binding only once
 * all of them have been found. A missing view aborts the whole bind with an exception naming it,
 * so a returned binding never holds a null field.
 */
package com.taltatro.smartcampus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltatro.smartcampus.R;
import com.taltatro.smartcampus.common.base.view.CommonToolbar;

public final class ActivitySecurityDetailBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, narrowed to ConstraintLayout by the cast there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView classTextView;

  @NonNull
  public final TextView dateTextView;

  /**
   * Declared as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView eventTextView;

  @NonNull
  public final ImageView headerImageView;

  @NonNull
  public final TextView identityTextView;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final CommonToolbar toolBar;

  /**
   * All twelve arguments are stored as given; the constructor performs no checks because bind has
   * already rejected nulls.
   */
  private ActivitySecurityDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull TextView classTextView, @NonNull TextView dateTextView,
      @NonNull View divider, @NonNull TextView eventTextView, @NonNull ImageView headerImageView,
      @NonNull TextView identityTextView, @NonNull TextView locationTextView,
      @NonNull TextView nameTextView, @NonNull TextView titleTextView,
      @NonNull CommonToolbar toolBar) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.classTextView = classTextView;
    this.dateTextView = dateTextView;
    this.divider = divider;
    this.eventTextView = eventTextView;
    this.headerImageView = headerImageView;
    this.identityTextView = identityTextView;
    this.locationTextView = locationTextView;
    this.nameTextView = nameTextView;
    this.titleTextView = titleTextView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecurityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecurityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false yields layout params that match the parent while
    // returning the new root itself. When attachToParent is true the root is added to parent by
    // hand, so parent must not be null then.
    View root = inflater.inflate(R.layout.activity_security_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecurityDetailBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Lookups run in the order written; the first null breaks out with id still set to the missing
    // view's ID, and later views are not searched.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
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

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.event_text_view;
      TextView eventTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventTextView == null) {
        break missingId;
      }

      id = R.id.header_image_view;
      ImageView headerImageView = ViewBindings.findChildViewById(rootView, id);
      if (headerImageView == null) {
        break missingId;
      }

      id = R.id.identity_text_view;
      TextView identityTextView = ViewBindings.findChildViewById(rootView, id);
      if (identityTextView == null) {
        break missingId;
      }

      id = R.id.location_text_view;
      TextView locationTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The tool_bar ID is also bound by other layouts here, but the search is limited to
      // rootView's descendants, so only this layout's toolbar is found.
      id = R.id.tool_bar;
      CommonToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; otherwise bind throws
      // ClassCastException here even though every lookup succeeded.
      return new ActivitySecurityDetailBinding((ConstraintLayout) rootView, cardView, classTextView,
          dateTextView, divider, eventTextView, headerImageView, identityTextView, locationTextView,
          nameTextView, titleTextView, toolBar);
    }
    // If only tool_bar were missing, the ten earlier lookups would pass, id would remain
    // R.id.tool_bar, and the message would end with that ID's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
