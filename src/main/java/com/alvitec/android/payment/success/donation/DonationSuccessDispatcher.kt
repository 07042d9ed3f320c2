package com.alvitec.android.payment.success.donation

import dalmerio.EvsaZaEvent

/**
 * Hands each event of the donation success screen to the activity's view model.
 */
class DonationSuccessDispatcher(
    private val activity: DonationSuccessActivity,
) : (EvsaZaEvent) -> Unit {
    override fun invoke(event: EvsaZaEvent) {
        activity.sendIntent(event)
    }
}
