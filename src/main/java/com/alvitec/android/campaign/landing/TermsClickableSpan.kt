/*
 * Click handler for the terms link that sends the OpenTerms intent through the landing activity.
 */
package com.alvitec.android.campaign.landing

import android.text.style.ClickableSpan
import android.view.View

class TermsClickableSpan(private val activity: CampaignLandingActivity) : ClickableSpan() {

    override fun onClick(widget: View) {
        activity.sendIntent(CampaignLandingViewModel.Intent.OpenTerms)
    }
}
