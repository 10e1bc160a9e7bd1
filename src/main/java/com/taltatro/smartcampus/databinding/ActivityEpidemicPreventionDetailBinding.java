/*
 * Holds typed references to the views of the activity_epidemic_prevention_detail layout: an
 * avatar, a header image, a card, two dividers, a toolbar and a set of text views. inflate builds
 * the view tree and hands its root to bind. bind checks seventeen IDs under the root in
 * alphabetical field order and creates the instance only if all are present. If one is absent, it
 * throws a NullPointerException naming the first one missing. No included layouts are involved, so
 * every field is a plain view.
 */
package com.taltatro.smartcampus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltatro.smartcampus.R;
import com.taltatro.smartcampus.common.base.view.CircleImageView;
import com.taltatro.smartcampus.common.base.view.CommonToolbar;

public final class ActivityEpidemicPreventionDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's own CircleImageView, so the view under R.id.avatar_image_view must be of
   * that class or the lookup assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CircleImageView avatarImageView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView classTextView;

  @NonNull
  public final TextView codeStatusTextView;

  @NonNull
  public final TextView dateTextView;

  /**
   * Typed only as View, so the layout may use any view class under R.id.divider without breaking
   * bind; horizontalDivider below follows the same rule.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView errorStatusLabelTextView;

  @NonNull
  public final ImageView headerImageView;

  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final TextView identityTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView normalStatusLabelTextView;

  @NonNull
  public final TextView nucleicAcidTextView;

  @NonNull
  public final TextView personDisinfectTextView;

  @NonNull
  public final TextView temperatureTextView;

  @NonNull
  public final CommonToolbar toolBar;

  @NonNull
  public final TextView vaccinationTextView;

  /**
   * Private, so the only path to an instance is bind, which has already rejected any null view.
   */
  private ActivityEpidemicPreventionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatarImageView, @NonNull CardView cardView,
      @NonNull TextView classTextView, @NonNull TextView codeStatusTextView,
      @NonNull TextView dateTextView, @NonNull View divider,
      @NonNull TextView errorStatusLabelTextView, @NonNull ImageView headerImageView,
      @NonNull View horizontalDivider, @NonNull TextView identityTextView,
      @NonNull TextView nameTextView, @NonNull TextView normalStatusLabelTextView,
      @NonNull TextView nucleicAcidTextView, @NonNull TextView personDisinfectTextView,
      @NonNull TextView temperatureTextView, @NonNull CommonToolbar toolBar,
      @NonNull TextView vaccinationTextView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.cardView = cardView;
    this.classTextView = classTextView;
    this.codeStatusTextView = codeStatusTextView;
    this.dateTextView = dateTextView;
    this.divider = divider;
    this.errorStatusLabelTextView = errorStatusLabelTextView;
    this.headerImageView = headerImageView;
    this.horizontalDivider = horizontalDivider;
    this.identityTextView = identityTextView;
    this.nameTextView = nameTextView;
    this.normalStatusLabelTextView = normalStatusLabelTextView;
    this.nucleicAcidTextView = nucleicAcidTextView;
    this.personDisinfectTextView = personDisinfectTextView;
    this.temperatureTextView = temperatureTextView;
    this.toolBar = toolBar;
    this.vaccinationTextView = vaccinationTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEpidemicPreventionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's layout_ attributes unapplied and the root
    // detached; the caller attaches it, for example by passing getRoot() to an activity as its
    // content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEpidemicPreventionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that layout params come from parent while the attach
    // itself is done by the branch below.
    View root = inflater.inflate(R.layout.activity_epidemic_prevention_detail, parent, false);
    // A true attachToParent with a null parent fails at addView, because nothing checks for it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so on a missing view the exception leaves the root already attached
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEpidemicPreventionDetailBinding bind(@NonNull View rootView) {
    // Breaks out of the labelled block with the ID of the first missing view.
    int id;
    // The seventeen lookups run from avatar_image_view to vaccination_text_view; if only
    // vaccination_text_view is absent, all sixteen earlier lookups still run before the break.
    missingId: {
      id = R.id.avatar_image_view;
      CircleImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.class_text_view;
      TextView classTextView = ViewBindings.findChildViewById(rootView, id);
      if (classTextView == null) {
        break missingId;
      }

      id = R.id.code_status_text_view;
      TextView codeStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (codeStatusTextView == null) {
        break missingId;
      }

      id = R.id.date_text_view;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.divider;
      // Found as a plain View, so only a missing ID, never a class mismatch, can stop binding at
      // this step.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.error_status_label_text_view;
      TextView errorStatusLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorStatusLabelTextView == null) {
        break missingId;
      }

      id = R.id.header_image_view;
      ImageView headerImageView = ViewBindings.findChildViewById(rootView, id);
      if (headerImageView == null) {
        break missingId;
      }

      id = R.id.horizontal_divider;
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.identity_text_view;
      TextView identityTextView = ViewBindings.findChildViewById(rootView, id);
      if (identityTextView == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.normal_status_label_text_view;
      TextView normalStatusLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (normalStatusLabelTextView == null) {
        break missingId;
      }

      id = R.id.nucleic_acid_text_view;
      TextView nucleicAcidTextView = ViewBindings.findChildViewById(rootView, id);
      if (nucleicAcidTextView == null) {
        break missingId;
      }

      id = R.id.person_disinfect_text_view;
      TextView personDisinfectTextView = ViewBindings.findChildViewById(rootView, id);
      if (personDisinfectTextView == null) {
        break missingId;
      }

      id = R.id.temperature_text_view;
      TextView temperatureTextView = ViewBindings.findChildViewById(rootView, id);
      if (temperatureTextView == null) {
        break missingId;
      }

      // R.id.tool_bar is also looked up by other bindings, but each lookup searches only under the
      // root passed in, so the same ID in other layouts does not affect this result.
      id = R.id.tool_bar;
      CommonToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.vaccination_text_view;
      TextView vaccinationTextView = ViewBindings.findChildViewById(rootView, id);
      if (vaccinationTextView == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; any other class fails with a
      // ClassCastException at this cast.
      return new ActivityEpidemicPreventionDetailBinding((ConstraintLayout) rootView,
          avatarImageView, cardView, classTextView, codeStatusTextView, dateTextView, divider,
          errorStatusLabelTextView, headerImageView, horizontalDivider, identityTextView,
          nameTextView, normalStatusLabelTextView, nucleicAcidTextView, personDisinfectTextView,
          temperatureTextView, toolBar, vaccinationTextView);
    }
    // id holds the ID whose lookup returned null, and getResourceName gives its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
