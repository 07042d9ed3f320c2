/*
 * Binds the dialog_zakat_custom_frequency layout to typed fields. inflate builds the view tree
 * from that layout and passes its root to bind. bind looks up each required child by ID and hands
 * them all to the private constructor. Callers then reach the cancel and confirm buttons, the
 * button row, the number picker and the title through final fields, and get the root from getRoot.
 * bind checks the children in a fixed order and throws on the first one it cannot find, so an
 * instance is only built once every lookup has succeeded.
 */
package com.alvitec.android.personalization.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.alvitec.android.personalization.R;

public final class DialogZakatCustomFrequencyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonCancelled;

  @NonNull
  public final MaterialButton buttonConfirmed;

  /**
   * Holds the same object as rootView; bind fills it by casting the root rather than by an ID
   * lookup.
   */
  @NonNull
  public final ConstraintLayout dialogConfirmationContainer;

  @NonNull
  public final LinearLayout layoutButtonHorizontal;

  @NonNull
  public final NumberPicker numberPickerZakat;

  @NonNull
  public final TextView textViewTitle;

  private DialogZakatCustomFrequencyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonCancelled, @NonNull MaterialButton buttonConfirmed,
      @NonNull ConstraintLayout dialogConfirmationContainer,
      @NonNull LinearLayout layoutButtonHorizontal, @NonNull NumberPicker numberPickerZakat,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonCancelled = buttonCancelled;
    this.buttonConfirmed = buttonConfirmed;
    this.dialogConfirmationContainer = dialogConfirmationContainer;
    this.layoutButtonHorizontal = layoutButtonHorizontal;
    this.numberPickerZakat = numberPickerZakat;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogZakatCustomFrequencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the layout root gets no LayoutParams from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogZakatCustomFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflater return the layout root itself, which bind
    // needs. Parent is still passed so the root's layout attributes can be turned into
    // LayoutParams.
    View root = inflater.inflate(R.layout.dialog_zakat_custom_frequency, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then fails here with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogZakatCustomFrequencyBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.buttonCancelled;
      MaterialButton buttonCancelled = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelled == null) {
        break missingId;
      }

      id = R.id.buttonConfirmed;
      MaterialButton buttonConfirmed = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirmed == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException. It needs no
      // null check because it is the argument itself.
      ConstraintLayout dialogConfirmationContainer = (ConstraintLayout) rootView;

      id = R.id.layoutButtonHorizontal;
      LinearLayout layoutButtonHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonHorizontal == null) {
        break missingId;
      }

      id = R.id.numberPickerZakat;
      NumberPicker numberPickerZakat = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerZakat == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new DialogZakatCustomFrequencyBinding((ConstraintLayout) rootView, buttonCancelled,
          buttonConfirmed, dialogConfirmationContainer, layoutButtonHorizontal, numberPickerZakat,
          textViewTitle);
    }
    // id still holds the last ID tried, which is the one that failed. For example, if
    // buttonConfirmed is absent, the message ends with the resource name of R.id.buttonConfirmed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
