/*
 * Binds the dialog_confirmation layout: a LinearLayout root holding two MaterialButtons, a nested
 * LinearLayout and two TextViews. inflate creates the tree and hands it to bind, which resolves
 * five children by ID and reuses the root as dialogConfirmationContainer, so that field and
 * getRoot return the same object. Any missing child aborts bind with an exception naming it;
 * otherwise every field is non-null.
 */
package com.alvitec.android.commonui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
public final class DialogConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonCancelled;

  @NonNull
  public final MaterialButton buttonConfirmed;

  /**
   * Same object as rootView; it is never looked up by ID.
   */
  @NonNull
  public final LinearLayout dialogConfirmationContainer;

  @NonNull
  public final LinearLayout layoutButtonHorizontal;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  private DialogConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonCancelled, @NonNull MaterialButton buttonConfirmed,
      @NonNull LinearLayout dialogConfirmationContainer,
      @NonNull LinearLayout layoutButtonHorizontal, @NonNull TextView textViewDescription,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonCancelled = buttonCancelled;
    this.buttonConfirmed = buttonConfirmed;
    this.dialogConfirmationContainer = dialogConfirmationContainer;
    this.layoutButtonHorizontal = layoutButtonHorizontal;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, which bind needs; the parent only
    // supplies layout params here.
    View root = inflater.inflate(com.alvitec.android.commonui.R.layout.dialog_confirmation, parent, false);
    if (attachToParent) {
      // Requires a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in field order, and id is updated before each one, so after a break it names
    // the first absent view.
    missingId: {
      id = com.alvitec.android.commonui.R.id.buttonCancelled;
      MaterialButton buttonCancelled = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelled == null) {
        break missingId;
      }

      id = com.alvitec.android.commonui.R.id.buttonConfirmed;
      MaterialButton buttonConfirmed = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirmed == null) {
        break missingId;
      }

      // The container is the root view itself
      LinearLayout dialogConfirmationContainer = (LinearLayout) rootView;

      id = com.alvitec.android.commonui.R.id.layoutButtonHorizontal;
      LinearLayout layoutButtonHorizontal = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonHorizontal == null) {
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

      // dialogConfirmationContainer and the first argument are the same LinearLayout;
      // findChildViewById searches only descendants, so an ID on the root itself could not be
      // found that way.
      return new DialogConfirmationBinding((LinearLayout) rootView, buttonCancelled,
          buttonConfirmed, dialogConfirmationContainer, layoutButtonHorizontal, textViewDescription,
          textViewTitle);
    }
    // getResourceName turns the stored ID into a package:type/entry string for the message; a
    // missing layoutButtonHorizontal gives one ending id/layoutButtonHorizontal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
