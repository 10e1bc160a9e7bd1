/*
 * Holds typed references to the views of the activity_campus_notification_detail layout under a
 * ConstraintLayout root: four TextViews, two ImageViews, a CardView, a plain divider View, a
 * WebView and a CommonToolbar. inflate creates the tree and delegates to bind, which resolves all
 * ten children by id in a fixed order. If one is absent, bind throws a NullPointerException naming
 * it. Only bind calls the private constructor, so every field of a returned instance is non-null.
 */
package com.taltatro.smartcampus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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

/**
 * The view binding class for the layout file R.layout.activity_campus_notification_detail.
 * This class holds references to all the relevant views and offers methods to inflate and bind the layout.
 */
public final class ActivityCampusNotificationDetailBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final CardView cardView;

  @NonNull public final TextView createByTextView;

  @NonNull public final TextView dateTextView;

  /**
   * Typed as a plain View, so bind accepts any view class under the divider id without a cast
   * failure.
   */
  @NonNull public final View divider;

  @NonNull public final ImageView headerImageView;

  @NonNull public final ImageView isReadImageView;

  @NonNull public final TextView isReadTextView;

  @NonNull public final TextView titleTextView;

  @NonNull public final CommonToolbar toolBar;

  @NonNull public final WebView webView;

  /**
   * Stores the views as given. Argument order must match the call at the end of bind: several
   * parameters share the TextView and ImageView types, so a swap would still compile but bind the
   * wrong views.
   */
  private ActivityCampusNotificationDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull TextView createByTextView,
      @NonNull TextView dateTextView, @NonNull View divider, @NonNull ImageView headerImageView,
      @NonNull ImageView isReadImageView, @NonNull TextView isReadTextView,
      @NonNull TextView titleTextView, @NonNull CommonToolbar toolBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.createByTextView = createByTextView;
    this.dateTextView = dateTextView;
    this.divider = divider;
    this.headerImageView = headerImageView;
    this.isReadImageView = isReadImageView;
    this.isReadTextView = isReadTextView;
    this.titleTextView = titleTextView;
    this.toolBar = toolBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCampusNotificationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCampusNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but without attaching, so root is the layout's own
    // ConstraintLayout rather than parent. Setting attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_campus_notification_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCampusNotificationDetailBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is then reported by resource name.
    int id;
    // Each step writes id before its lookup. For example, if is_read_image_view is absent, five
    // lookups succeed, id holds R.id.is_read_image_view when the break jumps past the return, and
    // the remaining four lookups are skipped.
    missingId: {
      id = R.id.card_view;
      // findChildViewById returns its result typed to the variable it is assigned to. A view under
      // this id that has another class therefore throws ClassCastException at this assignment
      // instead of being reported as missing.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.create_by_text_view;
      TextView createByTextView = ViewBindings.findChildViewById(rootView, id);
      if (createByTextView == null) {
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

      id = R.id.header_image_view;
      ImageView headerImageView = ViewBindings.findChildViewById(rootView, id);
      if (headerImageView == null) {
        break missingId;
      }

      id = R.id.is_read_image_view;
      ImageView isReadImageView = ViewBindings.findChildViewById(rootView, id);
      if (isReadImageView == null) {
        break missingId;
      }

      id = R.id.is_read_text_view;
      TextView isReadTextView = ViewBindings.findChildViewById(rootView, id);
      if (isReadTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      CommonToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityCampusNotificationDetailBinding((ConstraintLayout) rootView, cardView,
          createByTextView, dateTextView, divider, headerImageView, isReadImageView, isReadTextView,
          titleTextView, toolBar, webView);
    }
    // Reached only through a break. The id is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
