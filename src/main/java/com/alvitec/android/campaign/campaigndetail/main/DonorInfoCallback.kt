/*
 * Sends the four donor fields from a form to the activity as a ShowWakafConfirmationSheet action,
 * along with the fragment parameter of the effect that opened the form.
 */
package com.alvitec.android.campaign.campaigndetail.main

import unnamed.FourStringCallback

class DonorInfoCallback(
    private val activity: CampaignDetailActivity,
    private val screen: CampaignDetailEffect
) : FourStringCallback {
    override fun onSubmit(
        inputFullName: String,
        inputEmail: String,
        inputPhoneNumber: String,
        onBehalfOf: String
    ) {
        // screen must be a ShowCreateDonationFragment, because this cast throws ClassCastException
        // for any other effect.
        activity.onAction(
            CampaignDetailAction.ShowWakafConfirmationSheet(
                (screen as CampaignDetailEffect.ShowCreateDonationFragment).fragmentParam,
                inputFullName,
                inputEmail,
                inputPhoneNumber,
                onBehalfOf
            )
        )
    }
}
