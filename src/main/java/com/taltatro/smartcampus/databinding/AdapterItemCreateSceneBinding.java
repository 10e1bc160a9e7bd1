/*
 * Binds the four child views of a row layout holding an icon, a type name, a sample text and a
 * trailing arrow. inflate builds the row and hands it to bind. bind resolves the four ids in order
 * and either returns an immutable instance or throws naming the first id it could not find.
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

public final class AdapterItemCreateSceneBinding implements ViewBinding {
  /**
   * Row root, returned by getRoot. bind casts it, so the top element of the layout must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowRightImageView;

  @NonNull
  public final TextView sampleTextView;

  @NonNull
  public final ImageView sceneIconImageView;

  @NonNull
  public final TextView sceneTypeNameTextView;

  /**
   * Private, so instances exist only after bind found all four views.
   */
  private AdapterItemCreateSceneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowRightImageView, @NonNull TextView sampleTextView,
      @NonNull ImageView sceneIconImageView, @NonNull TextView sceneTypeNameTextView) {
    this.rootView = rootView;
    this.arrowRightImageView = arrowRightImageView;
    this.sampleTextView = sampleTextView;
    this.sceneIconImageView = sceneIconImageView;
    this.sceneTypeNameTextView = sceneTypeNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemCreateSceneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the row is left detached with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemCreateSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the check below, so the returned root is the row itself, which is
    // what bind has to search.
    View root = inflater.inflate(R.layout.adapter_item_create_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemCreateSceneBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup leaves this block for the throw. The first absent id in this order,
    // arrow_right_image_view first, is the one named.
    missingId: {
      id = R.id.arrow_right_image_view;
      ImageView arrowRightImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightImageView == null) {
        break missingId;
      }

      id = R.id.sample_text_view;
      TextView sampleTextView = ViewBindings.findChildViewById(rootView, id);
      if (sampleTextView == null) {
        break missingId;
      }

      id = R.id.scene_icon_image_view;
      ImageView sceneIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (sceneIconImageView == null) {
        break missingId;
      }

      id = R.id.scene_type_name_text_view;
      TextView sceneTypeNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (sceneTypeNameTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new AdapterItemCreateSceneBinding((ConstraintLayout) rootView, arrowRightImageView,
          sampleTextView, sceneIconImageView, sceneTypeNameTextView);
    }
    // The message ends with a full resource name of the form package:id/sample_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
