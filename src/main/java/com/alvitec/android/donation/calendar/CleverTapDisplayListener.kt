/*
 * Receives a selected native display action and forwards its title, media and action URL to the
 * calendar activity as a view-model intent.
 */
package com.alvitec.android.donation.calendar

import app.common.callback.ActionCallback

class CleverTapDisplayListener(private val activity: DonationCalendarActivity) : ActionCallback {
    override fun onActionSelected(title: String, media: String, actionUrl: String) {
        activity.apply {
            sendIntent(
                DonationCalendarViewModel.DonationCalendarIntent.CleverTapNativeDisplay(title, media, actionUrl),
            )
        }
    }
}
