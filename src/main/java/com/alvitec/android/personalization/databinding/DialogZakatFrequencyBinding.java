/*
 * Binds the dialog_zakat_frequency layout. inflate builds the view tree and passes its root to
 * bind, which finds seventeen required children by ID and stores them, with the root, in final
 * fields. The fields cover the once-a-month and once-a-year buttons, the save button, the date,
 * month and time rows with their text views, a space row and label, a title, and the viewAnnualy
 * and viewMonthly layouts. bind stops at the first missing child and throws, so a binding exists
 * only when every lookup succeeded; getRoot returns the root ConstraintLayout.
 */
package com.alvitec.android.personalization.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.alvitec.android.personalization.R;

/**
 * Unlike the other two dialog bindings here, no field aliases the root; the root is reachable only
 * through getRoot.
 */
public final class DialogZakatFrequencyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatButton, while the save button is a MaterialButton. Each field type must
   * match the class used in the layout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton buttonOnceAMonth;

  @NonNull
  public final AppCompatButton buttonOnceAYear;

  @NonNull
  public final MaterialButton buttonSaveZakatSetting;

  @NonNull
  public final LinearLayout layoutSpace;

  @NonNull
  public final LinearLayout layoutZakatDate;

  @NonNull
  public final LinearLayout layoutZakatMonth;

  @NonNull
  public final LinearLayout layoutZakatTime;

  @NonNull
  public final TextView textViewSpaceLabel;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewZakatDate;

  @NonNull
  public final TextView textViewZakatDateLabel;

  @NonNull
  public final TextView textViewZakatMonth;

  @NonNull
  public final TextView textViewZakatMonthLabel;

  @NonNull
  public final TextView textViewZakatTime;

  @NonNull
  public final TextView textViewZakatTimeLabel;

  @NonNull
  public final LinearLayout viewAnnualy;

  @NonNull
  public final LinearLayout viewMonthly;

  /**
   * Only stores references; all checking happens in bind before this is called.
   */
  private DialogZakatFrequencyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonOnceAMonth, @NonNull AppCompatButton buttonOnceAYear,
      @NonNull MaterialButton buttonSaveZakatSetting, @NonNull LinearLayout layoutSpace,
      @NonNull LinearLayout layoutZakatDate, @NonNull LinearLayout layoutZakatMonth,
      @NonNull LinearLayout layoutZakatTime, @NonNull TextView textViewSpaceLabel,
      @NonNull TextView textViewTitle, @NonNull TextView textViewZakatDate,
      @NonNull TextView textViewZakatDateLabel, @NonNull TextView textViewZakatMonth,
      @NonNull TextView textViewZakatMonthLabel, @NonNull TextView textViewZakatTime,
      @NonNull TextView textViewZakatTimeLabel, @NonNull LinearLayout viewAnnualy,
      @NonNull LinearLayout viewMonthly) {
    this.rootView = rootView;
    this.buttonOnceAMonth = buttonOnceAMonth;
    this.buttonOnceAYear = buttonOnceAYear;
    this.buttonSaveZakatSetting = buttonSaveZakatSetting;
    this.layoutSpace = layoutSpace;
    this.layoutZakatDate = layoutZakatDate;
    this.layoutZakatMonth = layoutZakatMonth;
    this.layoutZakatTime = layoutZakatTime;
    this.textViewSpaceLabel = textViewSpaceLabel;
    this.textViewTitle = textViewTitle;
    this.textViewZakatDate = textViewZakatDate;
    this.textViewZakatDateLabel = textViewZakatDateLabel;
    this.textViewZakatMonth = textViewZakatMonth;
    this.textViewZakatMonthLabel = textViewZakatMonthLabel;
    this.textViewZakatTime = textViewZakatTime;
    this.textViewZakatTimeLabel = textViewZakatTimeLabel;
    this.viewAnnualy = viewAnnualy;
    this.viewMonthly = viewMonthly;
  }

  /**
   * Returns the view given to bind, whether it came from inflate or straight from the caller.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogZakatFrequencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, so the root receives no LayoutParams from
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogZakatFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the inflater returns the layout root, not parent. Passing parent
    // still lets the root's layout attributes become LayoutParams before the optional addView
    // below.
    View root = inflater.inflate(R.layout.dialog_zakat_frequency, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, after inflation
      // has already happened.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogZakatFrequencyBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that was not found.
    missingId: {
      // Lookups run in this fixed order; if several views are missing, only the first in this
      // sequence is reported.
      id = R.id.buttonOnceAMonth;
      AppCompatButton buttonOnceAMonth = ViewBindings.findChildViewById(rootView, id);
      if (buttonOnceAMonth == null) {
        break missingId;
      }

      id = R.id.buttonOnceAYear;
      AppCompatButton buttonOnceAYear = ViewBindings.findChildViewById(rootView, id);
      if (buttonOnceAYear == null) {
        break missingId;
      }

      id = R.id.buttonSaveZakatSetting;
      MaterialButton buttonSaveZakatSetting = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveZakatSetting == null) {
        break missingId;
      }

      id = R.id.layoutSpace;
      LinearLayout layoutSpace = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpace == null) {
        break missingId;
      }

      id = R.id.layoutZakatDate;
      LinearLayout layoutZakatDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutZakatDate == null) {
        break missingId;
      }

      id = R.id.layoutZakatMonth;
      LinearLayout layoutZakatMonth = ViewBindings.findChildViewById(rootView, id);
      if (layoutZakatMonth == null) {
        break missingId;
      }

      id = R.id.layoutZakatTime;
      LinearLayout layoutZakatTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutZakatTime == null) {
        break missingId;
      }

      id = R.id.textViewSpaceLabel;
      TextView textViewSpaceLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewSpaceLabel == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textViewZakatDate;
      TextView textViewZakatDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewZakatDate == null) {
        break missingId;
      }

      id = R.id.textViewZakatDateLabel;
      TextView textViewZakatDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewZakatDateLabel == null) {
        break missingId;
      }

      id = R.id.textViewZakatMonth;
      TextView textViewZakatMonth = ViewBindings.findChildViewById(rootView, id);
      if (textViewZakatMonth == null) {
        break missingId;
      }

      id = R.id.textViewZakatMonthLabel;
      TextView textViewZakatMonthLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewZakatMonthLabel == null) {
        break missingId;
      }

      id = R.id.textViewZakatTime;
      TextView textViewZakatTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewZakatTime == null) {
        break missingId;
      }

      id = R.id.textViewZakatTimeLabel;
      TextView textViewZakatTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewZakatTimeLabel == null) {
        break missingId;
      }

      // These are the last two lookups; passing both means all seventeen children were found.
      id = R.id.viewAnnualy;
      LinearLayout viewAnnualy = ViewBindings.findChildViewById(rootView, id);
      if (viewAnnualy == null) {
        break missingId;
      }

      id = R.id.viewMonthly;
      LinearLayout viewMonthly = ViewBindings.findChildViewById(rootView, id);
      if (viewMonthly == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup. A root that is not a ConstraintLayout
      // therefore fails with ClassCastException rather than a missing-view error.
      return new DialogZakatFrequencyBinding((ConstraintLayout) rootView, buttonOnceAMonth,
          buttonOnceAYear, buttonSaveZakatSetting, layoutSpace, layoutZakatDate, layoutZakatMonth,
          layoutZakatTime, textViewSpaceLabel, textViewTitle, textViewZakatDate,
          textViewZakatDateLabel, textViewZakatMonth, textViewZakatMonthLabel, textViewZakatTime,
          textViewZakatTimeLabel, viewAnnualy, viewMonthly);
    }
    // For example, if layoutZakatMonth is absent, id equals R.id.layoutZakatMonth and the message
    // ends with that resource's full name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
