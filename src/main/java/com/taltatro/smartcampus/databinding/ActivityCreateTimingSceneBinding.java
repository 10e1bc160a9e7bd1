/*
 * Holds typed references to the fifteen child views of the create-timing-scene form, among them a
 * name EditText, effective-time and execution rows, and reset and save buttons, all under a
 * ConstraintLayout with a CommonToolbar. inflate builds the tree and passes it to bind. bind
 * checks each id in alphabetical order and builds the object only when all fifteen are present;
 * the first absent id stops it with an exception naming that id. The fields are public and final,
 * so callers read them directly but can never replace them.
 */
package com.taltatro.smartcampus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltatro.smartcampus.R;
import com.taltatro.smartcampus.common.base.view.CommonToolbar;

/**
 * 新建定时场景
 */
public final class ActivityCreateTimingSceneBinding implements ViewBinding {
  /**
   * The layout's top view; it is private and reached only through getRoot, the ViewBinding
   * accessor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addEffectiveTimeLayout;

  @NonNull
  public final LinearLayout addExecutionLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView effectiveTimeLabelTextView;

  @NonNull
  public final ConstraintLayout effectiveTimeLayout;

  @NonNull
  public final ImageView effectiveTimeRemoveImageView;

  @NonNull
  public final TextView effectiveTimeTextView;

  @NonNull
  public final TextView executionFrequencyTextView;

  @NonNull
  public final TextView executionLabelTextView;

  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final LinearLayoutCompat operateLayout;

  @NonNull
  public final AppCompatButton resetButton;

  @NonNull
  public final AppCompatButton saveButton;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final CommonToolbar toolBar;

  /**
   * Private, so every instance comes from bind. The parameters follow the same alphabetical order
   * in which bind looks the views up.
   */
  private ActivityCreateTimingSceneBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addEffectiveTimeLayout, @NonNull LinearLayout addExecutionLayout,
      @NonNull LinearLayout contentLayout, @NonNull TextView effectiveTimeLabelTextView,
      @NonNull ConstraintLayout effectiveTimeLayout,
      @NonNull ImageView effectiveTimeRemoveImageView, @NonNull TextView effectiveTimeTextView,
      @NonNull TextView executionFrequencyTextView, @NonNull TextView executionLabelTextView,
      @NonNull EditText nameEditText, @NonNull LinearLayoutCompat operateLayout,
      @NonNull AppCompatButton resetButton, @NonNull AppCompatButton saveButton,
      @NonNull TextView titleTextView, @NonNull CommonToolbar toolBar) {
    this.rootView = rootView;
    this.addEffectiveTimeLayout = addEffectiveTimeLayout;
    this.addExecutionLayout = addExecutionLayout;
    this.contentLayout = contentLayout;
    this.effectiveTimeLabelTextView = effectiveTimeLabelTextView;
    this.effectiveTimeLayout = effectiveTimeLayout;
    this.effectiveTimeRemoveImageView = effectiveTimeRemoveImageView;
    this.effectiveTimeTextView = effectiveTimeTextView;
    this.executionFrequencyTextView = executionFrequencyTextView;
    this.executionLabelTextView = executionLabelTextView;
    this.nameEditText = nameEditText;
    this.operateLayout = operateLayout;
    this.resetButton = resetButton;
    this.saveButton = saveButton;
    this.titleTextView = titleTextView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateTimingSceneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes get no parent to resolve against
    // and are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateTimingSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the root is added to the parent by hand
    // so bind still gets the layout root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_create_timing_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateTimingSceneBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the error.
    int id;
    // Any failed lookup breaks out of this block to the lines after it. The block itself always
    // ends in a return, so reaching the throw always means some view was absent.
    missingId: {
      id = R.id.add_effective_time_layout;
      LinearLayout addEffectiveTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (addEffectiveTimeLayout == null) {
        break missingId;
      }

      id = R.id.add_execution_layout;
      LinearLayout addExecutionLayout = ViewBindings.findChildViewById(rootView, id);
      if (addExecutionLayout == null) {
        break missingId;
      }

      // Example: if content_layout and tool_bar are both missing, bind stops here and the message
      // names content_layout. Because the lookups never reach tool_bar, its absence shows up only
      // after this one is restored.
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.effective_time_label_text_view;
      TextView effectiveTimeLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (effectiveTimeLabelTextView == null) {
        break missingId;
      }

      id = R.id.effective_time_layout;
      ConstraintLayout effectiveTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (effectiveTimeLayout == null) {
        break missingId;
      }

      id = R.id.effective_time_remove_image_view;
      // The typed assignment casts the result, so a view that has this id but is not an ImageView
      // fails here with ClassCastException rather than with the missing-view error.
      ImageView effectiveTimeRemoveImageView = ViewBindings.findChildViewById(rootView, id);
      if (effectiveTimeRemoveImageView == null) {
        break missingId;
      }

      id = R.id.effective_time_text_view;
      TextView effectiveTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (effectiveTimeTextView == null) {
        break missingId;
      }

      id = R.id.execution_frequency_text_view;
      TextView executionFrequencyTextView = ViewBindings.findChildViewById(rootView, id);
      if (executionFrequencyTextView == null) {
        break missingId;
      }

      id = R.id.execution_label_text_view;
      TextView executionLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (executionLabelTextView == null) {
        break missingId;
      }

      id = R.id.name_edit_text;
      EditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.operate_layout;
      LinearLayoutCompat operateLayout = ViewBindings.findChildViewById(rootView, id);
      if (operateLayout == null) {
        break missingId;
      }

      id = R.id.reset_button;
      AppCompatButton resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.save_button;
      AppCompatButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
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

      // The root is cast, not looked up: bind requires the caller to pass the layout's own top
      // view, and anything other than a ConstraintLayout fails here with ClassCastException.
      return new ActivityCreateTimingSceneBinding((ConstraintLayout) rootView, addEffectiveTimeLayout,
          addExecutionLayout, contentLayout, effectiveTimeLabelTextView, effectiveTimeLayout,
          effectiveTimeRemoveImageView, effectiveTimeTextView, executionFrequencyTextView,
          executionLabelTextView, nameEditText, operateLayout, resetButton, saveButton, titleTextView,
          toolBar);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing save
    // button is reported with a name ending in id/save_button rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
