/*
 * Holds typed references to the views of the include_date_time_selector layout. The layout is a
 * scrolling panel with repeat options (every day, weekday, workday, day of the week, custom date),
 * seven day labels and start and end date rows. Callers either inflate the layout through one of
 * the two inflate overloads or pass an already inflated root to bind, and both paths end in bind.
 * bind looks up every required child by id and then hands all of them to the private constructor.
 * A binding is therefore only built when all 35 child views were found, so none of its public
 * fields is ever null, and nothing here changes the views themselves.
 */
package com.taltatro.smartcampus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltatro.smartcampus.R;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot. The class is final
 * and its constructor private, so bind (directly or through inflate) is the only way to obtain an
 * instance.
 */
public final class IncludeDateTimeSelectorBinding implements ViewBinding {
  /**
   * Root of the layout, typed as NestedScrollView because bind casts the given view to that type;
   * it is reached through getRoot rather than a public field.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Custom date, day of the week, every day, weekday and workday each get a LinearLayoutCompat, a
   * FrameLayout, a TextView and an ImageView reference. The fields are in alphabetical order of
   * name, which is also the order bind looks them up in.
   */
  @NonNull
  public final ImageView customDateCheckedImageView;

  @NonNull
  public final FrameLayout customDateInnerLayout;

  @NonNull
  public final LinearLayoutCompat customDateLayout;

  @NonNull
  public final TextView customDateTextView;

  @NonNull
  public final ImageView dayOfTheWeekCheckedImageView;

  /**
   * The only ConstraintLayout field; bind assigns the found view to this type, so a view of
   * another class under this id throws ClassCastException there instead of being reported as
   * missing.
   */
  @NonNull
  public final ConstraintLayout dayOfTheWeekExtLayout;

  @NonNull
  public final FrameLayout dayOfTheWeekInnerLayout;

  @NonNull
  public final LinearLayoutCompat dayOfTheWeekOuterLayout;

  @NonNull
  public final TextView dayOfTheWeekTextView;

  /**
   * A plain LinearLayout, unlike the LinearLayoutCompat rows around it; the declared type must
   * match the view class in the layout.
   */
  @NonNull
  public final LinearLayout effectiveTimeSelectorLayout;

  /**
   * Start and end date each have a LinearLayoutCompat row and a TextView, plus a separate
   * please-select TextView further down.
   */
  @NonNull
  public final LinearLayoutCompat endDateLayout;

  @NonNull
  public final TextView endDateTextView;

  @NonNull
  public final ImageView everyDayCheckedImageView;

  @NonNull
  public final FrameLayout everyDayInnerLayout;

  @NonNull
  public final LinearLayoutCompat everyDayOuterLayout;

  @NonNull
  public final TextView everyDayTextView;

  /**
   * One TextView per day from Monday to Sunday; unlike the option groups, these have no ImageView
   * or inner FrameLayout of their own.
   */
  @NonNull
  public final TextView fridayTextView;

  @NonNull
  public final TextView mondayTextView;

  @NonNull
  public final TextView pleaseSelectEndDateTextView;

  @NonNull
  public final TextView pleaseSelectStartDateTextView;

  @NonNull
  public final TextView saturdayTextView;

  @NonNull
  public final LinearLayoutCompat startDateLayout;

  @NonNull
  public final TextView startDateTextView;

  @NonNull
  public final TextView sundayTextView;

  @NonNull
  public final TextView thursdayTextView;

  @NonNull
  public final TextView tuesdayTextView;

  @NonNull
  public final TextView wednesdayTextView;

  @NonNull
  public final ImageView weekdayCheckedImageView;

  @NonNull
  public final FrameLayout weekdayInnerLayout;

  @NonNull
  public final LinearLayoutCompat weekdayOuterLayout;

  @NonNull
  public final TextView weekdayTextView;

  @NonNull
  public final ImageView workdayCheckedImageView;

  @NonNull
  public final FrameLayout workdayInnerLayout;

  @NonNull
  public final LinearLayoutCompat workdayOuterLayout;

  @NonNull
  public final TextView workdayTextView;

  /**
   * Only stores each argument and performs no checks, relying on bind to pass views it has already
   * found; keeping it private keeps that guarantee.
   */
  private IncludeDateTimeSelectorBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView customDateCheckedImageView, @NonNull FrameLayout customDateInnerLayout,
      @NonNull LinearLayoutCompat customDateLayout, @NonNull TextView customDateTextView,
      @NonNull ImageView dayOfTheWeekCheckedImageView,
      @NonNull ConstraintLayout dayOfTheWeekExtLayout,
      @NonNull FrameLayout dayOfTheWeekInnerLayout,
      @NonNull LinearLayoutCompat dayOfTheWeekOuterLayout, @NonNull TextView dayOfTheWeekTextView,
      @NonNull LinearLayout effectiveTimeSelectorLayout, @NonNull LinearLayoutCompat endDateLayout,
      @NonNull TextView endDateTextView, @NonNull ImageView everyDayCheckedImageView,
      @NonNull FrameLayout everyDayInnerLayout, @NonNull LinearLayoutCompat everyDayOuterLayout,
      @NonNull TextView everyDayTextView, @NonNull TextView fridayTextView,
      @NonNull TextView mondayTextView, @NonNull TextView pleaseSelectEndDateTextView,
      @NonNull TextView pleaseSelectStartDateTextView, @NonNull TextView saturdayTextView,
      @NonNull LinearLayoutCompat startDateLayout, @NonNull TextView startDateTextView,
      @NonNull TextView sundayTextView, @NonNull TextView thursdayTextView,
      @NonNull TextView tuesdayTextView, @NonNull TextView wednesdayTextView,
      @NonNull ImageView weekdayCheckedImageView, @NonNull FrameLayout weekdayInnerLayout,
      @NonNull LinearLayoutCompat weekdayOuterLayout, @NonNull TextView weekdayTextView,
      @NonNull ImageView workdayCheckedImageView, @NonNull FrameLayout workdayInnerLayout,
      @NonNull LinearLayoutCompat workdayOuterLayout, @NonNull TextView workdayTextView) {
    this.rootView = rootView;
    this.customDateCheckedImageView = customDateCheckedImageView;
    this.customDateInnerLayout = customDateInnerLayout;
    this.customDateLayout = customDateLayout;
    this.customDateTextView = customDateTextView;
    this.dayOfTheWeekCheckedImageView = dayOfTheWeekCheckedImageView;
    this.dayOfTheWeekExtLayout = dayOfTheWeekExtLayout;
    this.dayOfTheWeekInnerLayout = dayOfTheWeekInnerLayout;
    this.dayOfTheWeekOuterLayout = dayOfTheWeekOuterLayout;
    this.dayOfTheWeekTextView = dayOfTheWeekTextView;
    this.effectiveTimeSelectorLayout = effectiveTimeSelectorLayout;
    this.endDateLayout = endDateLayout;
    this.endDateTextView = endDateTextView;
    this.everyDayCheckedImageView = everyDayCheckedImageView;
    this.everyDayInnerLayout = everyDayInnerLayout;
    this.everyDayOuterLayout = everyDayOuterLayout;
    this.everyDayTextView = everyDayTextView;
    this.fridayTextView = fridayTextView;
    this.mondayTextView = mondayTextView;
    this.pleaseSelectEndDateTextView = pleaseSelectEndDateTextView;
    this.pleaseSelectStartDateTextView = pleaseSelectStartDateTextView;
    this.saturdayTextView = saturdayTextView;
    this.startDateLayout = startDateLayout;
    this.startDateTextView = startDateTextView;
    this.sundayTextView = sundayTextView;
    this.thursdayTextView = thursdayTextView;
    this.tuesdayTextView = tuesdayTextView;
    this.wednesdayTextView = wednesdayTextView;
    this.weekdayCheckedImageView = weekdayCheckedImageView;
    this.weekdayInnerLayout = weekdayInnerLayout;
    this.weekdayOuterLayout = weekdayOuterLayout;
    this.weekdayTextView = weekdayTextView;
    this.workdayCheckedImageView = workdayCheckedImageView;
    this.workdayInnerLayout = workdayInnerLayout;
    this.workdayOuterLayout = workdayOuterLayout;
    this.workdayTextView = workdayTextView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDateTimeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root's layout_ XML attributes into layout
    // params, and the root is left unattached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDateTimeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to the parent's type
    // while leaving attachment to the explicit addView below, so both cases share the one bind
    // path.
    View root = inflater.inflate(R.layout.include_date_time_selector, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if a child is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static IncludeDateTimeSelectorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Because lookups follow alphabetical field order, if both end_date_layout and
      // workday_text_view are absent, end_date_layout is reached first, ends the block and is the
      // only one reported.
      id = R.id.custom_date_checked_image_view;
      // findChildViewById searches the views below rootView; assigning its result to ImageView
      // casts it, so a wrongly typed view with this id fails with ClassCastException.
      ImageView customDateCheckedImageView = ViewBindings.findChildViewById(rootView, id);
      if (customDateCheckedImageView == null) {
        break missingId;
      }

      id = R.id.custom_date_inner_layout;
      FrameLayout customDateInnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (customDateInnerLayout == null) {
        break missingId;
      }

      id = R.id.custom_date_layout;
      LinearLayoutCompat customDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (customDateLayout == null) {
        break missingId;
      }

      id = R.id.custom_date_text_view;
      TextView customDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (customDateTextView == null) {
        break missingId;
      }

      id = R.id.day_of_the_week_checked_image_view;
      ImageView dayOfTheWeekCheckedImageView = ViewBindings.findChildViewById(rootView, id);
      if (dayOfTheWeekCheckedImageView == null) {
        break missingId;
      }

      id = R.id.day_of_the_week_ext_layout;
      ConstraintLayout dayOfTheWeekExtLayout = ViewBindings.findChildViewById(rootView, id);
      if (dayOfTheWeekExtLayout == null) {
        break missingId;
      }

      id = R.id.day_of_the_week_inner_layout;
      FrameLayout dayOfTheWeekInnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (dayOfTheWeekInnerLayout == null) {
        break missingId;
      }

      id = R.id.day_of_the_week_outer_layout;
      LinearLayoutCompat dayOfTheWeekOuterLayout = ViewBindings.findChildViewById(rootView, id);
      if (dayOfTheWeekOuterLayout == null) {
        break missingId;
      }

      id = R.id.day_of_the_week_text_view;
      TextView dayOfTheWeekTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayOfTheWeekTextView == null) {
        break missingId;
      }

      id = R.id.effective_time_selector_layout;
      LinearLayout effectiveTimeSelectorLayout = ViewBindings.findChildViewById(rootView, id);
      if (effectiveTimeSelectorLayout == null) {
        break missingId;
      }

      id = R.id.end_date_layout;
      LinearLayoutCompat endDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (endDateLayout == null) {
        break missingId;
      }

      id = R.id.end_date_text_view;
      TextView endDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (endDateTextView == null) {
        break missingId;
      }

      id = R.id.every_day_checked_image_view;
      ImageView everyDayCheckedImageView = ViewBindings.findChildViewById(rootView, id);
      if (everyDayCheckedImageView == null) {
        break missingId;
      }

      id = R.id.every_day_inner_layout;
      FrameLayout everyDayInnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (everyDayInnerLayout == null) {
        break missingId;
      }

      id = R.id.every_day_outer_layout;
      LinearLayoutCompat everyDayOuterLayout = ViewBindings.findChildViewById(rootView, id);
      if (everyDayOuterLayout == null) {
        break missingId;
      }

      id = R.id.every_day_text_view;
      TextView everyDayTextView = ViewBindings.findChildViewById(rootView, id);
      if (everyDayTextView == null) {
        break missingId;
      }

      // The day labels are checked in alphabetical order, Friday first and Wednesday last, not in
      // calendar order.
      id = R.id.friday_text_view;
      TextView fridayTextView = ViewBindings.findChildViewById(rootView, id);
      if (fridayTextView == null) {
        break missingId;
      }

      id = R.id.monday_text_view;
      TextView mondayTextView = ViewBindings.findChildViewById(rootView, id);
      if (mondayTextView == null) {
        break missingId;
      }

      id = R.id.please_select_end_date_text_view;
      TextView pleaseSelectEndDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (pleaseSelectEndDateTextView == null) {
        break missingId;
      }

      id = R.id.please_select_start_date_text_view;
      TextView pleaseSelectStartDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (pleaseSelectStartDateTextView == null) {
        break missingId;
      }

      id = R.id.saturday_text_view;
      TextView saturdayTextView = ViewBindings.findChildViewById(rootView, id);
      if (saturdayTextView == null) {
        break missingId;
      }

      id = R.id.start_date_layout;
      LinearLayoutCompat startDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (startDateLayout == null) {
        break missingId;
      }

      id = R.id.start_date_text_view;
      TextView startDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (startDateTextView == null) {
        break missingId;
      }

      id = R.id.sunday_text_view;
      TextView sundayTextView = ViewBindings.findChildViewById(rootView, id);
      if (sundayTextView == null) {
        break missingId;
      }

      id = R.id.thursday_text_view;
      TextView thursdayTextView = ViewBindings.findChildViewById(rootView, id);
      if (thursdayTextView == null) {
        break missingId;
      }

      id = R.id.tuesday_text_view;
      TextView tuesdayTextView = ViewBindings.findChildViewById(rootView, id);
      if (tuesdayTextView == null) {
        break missingId;
      }

      id = R.id.wednesday_text_view;
      TextView wednesdayTextView = ViewBindings.findChildViewById(rootView, id);
      if (wednesdayTextView == null) {
        break missingId;
      }

      id = R.id.weekday_checked_image_view;
      ImageView weekdayCheckedImageView = ViewBindings.findChildViewById(rootView, id);
      if (weekdayCheckedImageView == null) {
        break missingId;
      }

      id = R.id.weekday_inner_layout;
      FrameLayout weekdayInnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (weekdayInnerLayout == null) {
        break missingId;
      }

      id = R.id.weekday_outer_layout;
      LinearLayoutCompat weekdayOuterLayout = ViewBindings.findChildViewById(rootView, id);
      if (weekdayOuterLayout == null) {
        break missingId;
      }

      id = R.id.weekday_text_view;
      TextView weekdayTextView = ViewBindings.findChildViewById(rootView, id);
      if (weekdayTextView == null) {
        break missingId;
      }

      // The workday group is looked up last, so it is checked only once every other view has
      // already been found.
      id = R.id.workday_checked_image_view;
      ImageView workdayCheckedImageView = ViewBindings.findChildViewById(rootView, id);
      if (workdayCheckedImageView == null) {
        break missingId;
      }

      id = R.id.workday_inner_layout;
      FrameLayout workdayInnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (workdayInnerLayout == null) {
        break missingId;
      }

      id = R.id.workday_outer_layout;
      LinearLayoutCompat workdayOuterLayout = ViewBindings.findChildViewById(rootView, id);
      if (workdayOuterLayout == null) {
        break missingId;
      }

      id = R.id.workday_text_view;
      TextView workdayTextView = ViewBindings.findChildViewById(rootView, id);
      if (workdayTextView == null) {
        break missingId;
      }

      // Reached only after all 35 lookups succeeded; the cast still throws ClassCastException if
      // the layout's root is not a NestedScrollView.
      return new IncludeDateTimeSelectorBinding((NestedScrollView) rootView,
          customDateCheckedImageView, customDateInnerLayout, customDateLayout, customDateTextView,
          dayOfTheWeekCheckedImageView, dayOfTheWeekExtLayout, dayOfTheWeekInnerLayout,
          dayOfTheWeekOuterLayout, dayOfTheWeekTextView, effectiveTimeSelectorLayout, endDateLayout,
          endDateTextView, everyDayCheckedImageView, everyDayInnerLayout, everyDayOuterLayout,
          everyDayTextView, fridayTextView, mondayTextView, pleaseSelectEndDateTextView,
          pleaseSelectStartDateTextView, saturdayTextView, startDateLayout, startDateTextView,
          sundayTextView, thursdayTextView, tuesdayTextView, wednesdayTextView,
          weekdayCheckedImageView, weekdayInnerLayout, weekdayOuterLayout, weekdayTextView,
          workdayCheckedImageView, workdayInnerLayout, workdayOuterLayout, workdayTextView);
    }
    // Runs only after a break; getResourceName turns the numeric id into a readable name of the
    // form package:id/entry, for example one ending in id/end_date_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException carrying that name, so callers that want
    // to handle it must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
