/*
 * Epoxy list item that binds a donation reminder's frequency, day, date and clock into the summary
 * reminder layout, and shows the date and day buttons only when their text is non-empty.
 */
package com.alvitec.android.payment.viewholders

import app.payment.item.DonationReminderItemViewModel
import androidx.annotation.Keep
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.alvitec.android.commonandroid.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.alvitec.android.payment.R
import com.alvitec.android.payment.databinding.ListItemSummaryDonationReminderPaymentBinding
import extensions.setVisibleIf

@Keep
@EpoxyModelClass
abstract class DonationReminderItemViewHolder :
    ViewBindingEpoxyModelWithHolder<ListItemSummaryDonationReminderPaymentBinding>() {

    @EpoxyAttribute
    lateinit var model: DonationReminderItemViewModel

    override fun getDefaultLayout(): Int = R.layout.list_item_summary_donation_reminder_payment

    override fun ListItemSummaryDonationReminderPaymentBinding.bind() {
        // The frequency is converted to display text here; day, date and clock are strings set as
        // given.
        textViewFrequencyValue.setText(model.frequency.toDisplayText())
        textViewDayValue.setText(model.day)
        textViewDateValue.setText(model.date)
        textViewClockValue.setText(model.clock)
        // An empty string hides its button, so a reminder with a day but no date shows only the
        // day button.
        buttonDate.setVisibleIf(model.date.length > 0)
        buttonDay.setVisibleIf(model.day.length > 0)
    }
}
