/*
 * Binds the donation reminder row from a DonationReminderData value: the title, a switch showing
 * whether the reminder is enabled, and a progress indicator shown while loading. Toggling the
 * switch reports the new state through onReminderChecked. Tapping the row opens the reminder
 * through onReminderClick only when loading has succeeded and the state is Enabled. unbind clears
 * both listeners, so a recycled view does not call the callbacks of an earlier model.
 */
package com.alvitec.android.account.account.viewholders

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import app.content.models.Reminder
import com.alvitec.android.account.R
import com.alvitec.android.account.account.DonationReminderData
import com.alvitec.android.account.databinding.ListItemAccountReminderBinding
import com.alvitec.android.commonandroid.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import androidx.annotation.Keep

@Keep
@EpoxyModelClass
abstract class DonationReminderSectionEpoxyHolder :
    ViewBindingEpoxyModelWithHolder<ListItemAccountReminderBinding>() {
    @EpoxyAttribute
    lateinit var donationReminderModel: DonationReminderData

    @EpoxyAttribute
    lateinit var onReminderChecked: (isChecked: Boolean) -> Unit

    @EpoxyAttribute
    lateinit var onReminderClick: (Reminder) -> Unit

    public override fun getDefaultLayout(): Int = R.layout.list_item_account_reminder

    override fun ListItemAccountReminderBinding.bind() {
        // Opening the reminder is only possible once loading finished and the reminder is enabled
        val reminderSectionListener: (View) -> Unit = {
            if (donationReminderModel.loadingStatus == DonationReminderData.LoadingStatus.SUCCESS) {
                // Any reminder state other than Enabled makes a tap do nothing.
                when (val data = donationReminderModel.reminderState) {
                    is DonationReminderData.ReminderState.Enabled -> onReminderClick.invoke(data.reminder)
                    else -> Unit
                }
            }
        }
        root.setOnClickListener(reminderSectionListener)
        textViewTitle.setText(donationReminderModel.title)
        with(switchSetting) {
            // Removing the listener before setting isChecked keeps this update made in code from
            // being reported through onReminderChecked as if the user had toggled the switch.
            setOnCheckedChangeListener(null)
            isChecked = donationReminderModel.reminderState is DonationReminderData.ReminderState.Enabled
            // The switch cannot be toggled while the status is LOADING.
            isEnabled = donationReminderModel.loadingStatus != DonationReminderData.LoadingStatus.LOADING
            setOnCheckedChangeListener { _, isChecked ->
                onReminderChecked.invoke(isChecked)
            }
        }
        when (donationReminderModel.loadingStatus) {
            DonationReminderData.LoadingStatus.LOADING -> progressCircular.visibility = View.VISIBLE
            DonationReminderData.LoadingStatus.SUCCESS -> progressCircular.visibility = View.GONE
        }
    }

    override fun ListItemAccountReminderBinding.unbind() {
        root.setOnClickListener(null)
        switchSetting.setOnCheckedChangeListener(null)
    }
}
