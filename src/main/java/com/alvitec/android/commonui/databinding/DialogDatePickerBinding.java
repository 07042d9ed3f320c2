/*
 * Binds the dialog_date_picker layout, a ConstraintLayout root with eight typed children: a
 * DatePicker, three NumberPickers, a nested ConstraintLayout, a MaterialButton and two TextViews.
 * inflate builds the tree and bind resolves the children by ID in alphabetical field order,
 * passing them to the private constructor. The binding only holds references and does not
 * configure any picker. A lookup that fails makes bind throw, so a returned instance has all eight
 * fields set.
 */
package com.alvitec.android.commonui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
public final class DialogDatePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonChoose;

  @NonNull
  public final MaterialButton buttonClose;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final NumberPicker dayPicker;

  /**
   * Found among the root's descendants, unlike the root itself, which is exposed only through
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final NumberPicker monthPicker;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final NumberPicker yearPicker;

  private DialogDatePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonChoose, @NonNull MaterialButton buttonClose,
      @NonNull DatePicker datePicker, @NonNull NumberPicker dayPicker,
      @NonNull ConstraintLayout layoutTop, @NonNull NumberPicker monthPicker,
      @NonNull TextView textTitle, @NonNull NumberPicker yearPicker) {
    this.rootView = rootView;
    this.buttonChoose = buttonChoose;
    this.buttonClose = buttonClose;
    this.datePicker = datePicker;
    this.dayPicker = dayPicker;
    this.layoutTop = layoutTop;
    this.monthPicker = monthPicker;
    this.textTitle = textTitle;
    this.yearPicker = yearPicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false; parent, if given, only
    // shapes its layout params.
    View root = inflater.inflate(com.alvitec.android.commonui.R.layout.dialog_date_picker, parent, false);
    if (attachToParent) {
      // Adding here rather than through the inflater keeps root pointing at the layout, not at
      // parent; a null parent with attachToParent true throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDatePickerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its ID in id, so leaving the block by break reports the first of
    // the eight that is missing.
    missingId: {
      id = com.alvitec.android.commonui.R.id.buttonChoose;
      TextView buttonChoose = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonChoose == null) {
        break missingId;
      }

      id = com.alvitec.android.commonui.R.id.buttonClose;
      MaterialButton buttonClose = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = com.alvitec.android.commonui.R.id.datePicker;
      // A view with this ID that is not a DatePicker fails this cast with ClassCastException.
      DatePicker datePicker = (DatePicker) ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = com.alvitec.android.commonui.R.id.dayPicker;
      NumberPicker dayPicker = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
      if (dayPicker == null) {
        break missingId;
      }

      id = com.alvitec.android.commonui.R.id.layoutTop;
      ConstraintLayout layoutTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = com.alvitec.android.commonui.R.id.monthPicker;
      NumberPicker monthPicker = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
      if (monthPicker == null) {
        break missingId;
      }

      id = com.alvitec.android.commonui.R.id.textTitle;
      TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = com.alvitec.android.commonui.R.id.yearPicker;
      NumberPicker yearPicker = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
      if (yearPicker == null) {
        break missingId;
      }

      // Reached only if all eight lookups succeed; a root that is not a ConstraintLayout fails the
      // cast.
      return new DialogDatePickerBinding((ConstraintLayout) rootView, buttonChoose, buttonClose,
          datePicker, dayPicker, layoutTop, monthPicker, textTitle, yearPicker);
    }
    // The message uses the full resource name, for example one ending id/monthPicker when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
