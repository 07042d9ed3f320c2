/*
 * Turns each CalendarEvent from the Compose screen into an activity action: back navigation,
 * view-model intents for retry and month paging, a month picker dialog, or launching the native
 * display link.
 */
package com.alvitec.android.donation.calendar

import app.donation.calendar2.CalendarEvent
import android.os.Bundle
import com.alvitec.android.donation.R
import com.alvitec.kbpl.dialog.DatePickerCreateParam
import com.alvitec.kbpl.dialog.DatePickerDialogFragment

class UiEventHandler(private val activity: DonationCalendarActivity) : (CalendarEvent) -> Unit {
    override fun invoke(uiEvent: CalendarEvent) {
        when (uiEvent) {
            CalendarEvent.BackPressed -> activity.onBackPressed()
            CalendarEvent.Retry -> activity.apply { sendIntent(DonationCalendarViewModel.DonationCalendarIntent.Refresh) }
            CalendarEvent.ChangeMonthClicked -> activity.apply {
                val licDate = viewModel.stateLiveData.value?.selectedLocalDate
                val tag = DatePickerDialogFragment.TAG
                // With no state yet, the picker opens with year 0 and month 0.
                val ym = DatePickerCreateParam.YearMonth(
                    licDate?.year ?: 0,
                    licDate?.monthNumber ?: 0,
                    getString(R.string.my_donation_date_picker_title),
                    0L,
                )
                DatePickerDialogFragment().apply {
                    arguments = Bundle().apply {
                        // The picker reads its parameter from the arguments under this key, and
                        // the picked result returns through a DatePickedListener that holds the
                        // activity.
                        putParcelable("BUNDLE_KEY_PARAM", ym)
                    }
                    listener = DatePickedListener(this@UiEventHandler.activity)
                }.show(supportFragmentManager, tag)
            }
            CalendarEvent.NextMonthClicked -> activity.apply {
                sendIntent(DonationCalendarViewModel.DonationCalendarIntent.NextMonth)
            }
            CalendarEvent.PrevMonthClicked -> activity.apply {
                sendIntent(DonationCalendarViewModel.DonationCalendarIntent.PreviousMonth)
            }
            CalendarEvent.NativeDisplayClicked -> {
                val state = activity.viewModel.stateLiveData.value
                // A null state or URL becomes an empty string, and the native display is dismissed
                // right after the launch call.
                activity.appLinkRouter.launch(activity, state?.nativeDisplayActionUrl.orEmpty(), Bundle())
                activity.cleverTapNativeDisplayManager.dismiss()
            }
        }
    }
}
