/*
 * Exposes the fifteen child views of the energy-consumption detail screen. They include a BarChart
 * from the MPAndroidChart library, a SegmentedView, and label and value TextViews for current
 * power, electricity, today, this week and this month. Callers use inflate, which passes the new
 * tree to bind. bind resolves every id in alphabetical order and constructs the object only once
 * all are found; otherwise it throws with the name of the first missing id. getRoot returns the
 * top ConstraintLayout.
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

import com.github.mikephil.charting.charts.BarChart;
import com.taltatro.smartcampus.R;
import com.taltatro.smartcampus.base.view.SegmentedView;
import com.taltatro.smartcampus.common.base.view.CommonToolbar;

/**
 * Instances exist only through bind, so every public field is non-null and fixed for the life of
 * the object.
 */
public final class ActivityEnergyConsumptionDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up like any other view; bind does no chart configuration, so data and styling must be
   * applied by the caller.
   */
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final TextView currentPowerLabelTextView;

  @NonNull
  public final TextView currentPowerTextView;

  @NonNull
  public final TextView electricityLabelTextView;

  @NonNull
  public final TextView electricityTextView;

  @NonNull
  public final SegmentedView segmentedView;

  @NonNull
  public final TextView spendLabelTextView;

  @NonNull
  public final TextView thisMonthBatteryLabelTextView;

  @NonNull
  public final TextView thisMonthBatteryTextView;

  @NonNull
  public final TextView thisWeekBatteryLabelTextView;

  @NonNull
  public final TextView thisWeekBatteryTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView todayBatteryLabelTextView;

  @NonNull
  public final TextView todayBatteryTextView;

  @NonNull
  public final CommonToolbar toolBar;

  /**
   * Private, so bind is the sole caller; the parameters follow the alphabetical order of the
   * lookups.
   */
  private ActivityEnergyConsumptionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarChart barChart, @NonNull TextView currentPowerLabelTextView,
      @NonNull TextView currentPowerTextView, @NonNull TextView electricityLabelTextView,
      @NonNull TextView electricityTextView, @NonNull SegmentedView segmentedView,
      @NonNull TextView spendLabelTextView, @NonNull TextView thisMonthBatteryLabelTextView,
      @NonNull TextView thisMonthBatteryTextView, @NonNull TextView thisWeekBatteryLabelTextView,
      @NonNull TextView thisWeekBatteryTextView, @NonNull TextView titleTextView,
      @NonNull TextView todayBatteryLabelTextView, @NonNull TextView todayBatteryTextView,
      @NonNull CommonToolbar toolBar) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.currentPowerLabelTextView = currentPowerLabelTextView;
    this.currentPowerTextView = currentPowerTextView;
    this.electricityLabelTextView = electricityLabelTextView;
    this.electricityTextView = electricityTextView;
    this.segmentedView = segmentedView;
    this.spendLabelTextView = spendLabelTextView;
    this.thisMonthBatteryLabelTextView = thisMonthBatteryLabelTextView;
    this.thisMonthBatteryTextView = thisMonthBatteryTextView;
    this.thisWeekBatteryLabelTextView = thisWeekBatteryLabelTextView;
    this.thisWeekBatteryTextView = thisWeekBatteryTextView;
    this.titleTextView = titleTextView;
    this.todayBatteryLabelTextView = todayBatteryLabelTextView;
    this.todayBatteryTextView = todayBatteryTextView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnergyConsumptionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to resolve against and are
    // ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnergyConsumptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than by the inflater, so bind always receives the
    // layout root and not the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_energy_consumption_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnergyConsumptionDetailBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the error.
    int id;
    // Each failed lookup jumps past the return at the end of this block straight to the throw, so
    // the exception always carries the id that was tried last.
    missingId: {
      id = R.id.bar_chart;
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.current_power_label_text_view;
      TextView currentPowerLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentPowerLabelTextView == null) {
        break missingId;
      }

      id = R.id.current_power_text_view;
      TextView currentPowerTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentPowerTextView == null) {
        break missingId;
      }

      id = R.id.electricity_label_text_view;
      TextView electricityLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (electricityLabelTextView == null) {
        break missingId;
      }

      id = R.id.electricity_text_view;
      TextView electricityTextView = ViewBindings.findChildViewById(rootView, id);
      if (electricityTextView == null) {
        break missingId;
      }

      id = R.id.segmented_view;
      // SegmentedView is the app's own class; a view with this id but of another class fails the
      // typed assignment with ClassCastException.
      SegmentedView segmentedView = ViewBindings.findChildViewById(rootView, id);
      if (segmentedView == null) {
        break missingId;
      }

      id = R.id.spend_label_text_view;
      TextView spendLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (spendLabelTextView == null) {
        break missingId;
      }

      id = R.id.this_month_battery_label_text_view;
      TextView thisMonthBatteryLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (thisMonthBatteryLabelTextView == null) {
        break missingId;
      }

      id = R.id.this_month_battery_text_view;
      TextView thisMonthBatteryTextView = ViewBindings.findChildViewById(rootView, id);
      if (thisMonthBatteryTextView == null) {
        break missingId;
      }

      id = R.id.this_week_battery_label_text_view;
      TextView thisWeekBatteryLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (thisWeekBatteryLabelTextView == null) {
        break missingId;
      }

      id = R.id.this_week_battery_text_view;
      TextView thisWeekBatteryTextView = ViewBindings.findChildViewById(rootView, id);
      if (thisWeekBatteryTextView == null) {
        break missingId;
      }

      // This lookup sits between the this_week and today ids only because of alphabetical order. A
      // missing title therefore stops bind before the today views are checked, so their absence
      // would surface only on the next attempt.
      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.today_battery_label_text_view;
      TextView todayBatteryLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (todayBatteryLabelTextView == null) {
        break missingId;
      }

      id = R.id.today_battery_text_view;
      TextView todayBatteryTextView = ViewBindings.findChildViewById(rootView, id);
      if (todayBatteryTextView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      CommonToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The cast assumes the caller passed this layout's own top view; any other root type throws
      // ClassCastException here.
      return new ActivityEnergyConsumptionDetailBinding((ConstraintLayout) rootView, barChart,
          currentPowerLabelTextView, currentPowerTextView, electricityLabelTextView,
          electricityTextView, segmentedView, spendLabelTextView, thisMonthBatteryLabelTextView,
          thisMonthBatteryTextView, thisWeekBatteryLabelTextView, thisWeekBatteryTextView,
          titleTextView, todayBatteryLabelTextView, todayBatteryTextView, toolBar);
    }
    // The message gives the full resource name, for example one ending in id/bar_chart, so the
    // absent view is easy to find in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
