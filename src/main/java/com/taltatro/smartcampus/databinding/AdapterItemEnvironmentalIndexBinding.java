/*
 * Gives typed access to the twenty-six named child views of the adapter_item_environmental_index
 * layout, so callers read fields instead of searching the tree each time an item is filled. Both
 * inflate overloads build the view tree and hand it to bind. bind looks up every required id in a
 * fixed order and either constructs the holder or throws on the first id it cannot find. The
 * constructor is private, so bind is the only way to get an instance, and every field refers to a
 * view inside the single tree returned by getRoot.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltatro.smartcampus.R;
import com.taltatro.smartcampus.common.base.view.DrawableTextView;

public final class AdapterItemEnvironmentalIndexBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All public fields are final and set once by the constructor, so a holder always points at the
   * same views for its whole life.
   */
  @NonNull
  public final TextView areaNameTv;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final DrawableTextView co2Title;

  @NonNull
  public final TextView co2Tv;

  @NonNull
  public final TextView co2UnitTv;

  @NonNull
  public final ConstraintLayout detailLayout;

  @NonNull
  public final DrawableTextView formaldehydeTitle;

  @NonNull
  public final TextView formaldehydeTv;

  @NonNull
  public final TextView formaldehydeUnitTv;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final DrawableTextView illuminanceTitle;

  @NonNull
  public final TextView illuminanceTv;

  @NonNull
  public final TextView illuminanceUnitTv;

  @NonNull
  public final View line;

  @NonNull
  public final DrawableTextView pm10Title;

  @NonNull
  public final TextView pm10Tv;

  @NonNull
  public final TextView pm10UnitTv;

  @NonNull
  public final DrawableTextView pm25Title;

  @NonNull
  public final TextView pm25Tv;

  @NonNull
  public final TextView pm25UnitTv;

  @NonNull
  public final TextView statusLabelTv;

  @NonNull
  public final TextView tempHumTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final DrawableTextView tvocTitle;

  @NonNull
  public final TextView tvocTv;

  @NonNull
  public final TextView tvocUnitTv;

  /**
   * Receives views that bind has already found and null-checked. The argument order must match the
   * call in bind: many parameters share the type TextView or DrawableTextView, so a swapped pair
   * would still compile.
   */
  private AdapterItemEnvironmentalIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView areaNameTv, @NonNull ImageView arrowIv, @NonNull DrawableTextView co2Title,
      @NonNull TextView co2Tv, @NonNull TextView co2UnitTv,
      @NonNull ConstraintLayout detailLayout, @NonNull DrawableTextView formaldehydeTitle,
      @NonNull TextView formaldehydeTv, @NonNull TextView formaldehydeUnitTv,
      @NonNull Guideline guideLine, @NonNull DrawableTextView illuminanceTitle,
      @NonNull TextView illuminanceTv, @NonNull TextView illuminanceUnitTv, @NonNull View line,
      @NonNull DrawableTextView pm10Title, @NonNull TextView pm10Tv,
      @NonNull TextView pm10UnitTv, @NonNull DrawableTextView pm25Title,
      @NonNull TextView pm25Tv, @NonNull TextView pm25UnitTv, @NonNull TextView statusLabelTv,
      @NonNull TextView tempHumTv, @NonNull TextView timeTv, @NonNull DrawableTextView tvocTitle,
      @NonNull TextView tvocTv, @NonNull TextView tvocUnitTv) {
    this.rootView = rootView;
    this.areaNameTv = areaNameTv;
    this.arrowIv = arrowIv;
    this.co2Title = co2Title;
    this.co2Tv = co2Tv;
    this.co2UnitTv = co2UnitTv;
    this.detailLayout = detailLayout;
    this.formaldehydeTitle = formaldehydeTitle;
    this.formaldehydeTv = formaldehydeTv;
    this.formaldehydeUnitTv = formaldehydeUnitTv;
    this.guideLine = guideLine;
    this.illuminanceTitle = illuminanceTitle;
    this.illuminanceTv = illuminanceTv;
    this.illuminanceUnitTv = illuminanceUnitTv;
    this.line = line;
    this.pm10Title = pm10Title;
    this.pm10Tv = pm10Tv;
    this.pm10UnitTv = pm10UnitTv;
    this.pm25Title = pm25Title;
    this.pm25Tv = pm25Tv;
    this.pm25UnitTv = pm25UnitTv;
    this.statusLabelTv = statusLabelTv;
    this.tempHumTv = tempHumTv;
    this.timeTv = timeTv;
    this.tvocTitle = tvocTitle;
    this.tvocTv = tvocTv;
    this.tvocUnitTv = tvocUnitTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemEnvironmentalIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout attributes get no LayoutParams from a
    // container; use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemEnvironmentalIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view afterwards. The parent then only
    // supplies LayoutParams, and the returned view is the item root rather than the parent, which
    // is what bind expects.
    View root = inflater.inflate(R.layout.adapter_item_environmental_index, parent, false);
    // With attachToParent true, parent must not be null; a null parent here throws
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemEnvironmentalIndexBinding bind(@NonNull View rootView) {
    // Assigned before every lookup so that, after a break, it still holds the id that failed.
    int id;
    // Every null check breaks to the error path after this block; the only normal exit is the
    // return at its end.
    missingId: {
      id = R.id.area_name_tv;
      // findChildViewById is generic, so its type comes from the variable. A view with this id but
      // of an unrelated class fails with ClassCastException instead of reaching the null check.
      TextView areaNameTv = ViewBindings.findChildViewById(rootView, id);
      if (areaNameTv == null) {
        break missingId;
      }

      id = R.id.arrow_iv;
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.co2_title;
      DrawableTextView co2Title = ViewBindings.findChildViewById(rootView, id);
      if (co2Title == null) {
        break missingId;
      }

      id = R.id.co2_tv;
      TextView co2Tv = ViewBindings.findChildViewById(rootView, id);
      if (co2Tv == null) {
        break missingId;
      }

      id = R.id.co2_unit_tv;
      TextView co2UnitTv = ViewBindings.findChildViewById(rootView, id);
      if (co2UnitTv == null) {
        break missingId;
      }

      id = R.id.detail_layout;
      // The search reaches nested descendants, so views inside this inner layout can still be
      // found from rootView.
      ConstraintLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.formaldehyde_title;
      DrawableTextView formaldehydeTitle = ViewBindings.findChildViewById(rootView, id);
      if (formaldehydeTitle == null) {
        break missingId;
      }

      id = R.id.formaldehyde_tv;
      TextView formaldehydeTv = ViewBindings.findChildViewById(rootView, id);
      if (formaldehydeTv == null) {
        break missingId;
      }

      id = R.id.formaldehyde_unit_tv;
      TextView formaldehydeUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (formaldehydeUnitTv == null) {
        break missingId;
      }

      id = R.id.guide_line;
      // Guideline is a ConstraintLayout helper, but it is still a required id here, like the
      // visible children.
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.illuminance_title;
      DrawableTextView illuminanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (illuminanceTitle == null) {
        break missingId;
      }

      id = R.id.illuminance_tv;
      TextView illuminanceTv = ViewBindings.findChildViewById(rootView, id);
      if (illuminanceTv == null) {
        break missingId;
      }

      id = R.id.illuminance_unit_tv;
      TextView illuminanceUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (illuminanceUnitTv == null) {
        break missingId;
      }

      id = R.id.line;
      // Declared as plain View, so a view of any class with this id satisfies the check.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.pm10_title;
      DrawableTextView pm10Title = ViewBindings.findChildViewById(rootView, id);
      if (pm10Title == null) {
        break missingId;
      }

      id = R.id.pm10_tv;
      TextView pm10Tv = ViewBindings.findChildViewById(rootView, id);
      if (pm10Tv == null) {
        break missingId;
      }

      id = R.id.pm10_unit_tv;
      TextView pm10UnitTv = ViewBindings.findChildViewById(rootView, id);
      if (pm10UnitTv == null) {
        break missingId;
      }

      id = R.id.pm25_title;
      DrawableTextView pm25Title = ViewBindings.findChildViewById(rootView, id);
      if (pm25Title == null) {
        break missingId;
      }

      id = R.id.pm25_tv;
      TextView pm25Tv = ViewBindings.findChildViewById(rootView, id);
      if (pm25Tv == null) {
        break missingId;
      }

      id = R.id.pm25_unit_tv;
      TextView pm25UnitTv = ViewBindings.findChildViewById(rootView, id);
      if (pm25UnitTv == null) {
        break missingId;
      }

      id = R.id.status_label_tv;
      TextView statusLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (statusLabelTv == null) {
        break missingId;
      }

      id = R.id.temp_hum_tv;
      TextView tempHumTv = ViewBindings.findChildViewById(rootView, id);
      if (tempHumTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tvoc_title;
      DrawableTextView tvocTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvocTitle == null) {
        break missingId;
      }

      id = R.id.tvoc_tv;
      TextView tvocTv = ViewBindings.findChildViewById(rootView, id);
      if (tvocTv == null) {
        break missingId;
      }

      id = R.id.tvoc_unit_tv;
      TextView tvocUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (tvocUnitTv == null) {
        break missingId;
      }

      // The root itself is cast; a root of another class throws ClassCastException, but only after
      // all the lookups have succeeded.
      return new AdapterItemEnvironmentalIndexBinding((ConstraintLayout) rootView, areaNameTv,
          arrowIv, co2Title, co2Tv, co2UnitTv, detailLayout, formaldehydeTitle, formaldehydeTv,
          formaldehydeUnitTv, guideLine, illuminanceTitle, illuminanceTv, illuminanceUnitTv, line,
          pm10Title, pm10Tv, pm10UnitTv, pm25Title, pm25Tv, pm25UnitTv, statusLabelTv, tempHumTv,
          timeTv, tvocTitle, tvocTv, tvocUnitTv);
    }
    // getResourceName turns the numeric id into its full "package:type/entry" name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps bind's @NonNull contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
