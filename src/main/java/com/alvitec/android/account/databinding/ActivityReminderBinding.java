/*
 * Wraps the reminder screen's layout so callers reach its fourteen child views through typed final
 * fields instead of looking them up again. Both inflate overloads inflate the layout and pass its
 * root to bind. bind finds each child by id, casts it to its declared type and hands them all to
 * the private constructor. bind can also be called directly on a view tree that was inflated
 * elsewhere. If any child is absent, no binding is returned and an exception names the first
 * missing id, so a returned instance always has every field set.
 */
package com.alvitec.android.account.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.alvitec.android.commonui.view.AlvitecToolbar;

/**
 * Instances hold only references into one view tree and never reassign them, so a binding stays
 * tied to the root it was built from.
 */
public final class ActivityReminderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a ConstraintLayout, not a button widget, so click handling goes through the plain
   * View listener methods. buttonDay, buttonFrequency and buttonTime have the same type.
   */
  @NonNull
  public final ConstraintLayout buttonDate;

  @NonNull
  public final ConstraintLayout buttonDay;

  @NonNull
  public final ConstraintLayout buttonFrequency;

  /**
   * The only field whose type is a MaterialButton. If the view with this id in the layout changes
   * type, the cast in bind fails.
   */
  @NonNull
  public final MaterialButton buttonSaveReminder;

  @NonNull
  public final ConstraintLayout buttonTime;

  @NonNull
  public final AlvitecToolbar alvitecToolbar;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewDateValue;

  @NonNull
  public final TextView textViewDay;

  @NonNull
  public final TextView textViewDayValue;

  @NonNull
  public final TextView textViewFrequency;

  @NonNull
  public final TextView textViewFrequencyValue;

  @NonNull
  public final TextView textViewTime;

  @NonNull
  public final TextView textViewTimeValue;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup returned a non-null view.
   */
  private ActivityReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonDate, @NonNull ConstraintLayout buttonDay,
      @NonNull ConstraintLayout buttonFrequency, @NonNull MaterialButton buttonSaveReminder,
      @NonNull ConstraintLayout buttonTime, @NonNull AlvitecToolbar alvitecToolbar,
      @NonNull TextView textViewDate, @NonNull TextView textViewDateValue,
      @NonNull TextView textViewDay, @NonNull TextView textViewDayValue,
      @NonNull TextView textViewFrequency, @NonNull TextView textViewFrequencyValue,
      @NonNull TextView textViewTime, @NonNull TextView textViewTimeValue) {
    this.rootView = rootView;
    this.buttonDate = buttonDate;
    this.buttonDay = buttonDay;
    this.buttonFrequency = buttonFrequency;
    this.buttonSaveReminder = buttonSaveReminder;
    this.buttonTime = buttonTime;
    this.alvitecToolbar = alvitecToolbar;
    this.textViewDate = textViewDate;
    this.textViewDateValue = textViewDateValue;
    this.textViewDay = textViewDay;
    this.textViewDayValue = textViewDayValue;
    this.textViewFrequency = textViewFrequency;
    this.textViewFrequencyValue = textViewFrequencyValue;
    this.textViewTime = textViewTime;
    this.textViewTimeValue = textViewTimeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without LayoutParams from a container, and the
    // layout_ attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the root here, because attachToRoot is false.
    // Attaching, if requested, happens in the next step.
    View root = inflater.inflate(com.alvitec.android.account.R.layout.activity_reminder, parent, false);
    // attachToParent true needs a non-null parent, because parent.addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is attached, so if a child is missing the exception is thrown while
    // the root stays added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityReminderBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so a missing one can be reported.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return inside it. The code
    // after the block therefore runs only when some view was not found, and id still holds that
    // view's id.
    missingId: {
      // Lookups run in field order and stop at the first miss. If both buttonDay and textViewTime
      // are absent, only buttonDay is reported.
      id = com.alvitec.android.account.R.id.buttonDate;
      // findChildViewById searches the views under rootView. If a view with this id has a
      // different type, the cast throws a ClassCastException, which is not caught here.
      ConstraintLayout buttonDate = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonDate == null) {
        break missingId;
      }

      id = com.alvitec.android.account.R.id.buttonDay;
      ConstraintLayout buttonDay = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonDay == null) {
        break missingId;
      }

      id = com.alvitec.android.account.R.id.buttonFrequency;
      ConstraintLayout buttonFrequency = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonFrequency == null) {
        break missingId;
      }

      id = com.alvitec.android.account.R.id.buttonSaveReminder;
      MaterialButton buttonSaveReminder = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveReminder == null) {
        break missingId;
      }

      id = com.alvitec.android.account.R.id.buttonTime;
      ConstraintLayout buttonTime = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonTime == null) {
        break missingId;
      }

      id = com.alvitec.android.account.R.id.alvitecToolbar;
      AlvitecToolbar alvitecToolbar = (AlvitecToolbar) ViewBindings.findChildViewById(rootView, id);
      if (alvitecToolbar == null) {
        break missingId;
      }

      id = com.alvitec.android.account.R.id.textViewDate;
      TextView textViewDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = com.alvitec.android.account.R.id.textViewDateValue;
      TextView textViewDateValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewDateValue == null) {
        break missingId;
      }

      id = com.alvitec.android.account.R.id.textViewDay;
      TextView textViewDay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewDay == null) {
        break missingId;
      }

      id = com.alvitec.android.account.R.id.textViewDayValue;
      TextView textViewDayValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewDayValue == null) {
        break missingId;
      }

      id = com.alvitec.android.account.R.id.textViewFrequency;
      TextView textViewFrequency = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewFrequency == null) {
        break missingId;
      }

      id = com.alvitec.android.account.R.id.textViewFrequencyValue;
      TextView textViewFrequencyValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewFrequencyValue == null) {
        break missingId;
      }

      id = com.alvitec.android.account.R.id.textViewTime;
      TextView textViewTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }

      id = com.alvitec.android.account.R.id.textViewTimeValue;
      TextView textViewTimeValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTimeValue == null) {
        break missingId;
      }

      // The root itself is cast here, so a root that is not a ConstraintLayout fails with a
      // ClassCastException only after all fourteen lookups succeed.
      return new ActivityReminderBinding((ConstraintLayout) rootView, buttonDate, buttonDay,
          buttonFrequency, buttonSaveReminder, buttonTime, alvitecToolbar, textViewDate,
          textViewDateValue, textViewDay, textViewDayValue, textViewFrequency,
          textViewFrequencyValue, textViewTime, textViewTimeValue);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used for a missing view, so callers see the same exception type
    // whichever id is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
