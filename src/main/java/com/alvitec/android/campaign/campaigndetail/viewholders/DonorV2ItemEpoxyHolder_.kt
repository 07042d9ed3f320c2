package com.alvitec.android.campaign.campaigndetail.viewholders

import app.campaign.screen.CampaignScreenState

/**
 * The model class that Epoxy's annotation processor generates for DonorV2ItemEpoxyHolder; the processor does not
 * run in this build. Each setter marks the model changed before it writes, as generated code does.
 */
class DonorV2ItemEpoxyHolder_ : DonorV2ItemEpoxyHolder() {
    override fun id(key: CharSequence?): DonorV2ItemEpoxyHolder_ {
        super.id(key)
        return this
    }

    fun donor(donor: CampaignScreenState.DonorDisplayItem): DonorV2ItemEpoxyHolder_ {
        onMutation()
        this.donor = donor
        return this
    }
}
