/*
 * Chained setters for the donation reminder list item; each returns the builder. It takes the
 * reminder data, a callback given a Boolean and a callback given the clicked Reminder.
 */
package app.account.epoxy;

import androidx.annotation.NonNull;

import com.alvitec.android.account.account.DonationReminderData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.content.models.Reminder;

/** Builder for the donation reminder item model. */
public interface DonationReminderModelBuilder {
  DonationReminderModelBuilder donationReminderModel(@NonNull DonationReminderData donationReminderModel);

  DonationReminderModelBuilder id(CharSequence id);

  DonationReminderModelBuilder onReminderChecked(@NonNull Function1<? super Boolean, Unit> onReminderChecked);

  DonationReminderModelBuilder onReminderClick(@NonNull Function1<? super Reminder, Unit> onReminderClick);
}
