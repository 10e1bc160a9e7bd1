/*
 * Inflates or wraps a search layout whose root is a ConstraintLayout and exposes nine of its child
 * views as typed final fields. One of those fields wraps an included layout in its own binding.
 * Both inflate overloads lead into bind, and bind is the only caller of the private constructor,
 * so every instance has all fields set. bind checks each required view in a fixed order and throws
 * on the first one that is absent, so callers holding an instance can read every field without
 * null checks.
 */
package com.taltatro.smartcampus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltatro.smartcampus.R;

public final class CustomSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton cancelBtn;

  @NonNull
  public final IncludeEmptyDataLayoutBinding emptyDataLayout;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final ImageView searchEtCloseIv;

  @NonNull
  public final ImageView searchEtIconIv;

  @NonNull
  public final RecyclerView searchHistoryRv;

  @NonNull
  public final TextView searchHistoryTitleTv;

  @NonNull
  public final RecyclerView searchMatchRv;

  @NonNull
  public final RecyclerView searchResultRv;

  private CustomSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton cancelBtn, @NonNull IncludeEmptyDataLayoutBinding emptyDataLayout,
      @NonNull EditText searchEt, @NonNull ImageView searchEtCloseIv,
      @NonNull ImageView searchEtIconIv, @NonNull RecyclerView searchHistoryRv,
      @NonNull TextView searchHistoryTitleTv, @NonNull RecyclerView searchMatchRv,
      @NonNull RecyclerView searchResultRv) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.emptyDataLayout = emptyDataLayout;
    this.searchEt = searchEt;
    this.searchEtCloseIv = searchEtCloseIv;
    this.searchEtIconIv = searchEtIconIv;
    this.searchHistoryRv = searchHistoryRv;
    this.searchHistoryTitleTv = searchHistoryTitleTv;
    this.searchMatchRv = searchMatchRv;
    this.searchResultRv = searchResultRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params until the caller adds it
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach always false lets the inflater build layout params from the
    // parent while still returning the inflated root. With true, it would return parent, and bind
    // would then search the wrong view. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.custom_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSearchBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, so reaching the
    // return means all nine views were found. Lookups run in field order: if both search_et and
    // search_result_rv were absent, the message would name search_et because it is checked first.
    missingId: {
      id = R.id.cancel_btn;
      AppCompatButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.empty_data_layout;
      View emptyDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyDataLayout == null) {
        break missingId;
      }
      IncludeEmptyDataLayoutBinding binding_emptyDataLayout = IncludeEmptyDataLayoutBinding.bind(emptyDataLayout);

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_et_close_iv;
      ImageView searchEtCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (searchEtCloseIv == null) {
        break missingId;
      }

      id = R.id.search_et_icon_iv;
      ImageView searchEtIconIv = ViewBindings.findChildViewById(rootView, id);
      if (searchEtIconIv == null) {
        break missingId;
      }

      id = R.id.search_history_rv;
      RecyclerView searchHistoryRv = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryRv == null) {
        break missingId;
      }

      id = R.id.search_history_title_tv;
      TextView searchHistoryTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryTitleTv == null) {
        break missingId;
      }

      id = R.id.search_match_rv;
      RecyclerView searchMatchRv = ViewBindings.findChildViewById(rootView, id);
      if (searchMatchRv == null) {
        break missingId;
      }

      id = R.id.search_result_rv;
      RecyclerView searchResultRv = ViewBindings.findChildViewById(rootView, id);
      if (searchResultRv == null) {
        break missingId;
      }

      return new CustomSearchBinding((ConstraintLayout) rootView, cancelBtn, binding_emptyDataLayout,
          searchEt, searchEtCloseIv, searchEtIconIv, searchHistoryRv, searchHistoryTitleTv,
          searchMatchRv, searchResultRv);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view
    // instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
