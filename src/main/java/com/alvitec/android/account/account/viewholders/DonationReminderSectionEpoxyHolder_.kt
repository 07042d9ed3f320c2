package com.alvitec.android.account.account.viewholders

import app.account.epoxy.DonationReminderModelBuilder
import app.content.models.Reminder
import com.alvitec.android.account.account.DonationReminderData

/**
 * The model class that Epoxy's annotation processor generates for DonationReminderSectionEpoxyHolder; the processor does not
 * run in this build. Each setter marks the model changed before it writes, as generated code does.
 */
class DonationReminderSectionEpoxyHolder_ : DonationReminderSectionEpoxyHolder(), DonationReminderModelBuilder {
    override fun id(id: CharSequence?): DonationReminderSectionEpoxyHolder_ = apply { super.id(id) }

    override fun donationReminderModel(donationReminderModel: DonationReminderData): DonationReminderSectionEpoxyHolder_ = apply {
        onMutation()
        this.donationReminderModel = donationReminderModel
    }

    override fun onReminderChecked(onReminderChecked: (Boolean) -> Unit): DonationReminderSectionEpoxyHolder_ = apply {
        onMutation()
        this.onReminderChecked = onReminderChecked
    }

    override fun onReminderClick(onReminderClick: (Reminder) -> Unit): DonationReminderSectionEpoxyHolder_ = apply {
        onMutation()
        this.onReminderClick = onReminderClick
    }

    // As generated models do: the model is re-bound when its data changes (the click callbacks are not compared).
    override fun equals(other: Any?): Boolean = other is DonationReminderSectionEpoxyHolder_ && super.equals(other) && donationReminderModel == other.donationReminderModel

    override fun hashCode(): Int = 31 * super.hashCode() + donationReminderModel.hashCode()
}
