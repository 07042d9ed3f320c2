/*
 * Binds the list_item_summary_donation_reminder_payment layout, a ConstraintLayout root with
 * twenty-four child views. These are four ConstraintLayout views named as buttons for clock, date,
 * day and frequency, and for each of those four a label TextView, a value TextView, a chevron
 * ImageView and a plain underline View. There is also a save MaterialButton, an alarm image and
 * two heading text views. Either inflate overload produces the view tree and calls bind, which
 * resolves every child by id in field declaration order before calling the private constructor. A
 * failed lookup stops bind with a NullPointerException naming the id, so a returned binding has
 * all twenty-four fields non-null.
 */
package com.alvitec.android.payment.databinding;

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

import com.google.android.material.button.MaterialButton;
import com.alvitec.android.payment.R;

public final class ListItemSummaryDonationReminderPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These four views are typed ConstraintLayout rather than as a button widget. The view found
   * under each id is assigned to this type, so a view of another class there makes bind throw
   * ClassCastException at the assignment.
   */
  @NonNull
  public final ConstraintLayout buttonClock;

  @NonNull
  public final ConstraintLayout buttonDate;

  @NonNull
  public final ConstraintLayout buttonDay;

  @NonNull
  public final ConstraintLayout buttonFrequency;

  /**
   * The lookup result for this id is assigned as a MaterialButton, so a different widget class
   * under buttonSaveReminder fails bind with ClassCastException rather than with the missing-view
   * error.
   */
  @NonNull
  public final MaterialButton buttonSaveReminder;

  @NonNull
  public final ImageView imageViewAlarm;

  /**
   * The chevron images follow the same clock, date, day and frequency order as the rows above.
   * bind looks them up in that order after the alarm image.
   */
  @NonNull
  public final ImageView imageViewClockChevron;

  @NonNull
  public final ImageView imageViewDateChevron;

  @NonNull
  public final ImageView imageViewDayChevron;

  @NonNull
  public final ImageView imageViewFrequencyChevron;

  /**
   * Clock, date, day and frequency each have two text views, one plain and one with the Value
   * suffix. bind resolves each plain view directly before its Value partner.
   */
  @NonNull
  public final TextView textViewClock;

  @NonNull
  public final TextView textViewClockValue;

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

  /**
   * The two heading text views are resolved after all four label and value pairs and before any
   * underline.
   */
  @NonNull
  public final TextView textViewWantToReminded;

  @NonNull
  public final TextView textViewWantToRemindedToDonate;

  /**
   * The underlines are typed as plain View, so bind only requires that a view with this id exists,
   * whatever its class. No ClassCastException can arise from these four lookups.
   */
  @NonNull
  public final View underlineClock;

  @NonNull
  public final View underlineDate;

  @NonNull
  public final View underlineDay;

  @NonNull
  public final View underlineFrequency;

  /**
   * Arguments arrive in the order bind resolves them, which matches the field declaration order.
   * Many parameters share a type, so swapping two of the same type still compiles. Any edit here
   * must keep the call at the end of bind aligned with this list.
   */
  private ListItemSummaryDonationReminderPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonClock, @NonNull ConstraintLayout buttonDate,
      @NonNull ConstraintLayout buttonDay, @NonNull ConstraintLayout buttonFrequency,
      @NonNull MaterialButton buttonSaveReminder, @NonNull ImageView imageViewAlarm,
      @NonNull ImageView imageViewClockChevron, @NonNull ImageView imageViewDateChevron,
      @NonNull ImageView imageViewDayChevron, @NonNull ImageView imageViewFrequencyChevron,
      @NonNull TextView textViewClock, @NonNull TextView textViewClockValue,
      @NonNull TextView textViewDate, @NonNull TextView textViewDateValue,
      @NonNull TextView textViewDay, @NonNull TextView textViewDayValue,
      @NonNull TextView textViewFrequency, @NonNull TextView textViewFrequencyValue,
      @NonNull TextView textViewWantToReminded, @NonNull TextView textViewWantToRemindedToDonate,
      @NonNull View underlineClock, @NonNull View underlineDate, @NonNull View underlineDay,
      @NonNull View underlineFrequency) {
    this.rootView = rootView;
    this.buttonClock = buttonClock;
    this.buttonDate = buttonDate;
    this.buttonDay = buttonDay;
    this.buttonFrequency = buttonFrequency;
    this.buttonSaveReminder = buttonSaveReminder;
    this.imageViewAlarm = imageViewAlarm;
    this.imageViewClockChevron = imageViewClockChevron;
    this.imageViewDateChevron = imageViewDateChevron;
    this.imageViewDayChevron = imageViewDayChevron;
    this.imageViewFrequencyChevron = imageViewFrequencyChevron;
    this.textViewClock = textViewClock;
    this.textViewClockValue = textViewClockValue;
    this.textViewDate = textViewDate;
    this.textViewDateValue = textViewDateValue;
    this.textViewDay = textViewDay;
    this.textViewDayValue = textViewDayValue;
    this.textViewFrequency = textViewFrequency;
    this.textViewFrequencyValue = textViewFrequencyValue;
    this.textViewWantToReminded = textViewWantToReminded;
    this.textViewWantToRemindedToDonate = textViewWantToRemindedToDonate;
    this.underlineClock = underlineClock;
    this.underlineDate = underlineDate;
    this.underlineDay = underlineDay;
    this.underlineFrequency = underlineFrequency;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSummaryDonationReminderPaymentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is detached and carries no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSummaryDonationReminderPaymentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps attachment out of the inflater, and addView below does it instead. This means a
    // true flag must come with a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.list_item_summary_donation_reminder_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSummaryDonationReminderPaymentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Each step stores its id in id before searching, so leaving the block through the label
    // always leaves id set to the view that was not found. Earlier ids are overwritten only after
    // their lookups succeed.
    missingId: {
      id = R.id.buttonClock;
      ConstraintLayout buttonClock = ViewBindings.findChildViewById(rootView, id);
      if (buttonClock == null) {
        break missingId;
      }

      id = R.id.buttonDate;
      ConstraintLayout buttonDate = ViewBindings.findChildViewById(rootView, id);
      if (buttonDate == null) {
        break missingId;
      }

      id = R.id.buttonDay;
      ConstraintLayout buttonDay = ViewBindings.findChildViewById(rootView, id);
      if (buttonDay == null) {
        break missingId;
      }

      id = R.id.buttonFrequency;
      ConstraintLayout buttonFrequency = ViewBindings.findChildViewById(rootView, id);
      if (buttonFrequency == null) {
        break missingId;
      }

      id = R.id.buttonSaveReminder;
      MaterialButton buttonSaveReminder = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveReminder == null) {
        break missingId;
      }

      id = R.id.imageViewAlarm;
      ImageView imageViewAlarm = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAlarm == null) {
        break missingId;
      }

      id = R.id.imageViewClockChevron;
      ImageView imageViewClockChevron = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClockChevron == null) {
        break missingId;
      }

      id = R.id.imageViewDateChevron;
      ImageView imageViewDateChevron = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDateChevron == null) {
        break missingId;
      }

      id = R.id.imageViewDayChevron;
      ImageView imageViewDayChevron = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDayChevron == null) {
        break missingId;
      }

      id = R.id.imageViewFrequencyChevron;
      ImageView imageViewFrequencyChevron = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFrequencyChevron == null) {
        break missingId;
      }

      id = R.id.textViewClock;
      TextView textViewClock = ViewBindings.findChildViewById(rootView, id);
      if (textViewClock == null) {
        break missingId;
      }

      id = R.id.textViewClockValue;
      TextView textViewClockValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewClockValue == null) {
        break missingId;
      }

      id = R.id.textViewDate;
      TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.textViewDateValue;
      TextView textViewDateValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewDateValue == null) {
        break missingId;
      }

      id = R.id.textViewDay;
      TextView textViewDay = ViewBindings.findChildViewById(rootView, id);
      if (textViewDay == null) {
        break missingId;
      }

      id = R.id.textViewDayValue;
      TextView textViewDayValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewDayValue == null) {
        break missingId;
      }

      id = R.id.textViewFrequency;
      TextView textViewFrequency = ViewBindings.findChildViewById(rootView, id);
      if (textViewFrequency == null) {
        break missingId;
      }

      id = R.id.textViewFrequencyValue;
      TextView textViewFrequencyValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewFrequencyValue == null) {
        break missingId;
      }

      id = R.id.textViewWantToReminded;
      TextView textViewWantToReminded = ViewBindings.findChildViewById(rootView, id);
      if (textViewWantToReminded == null) {
        break missingId;
      }

      id = R.id.textViewWantToRemindedToDonate;
      TextView textViewWantToRemindedToDonate = ViewBindings.findChildViewById(rootView, id);
      if (textViewWantToRemindedToDonate == null) {
        break missingId;
      }

      id = R.id.underlineClock;
      View underlineClock = ViewBindings.findChildViewById(rootView, id);
      if (underlineClock == null) {
        break missingId;
      }

      id = R.id.underlineDate;
      View underlineDate = ViewBindings.findChildViewById(rootView, id);
      if (underlineDate == null) {
        break missingId;
      }

      id = R.id.underlineDay;
      View underlineDay = ViewBindings.findChildViewById(rootView, id);
      if (underlineDay == null) {
        break missingId;
      }

      id = R.id.underlineFrequency;
      View underlineFrequency = ViewBindings.findChildViewById(rootView, id);
      if (underlineFrequency == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups have succeeded. The cast of the root here throws
      // ClassCastException if the root is not a ConstraintLayout, even though every child was
      // found.
      return new ListItemSummaryDonationReminderPaymentBinding((ConstraintLayout) rootView,
          buttonClock, buttonDate, buttonDay, buttonFrequency, buttonSaveReminder, imageViewAlarm,
          imageViewClockChevron, imageViewDateChevron, imageViewDayChevron,
          imageViewFrequencyChevron, textViewClock, textViewClockValue, textViewDate,
          textViewDateValue, textViewDay, textViewDayValue, textViewFrequency,
          textViewFrequencyValue, textViewWantToReminded, textViewWantToRemindedToDonate,
          underlineClock, underlineDate, underlineDay, underlineFrequency);
    }
    // For example, if buttonClock through textViewDayValue are all found but textViewFrequency is
    // missing, id equals R.id.textViewFrequency. getResourceName then turns it into the full
    // resource name shown in the message, and the later ids are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
