/*
 * Holds direct references to the views of the dialog_bottom_sheet_success_center layout under its
 * ConstraintLayout root. Either inflate overload builds the view tree and passes it to bind, which
 * looks up each named child by ID and hands all of them to the private constructor; a caller with
 * an already inflated view can call bind directly. No other state is kept, and every field is
 * assigned once, so none is null once bind returns.
 */
package com.alvitec.android.commonui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
public final class DialogBottomSheetSuccessCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonOk;

  @NonNull
  public final View holderData;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View space;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  private DialogBottomSheetSuccessCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonOk, @NonNull View holderData, @NonNull ImageView imageView,
      @NonNull View space, @NonNull TextView textViewDescription, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.holderData = holderData;
    this.imageView = imageView;
    this.space = space;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetSuccessCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetSuccessCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching supplies its layout params yet returns the layout
    // root itself; addView then attaches on request, which needs a non-null parent.
    View root = inflater.inflate(com.alvitec.android.commonui.R.layout.dialog_bottom_sheet_success_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetSuccessCenterBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing ID in this
    // order. findChildViewById searches only below the root and yields null for a root that is not
    // a ViewGroup.
    missingId: {
      id = com.alvitec.android.commonui.R.id.buttonOk;
      // A view with this ID but another type throws ClassCastException here instead of reaching
      // the missing-ID path.
      MaterialButton buttonOk = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = com.alvitec.android.commonui.R.id.holderData;
      View holderData = ViewBindings.findChildViewById(rootView, id);
      if (holderData == null) {
        break missingId;
      }

      id = com.alvitec.android.commonui.R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = com.alvitec.android.commonui.R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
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

      return new DialogBottomSheetSuccessCenterBinding((ConstraintLayout) rootView, buttonOk,
          holderData, imageView, space, textViewDescription, textViewTitle);
    }
    // getResourceName gives the package:type/entry name, so a layout lacking textViewTitle yields
    // a message ending in id/textViewTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
