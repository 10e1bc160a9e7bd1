/*
 * Holds typed references to the seventeen views of the activity_create_environmental_change_scene
 * layout under a ConstraintLayout root. These are: add rows for effective period, execution and
 * trigger conditions; the effective period row with its text and remove image; labels; a name
 * EditText; an operate layout; reset and save buttons; a title; a divider; and a CommonToolbar.
 * inflate creates the tree and calls bind. bind resolves the ids alphabetically by field name and
 * throws a NullPointerException naming the first one that is missing, so the private constructor
 * is reached only after all seventeen lookups succeed.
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
import com.taltatro.smartcampus.common.base.view.DrawableTextView;

/**
 * The view binding class for the layout file R.layout.activity_create_environmental_change_scene.
 * This class holds references to all the relevant views and offers methods to inflate and bind the layout.
 */
public final class ActivityCreateEnvironmentalChangeSceneBinding implements ViewBinding {
  /**
   * Private; getRoot returns it with its ConstraintLayout type, which bind obtains by casting the
   * view it was given.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final LinearLayout addEffectivePeriodLayout;

  @NonNull public final LinearLayout addExecutionLayout;

  @NonNull public final LinearLayout addTriggerConditionsLayout;

  @NonNull public final LinearLayout contentLayout;

  @NonNull public final View divider;

  /**
   * Also a ConstraintLayout but distinct from rootView: it is the view found under
   * effective_period_layout, not the root.
   */
  @NonNull public final ConstraintLayout effectivePeriodLayout;

  @NonNull public final TextView effectivePeriodTextView;

  @NonNull public final ImageView effectiveTimeRemoveImageView;

  @NonNull public final TextView executionFrequencyTextView;

  @NonNull public final TextView executionLabelTextView;

  /**
   * Typed as EditText, so callers can read and change its text directly without casting.
   */
  @NonNull public final EditText nameEditText;

  /**
   * Declared as the AppCompat LinearLayoutCompat class, so the view under operate_layout must be
   * that class or a subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull public final LinearLayoutCompat operateLayout;

  @NonNull public final AppCompatButton resetButton;

  @NonNull public final AppCompatButton saveButton;

  @NonNull public final TextView titleTextView;

  @NonNull public final CommonToolbar toolBar;

  /**
   * Uses DrawableTextView rather than TextView, unlike the other labels, so the layout must
   * declare that class for this id.
   */
  @NonNull public final DrawableTextView triggerConditionsLabelTextView;

  /**
   * Stores all eighteen parameters unchanged. Several share types (four LinearLayouts, four
   * TextViews, two AppCompatButtons), so a reordered argument still compiles and binds the wrong
   * view.
   */
  private ActivityCreateEnvironmentalChangeSceneBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addEffectivePeriodLayout, @NonNull LinearLayout addExecutionLayout,
      @NonNull LinearLayout addTriggerConditionsLayout, @NonNull LinearLayout contentLayout,
      @NonNull View divider, @NonNull ConstraintLayout effectivePeriodLayout,
      @NonNull TextView effectivePeriodTextView, @NonNull ImageView effectiveTimeRemoveImageView,
      @NonNull TextView executionFrequencyTextView, @NonNull TextView executionLabelTextView,
      @NonNull EditText nameEditText, @NonNull LinearLayoutCompat operateLayout,
      @NonNull AppCompatButton resetButton, @NonNull AppCompatButton saveButton,
      @NonNull TextView titleTextView, @NonNull CommonToolbar toolBar,
      @NonNull DrawableTextView triggerConditionsLabelTextView) {
    this.rootView = rootView;
    this.addEffectivePeriodLayout = addEffectivePeriodLayout;
    this.addExecutionLayout = addExecutionLayout;
    this.addTriggerConditionsLayout = addTriggerConditionsLayout;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.effectivePeriodLayout = effectivePeriodLayout;
    this.effectivePeriodTextView = effectivePeriodTextView;
    this.effectiveTimeRemoveImageView = effectiveTimeRemoveImageView;
    this.executionFrequencyTextView = executionFrequencyTextView;
    this.executionLabelTextView = executionLabelTextView;
    this.nameEditText = nameEditText;
    this.operateLayout = operateLayout;
    this.resetButton = resetButton;
    this.saveButton = saveButton;
    this.titleTextView = titleTextView;
    this.toolBar = toolBar;
    this.triggerConditionsLabelTextView = triggerConditionsLabelTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateEnvironmentalChangeSceneBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateEnvironmentalChangeSceneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from the parent while
    // keeping the returned view as the inflated root. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_create_environmental_change_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateEnvironmentalChangeSceneBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is then reported by resource name.
    int id;
    // Each lookup first stores its id. For example, when only save_button is absent, thirteen
    // lookups succeed and the fourteenth breaks with id equal to R.id.save_button; the title,
    // toolbar and trigger label are then never searched.
    missingId: {
      id = R.id.add_effective_period_layout;
      LinearLayout addEffectivePeriodLayout = ViewBindings.findChildViewById(rootView, id);
      if (addEffectivePeriodLayout == null) {
        break missingId;
      }

      id = R.id.add_execution_layout;
      LinearLayout addExecutionLayout = ViewBindings.findChildViewById(rootView, id);
      if (addExecutionLayout == null) {
        break missingId;
      }

      id = R.id.add_trigger_conditions_layout;
      LinearLayout addTriggerConditionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (addTriggerConditionsLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      // Typed as a plain View, so any view class is accepted under divider; only absence makes
      // this step fail.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.effective_period_layout;
      ConstraintLayout effectivePeriodLayout = ViewBindings.findChildViewById(rootView, id);
      if (effectivePeriodLayout == null) {
        break missingId;
      }

      id = R.id.effective_period_text_view;
      TextView effectivePeriodTextView = ViewBindings.findChildViewById(rootView, id);
      if (effectivePeriodTextView == null) {
        break missingId;
      }

      id = R.id.effective_time_remove_image_view;
      ImageView effectiveTimeRemoveImageView = ViewBindings.findChildViewById(rootView, id);
      if (effectiveTimeRemoveImageView == null) {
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

      id = R.id.trigger_conditions_label_text_view;
      DrawableTextView triggerConditionsLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (triggerConditionsLabelTextView == null) {
        break missingId;
      }

      // The root cast happens only after every child is found, so a wrong root type shows up as
      // ClassCastException here, not as a missing-view error.
      return new ActivityCreateEnvironmentalChangeSceneBinding((ConstraintLayout) rootView,
          addEffectivePeriodLayout, addExecutionLayout, addTriggerConditionsLayout, contentLayout,
          divider, effectivePeriodLayout, effectivePeriodTextView, effectiveTimeRemoveImageView,
          executionFrequencyTextView, executionLabelTextView, nameEditText, operateLayout,
          resetButton, saveButton, titleTextView, toolBar, triggerConditionsLabelTextView);
    }
    // Reached only via break. getResourceName expands the id to package:type/entry form, so in the
    // example above the message ends in id/save_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
