/*
 * Binds the energy-consumption item layout: area name, power and energy text views with a divider,
 * under a ConstraintLayout root. Both inflate overloads end in bind. bind looks up the four
 * children by id in field order and builds an immutable holder. If any child is missing, it throws
 * a NullPointerException that names the first absent id.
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

public final class AdapterItemEnergyConsumptionMonitoringBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView areaNameTextView;

  /**
   * Plain View type, so the horizontal_divider element may be of any view class.
   */
  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final TextView powerTextView;

  @NonNull
  public final TextView useEnergyTextView;

  private AdapterItemEnergyConsumptionMonitoringBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView areaNameTextView, @NonNull View horizontalDivider,
      @NonNull TextView powerTextView, @NonNull TextView useEnergyTextView) {
    this.rootView = rootView;
    this.areaNameTextView = areaNameTextView;
    this.horizontalDivider = horizontalDivider;
    this.powerTextView = powerTextView;
    this.useEnergyTextView = useEnergyTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemEnergyConsumptionMonitoringBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation: null parent and no attaching, so no parent layout params reach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemEnergyConsumptionMonitoringBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, which makes it return the item root for bind. Attaching happens
    // by hand next and then requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_energy_consumption_monitoring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemEnergyConsumptionMonitoringBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is area name, divider, power, energy. The first lookup that returns null leaves
    // the block with id naming that view.
    missingId: {
      id = R.id.area_name_text_view;
      TextView areaNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (areaNameTextView == null) {
        break missingId;
      }

      id = R.id.horizontal_divider;
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.power_text_view;
      TextView powerTextView = ViewBindings.findChildViewById(rootView, id);
      if (powerTextView == null) {
        break missingId;
      }

      id = R.id.use_energy_text_view;
      TextView useEnergyTextView = ViewBindings.findChildViewById(rootView, id);
      if (useEnergyTextView == null) {
        break missingId;
      }

      // All four children exist. The root must be a ConstraintLayout or this cast throws a
      // ClassCastException.
      return new AdapterItemEnergyConsumptionMonitoringBinding((ConstraintLayout) rootView,
          areaNameTextView, horizontalDivider, powerTextView, useEnergyTextView);
    }
    // Example: with power_text_view missing, id holds R.id.power_text_view here, and the message
    // carries its resource name; use_energy_text_view is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
