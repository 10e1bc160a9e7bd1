/*
 * Inflates or wraps a layout whose root is a ConstraintLayout and exposes two parallel groups of
 * views, error and normal. Each group has a CircleProgressBar and three TextViews. Both inflate
 * methods build the view tree and pass it to bind, which looks up all eight children and otherwise
 * fails with a NullPointerException naming the first one absent. After construction the public
 * final fields never change, and callers drive the two progress bars and their texts directly
 * through them.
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
import com.taltatro.smartcampus.base.view.CircleProgressBar;

public final class DataShowHomeDoubleCircleProgressBarViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorPercentSignTextView;

  /**
   * A project view type assigned from the generic lookup, so a view with this id but of another
   * class fails with ClassCastException at this assignment inside bind.
   */
  @NonNull
  public final CircleProgressBar errorProgressBar;

  @NonNull
  public final TextView errorProgressLabelTextView;

  @NonNull
  public final TextView errorProgressTextView;

  @NonNull
  public final TextView normalPercentSignTextView;

  @NonNull
  public final CircleProgressBar normalProgressBar;

  @NonNull
  public final TextView normalProgressLabelTextView;

  @NonNull
  public final TextView normalProgressTextView;

  private DataShowHomeDoubleCircleProgressBarViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorPercentSignTextView, @NonNull CircleProgressBar errorProgressBar,
      @NonNull TextView errorProgressLabelTextView, @NonNull TextView errorProgressTextView,
      @NonNull TextView normalPercentSignTextView, @NonNull CircleProgressBar normalProgressBar,
      @NonNull TextView normalProgressLabelTextView, @NonNull TextView normalProgressTextView) {
    this.rootView = rootView;
    this.errorPercentSignTextView = errorPercentSignTextView;
    this.errorProgressBar = errorProgressBar;
    this.errorProgressLabelTextView = errorProgressLabelTextView;
    this.errorProgressTextView = errorProgressTextView;
    this.normalPercentSignTextView = normalPercentSignTextView;
    this.normalProgressBar = normalProgressBar;
    this.normalProgressLabelTextView = normalProgressLabelTextView;
    this.normalProgressTextView = normalProgressTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataShowHomeDoubleCircleProgressBarViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, so the caller must add getRoot to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataShowHomeDoubleCircleProgressBarViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below instead of being passed to the inflater, because
    // inflating with true returns the parent rather than the new root. bind would then look for
    // these ids under the wrong view. A true flag with a null parent throws when addView is
    // reached.
    View root = inflater.inflate(R.layout.data_show_home_double_circle_progress_bar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataShowHomeDoubleCircleProgressBarViewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the block can report which view
    // was absent.
    int id;
    // Breaking out of this label skips the constructor and reaches the throw. The error group is
    // checked before the normal group, so a layout missing only the two progress bars reports
    // error_progress_bar and never reaches normal_progress_bar.
    missingId: {
      id = R.id.error_percent_sign_text_view;
      TextView errorPercentSignTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorPercentSignTextView == null) {
        break missingId;
      }

      id = R.id.error_progress_bar;
      CircleProgressBar errorProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (errorProgressBar == null) {
        break missingId;
      }

      id = R.id.error_progress_label_text_view;
      TextView errorProgressLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorProgressLabelTextView == null) {
        break missingId;
      }

      id = R.id.error_progress_text_view;
      TextView errorProgressTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorProgressTextView == null) {
        break missingId;
      }

      id = R.id.normal_percent_sign_text_view;
      TextView normalPercentSignTextView = ViewBindings.findChildViewById(rootView, id);
      if (normalPercentSignTextView == null) {
        break missingId;
      }

      id = R.id.normal_progress_bar;
      CircleProgressBar normalProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (normalProgressBar == null) {
        break missingId;
      }

      id = R.id.normal_progress_label_text_view;
      TextView normalProgressLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (normalProgressLabelTextView == null) {
        break missingId;
      }

      id = R.id.normal_progress_text_view;
      TextView normalProgressTextView = ViewBindings.findChildViewById(rootView, id);
      if (normalProgressTextView == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after all eight lookups succeed. A root of
      // any other type throws ClassCastException at this point.
      return new DataShowHomeDoubleCircleProgressBarViewBinding((ConstraintLayout) rootView,
          errorPercentSignTextView, errorProgressBar, errorProgressLabelTextView,
          errorProgressTextView, normalPercentSignTextView, normalProgressBar,
          normalProgressLabelTextView, normalProgressTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name, so a missing normal_progress_bar appears by that
    // name in the crash message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
