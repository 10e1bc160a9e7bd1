/*
 * Binds the include_search_bar_layout layout, a ConstraintLayout root holding a TextView and an
 * ImageView, to typed fields. Both inflate overloads inflate without attaching and then call bind.
 * bind looks up the two children by id and builds the binding only if both exist; otherwise it
 * throws NullPointerException naming the missing id.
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

public final class IncludeSearchBarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView searchBarTextText;

  @NonNull
  public final ImageView searchIconImageView;

  private IncludeSearchBarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView searchBarTextText, @NonNull ImageView searchIconImageView) {
    this.rootView = rootView;
    this.searchBarTextText = searchBarTextText;
    this.searchIconImageView = searchIconImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSearchBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSearchBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater returns the inflated root rather than
    // parent. The attach is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_search_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSearchBarLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // The text view is checked first, so when both children are missing the error names
    // search_bar_text_text.
    missingId: {
      id = R.id.search_bar_text_text;
      TextView searchBarTextText = ViewBindings.findChildViewById(rootView, id);
      if (searchBarTextText == null) {
        break missingId;
      }

      id = R.id.search_icon_image_view;
      ImageView searchIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (searchIconImageView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both children are found.
      return new IncludeSearchBarLayoutBinding((ConstraintLayout) rootView, searchBarTextText,
          searchIconImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
