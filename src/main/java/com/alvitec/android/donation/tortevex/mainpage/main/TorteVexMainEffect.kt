/*
 * The view model emits these one-shot commands; the activity turns each into a dialog, a finish or
 * a navigation, and only the payment-streak command carries data.
 */
package com.alvitec.android.donation.tortevex.mainpage.main

sealed interface TorteVexMainEffect {
    data object ShowDatePickerDialog : TorteVexMainEffect
    data object BackToPreviousPage : TorteVexMainEffect
    data object GoToDonationPage : TorteVexMainEffect
    data class GoToPaymentStreakPage(
        val streaksRecovered: List<String>,
        val minDonation: Long,
    ) : TorteVexMainEffect
}
