/*
 * Binds the dialog_process_completed_new layout, a LinearLayout root with a MaterialButton, an
 * ImageView and two TextViews found by ID. The root is stored twice, as rootView and as the public
 * constraintLayout field, so getRoot and that field return the same object. inflate creates the
 * tree and passes it to bind, which either builds the binding with all fields set or throws naming
 * the first missing ID.
 */
package com.alvitec.android.commonui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
public final class DialogProcessCompletedNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonClose;

  /**
   * Holds the root view as a LinearLayout; it is not looked up by ID.
   */
  @NonNull
  public final LinearLayout constraintLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  private DialogProcessCompletedNewBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonClose, @NonNull LinearLayout constraintLayout,
      @NonNull ImageView imageView, @NonNull TextView textViewDescription,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.constraintLayout = constraintLayout;
    this.imageView = imageView;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProcessCompletedNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProcessCompletedNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, which bind requires; parent
    // only provides layout params.
    View root = inflater.inflate(com.alvitec.android.commonui.R.layout.dialog_process_completed_new, parent, false);
    if (attachToParent) {
      // Needs a non-null parent, otherwise addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProcessCompletedNewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each of the four lookups, so a break leaves it on the one that failed.
    missingId: {
      id = com.alvitec.android.commonui.R.id.buttonClose;
      MaterialButton buttonClose = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      // The root view doubles as the constraintLayout field
      LinearLayout constraintLayout = (LinearLayout) rootView;

      id = com.alvitec.android.commonui.R.id.imageView;
      // A view with this ID that is not an ImageView throws ClassCastException here.
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = com.alvitec.android.commonui.R.id.textViewDescription;
      TextView textViewDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = com.alvitec.android.commonui.R.id.textViewTitle;
      TextView textViewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout twice, once here and once above, and both refer to the
      // same view.
      return new DialogProcessCompletedNewBinding((LinearLayout) rootView, buttonClose,
          constraintLayout, imageView, textViewDescription, textViewTitle);
    }
    // For a layout missing buttonClose, the message ends in id/buttonClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
