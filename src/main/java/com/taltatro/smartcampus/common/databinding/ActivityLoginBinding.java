/*
 * Holds typed references to the views of the activity_login layout: the username, password and
 * captcha fields, the captcha image, the login button, the privacy checkbox with its label, the
 * error text and the title. inflate builds the view tree and passes its root to bind, which looks
 * up each ID in order and throws a NullPointerException naming the first one that is missing.
 */
package com.taltatro.smartcampus.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltatro.smartcampus.common.R;

/**
 * The private constructor is reached only from bind, after all nine lookups have returned a view.
 * So every public field of a built binding is non-null and never changes. rootView stays private
 * and is exposed through getRoot as the ConstraintLayout that the layout root is cast to. Both
 * inflate variants end in bind, and bind can also be called directly on a view tree inflated
 * elsewhere.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText codeEt;

  @NonNull
  public final ImageView codeIv;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final AppCompatButton loginBtn;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final CheckBox privacyPolicyCb;

  @NonNull
  public final TextView privacyPolicyCbTitle;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final EditText usernameEt;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull EditText codeEt,
      @NonNull ImageView codeIv, @NonNull TextView errorTv, @NonNull AppCompatButton loginBtn,
      @NonNull EditText passwordEt, @NonNull CheckBox privacyPolicyCb,
      @NonNull TextView privacyPolicyCbTitle, @NonNull TextView titleTv,
      @NonNull EditText usernameEt) {
    this.rootView = rootView;
    this.codeEt = codeEt;
    this.codeIv = codeIv;
    this.errorTv = errorTv;
    this.loginBtn = loginBtn;
    this.passwordEt = passwordEt;
    this.privacyPolicyCb = privacyPolicyCb;
    this.privacyPolicyCbTitle = privacyPolicyCbTitle;
    this.titleTv = titleTv;
    this.usernameEt = usernameEt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a parent and stays
    // unattached, for the caller to place itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so inflate returns the layout's own
    // root rather than the parent, and that root is what bind needs. Attaching is done afterwards
    // with addView. A null parent with attachToParent true throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Breaks out of the labelled block with the ID of the first missing view.
    int id;
    missingId: {
      // id is reassigned before each lookup, so at any break it names the view that was not found.
      // For example, if password_et is missing, the first four checks pass and the break leaves id
      // at R.id.password_et. When several views are missing, only the first in this order is
      // reported.
      id = R.id.code_et;
      // A view of another type under this ID would throw ClassCastException on assignment to the
      // typed local, not the missing-view exception.
      EditText codeEt = ViewBindings.findChildViewById(rootView, id);
      if (codeEt == null) {
        break missingId;
      }

      id = R.id.code_iv;
      ImageView codeIv = ViewBindings.findChildViewById(rootView, id);
      if (codeIv == null) {
        break missingId;
      }

      id = R.id.error_tv;
      TextView errorTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.login_btn;
      AppCompatButton loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.password_et;
      EditText passwordEt = ViewBindings.findChildViewById(rootView, id);
      if (passwordEt == null) {
        break missingId;
      }

      id = R.id.privacy_policy_cb;
      CheckBox privacyPolicyCb = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyCb == null) {
        break missingId;
      }

      id = R.id.privacy_policy_cb_title;
      TextView privacyPolicyCbTitle = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyCbTitle == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.username_et;
      EditText usernameEt = ViewBindings.findChildViewById(rootView, id);
      if (usernameEt == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. A root of another type throws
      // ClassCastException here, after all nine lookups have passed.
      return new ActivityLoginBinding((ConstraintLayout) rootView, codeEt, codeIv, errorTv,
          loginBtn, passwordEt, privacyPolicyCb, privacyPolicyCbTitle, titleTv, usernameEt);
    }
    // getResourceName returns the full name in package:type/entry form. In the missing password_et
    // case, the thrown message therefore ends in id/password_et.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
