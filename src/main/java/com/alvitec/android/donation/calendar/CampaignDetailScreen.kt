/*
 * Builds a state reducer that copies the state with the three native display fields replaced by
 * the given headline, image URL and deeplink.
 */
package com.alvitec.android.donation.calendar

fun nativeDisplayUpdate(
    headline: String,
    imageUrl: String,
    deeplink: String,
): (DonationCalendarViewModel.State) -> DonationCalendarViewModel.State = {
    it.copy(
        nativeDisplayTitle = headline,
        nativeDisplayMedia = imageUrl,
        nativeDisplayActionUrl = deeplink,
    )
}
