/*
 * Binds the dialog_zakat_time_frequency layout. inflate builds the view tree and hands the root to
 * bind, which finds the cancel and confirm buttons, the button row, the title and the time picker
 * by ID and passes them to the private constructor. Callers use the final fields to read the
 * picker and wire the buttons, and getRoot for the root ConstraintLayout. bind throws on the first
 * child it cannot find, so no instance is built with a view missing.
 */
package com.alvitec.android.personalization.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.alvitec.android.personalization.R;

public final class DialogZakatTimeFrequencyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonCancelled;

  @NonNull
  public final MaterialButton buttonConfirmed;

  /**
   * Same object as rootView, filled by casting the root in bind.
   */
  @NonNull
  public final ConstraintLayout dialogConfirmationContainer;

  @NonNull
  public final LinearLayout layoutButtonHorizontal;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TimePicker timePickerZakat;

  private DialogZakatTimeFrequencyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonCancelled, @NonNull MaterialButton buttonConfirmed,
      @NonNull ConstraintLayout dialogConfirmationContainer,
      @NonNull LinearLayout layoutButtonHorizontal, @NonNull TextView textViewTitle,
      @NonNull TimePicker timePickerZakat) {
    this.rootView = rootView;
    this.buttonCancelled = buttonCancelled;
    this.buttonConfirmed = buttonConfirmed;
    this.dialogConfirmationContainer = dialogConfirmationContainer;
    this.layoutButtonHorizontal = layoutButtonHorizontal;
    this.textViewTitle = textViewTitle;
    this.timePickerZakat = timePickerZakat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogZakatTimeFrequencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root gets no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogZakatTimeFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout root, which bind needs; parent still
    // supplies LayoutParams for it.
    View root = inflater.inflate(R.layout.dialog_zakat_time_frequency, parent, false);
    if (attachToParent) {
      // Only when attachToParent is true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogZakatTimeFrequencyBinding bind(@NonNull View rootView) {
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

      // Casting the root replaces an ID lookup. A root that is not a ConstraintLayout throws
      // ClassCastException here, before the remaining lookups.
      ConstraintLayout dialogConfirmationContainer = (ConstraintLayout) rootView;

      id = R.id.layoutButtonHorizontal;
      LinearLayout layoutButtonHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonHorizontal == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Looked up last; reaching the constructor means all five child lookups succeeded.
      id = R.id.timePickerZakat;
      TimePicker timePickerZakat = ViewBindings.findChildViewById(rootView, id);
      if (timePickerZakat == null) {
        break missingId;
      }

      return new DialogZakatTimeFrequencyBinding((ConstraintLayout) rootView, buttonCancelled,
          buttonConfirmed, dialogConfirmationContainer, layoutButtonHorizontal, textViewTitle,
          timePickerZakat);
    }
    // id holds the ID that failed. If timePickerZakat is missing, the message names the resource
    // of R.id.timePickerZakat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
