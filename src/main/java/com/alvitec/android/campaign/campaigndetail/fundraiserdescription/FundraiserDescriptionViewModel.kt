/*
 * handleIntent does nothing with any intent it receives, leaving only the initial State passed to
 * the base class.
 */
package com.alvitec.android.campaign.campaigndetail.fundraiserdescription

import mvi.MviViewModel

class FundraiserDescriptionViewModel : MviViewModel<
    FundraiserDescriptionViewModel.Intent,
    FundraiserDescriptionViewModel.State,
    FundraiserDescriptionViewModel.Effect>(FundraiserDescriptionViewModel.State()) {

    abstract class Intent

    abstract class Effect

    class State

    override fun handleIntent(intent: Intent) {

    }

}
