/*
 * Binds the device-alarm item layout: icon, device name, device MAC, area, date and alarm
 * description text, plus a divider, under a ConstraintLayout root. inflate creates the view tree
 * and passes its root to bind. bind resolves all seven children by id in field order and returns
 * an immutable holder. If any child is missing, it throws a NullPointerException that names the
 * first absent id.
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

public final class AdapterItemDeviceAlarmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alarmDescribeTv;

  @NonNull
  public final TextView areaTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView deviceMacTv;

  @NonNull
  public final TextView deviceNameTv;

  /**
   * Declared as plain View, so any view class can carry horizontal_divider without a cast failure.
   */
  @NonNull
  public final View horizontalDivider;

  /**
   * Typed as ImageView; bind throws a ClassCastException if icon_iv is some other class.
   */
  @NonNull
  public final ImageView iconIv;

  private AdapterItemDeviceAlarmBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alarmDescribeTv, @NonNull TextView areaTv, @NonNull TextView dateTv,
      @NonNull TextView deviceMacTv, @NonNull TextView deviceNameTv, @NonNull View horizontalDivider,
      @NonNull ImageView iconIv) {
    this.rootView = rootView;
    this.alarmDescribeTv = alarmDescribeTv;
    this.areaTv = areaTv;
    this.dateTv = dateTv;
    this.deviceMacTv = deviceMacTv;
    this.deviceNameTv = deviceNameTv;
    this.horizontalDivider = horizontalDivider;
    this.iconIv = iconIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemDeviceAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemDeviceAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the item root rather than the parent. Attaching
    // follows only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_device_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemDeviceAlarmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seven lookups share one exit. Any null breaks out here with id naming that view, and the
    // views after it are never searched.
    missingId: {
      id = R.id.alarm_describe_tv;
      // findChildViewById searches the root's descendants only and casts the match to TextView.
      TextView alarmDescribeTv = ViewBindings.findChildViewById(rootView, id);
      if (alarmDescribeTv == null) {
        break missingId;
      }

      id = R.id.area_tv;
      TextView areaTv = ViewBindings.findChildViewById(rootView, id);
      if (areaTv == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.device_mac_tv;
      TextView deviceMacTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceMacTv == null) {
        break missingId;
      }

      id = R.id.device_name_tv;
      TextView deviceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameTv == null) {
        break missingId;
      }

      id = R.id.horizontal_divider;
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.icon_iv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      // Every child was found. The root is cast to ConstraintLayout, which throws a
      // ClassCastException for any other root type.
      return new AdapterItemDeviceAlarmBinding((ConstraintLayout) rootView, alarmDescribeTv, areaTv,
          dateTv, deviceMacTv, deviceNameTv, horizontalDivider, iconIv);
    }
    // Example: alarm_describe_tv, area_tv and date_tv are found but device_mac_tv is not. The
    // message then names device_mac_tv, and device_name_tv, horizontal_divider and icon_iv are not
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
