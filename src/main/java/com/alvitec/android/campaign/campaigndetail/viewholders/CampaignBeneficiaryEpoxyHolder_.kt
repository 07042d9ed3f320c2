package com.alvitec.android.campaign.campaigndetail.viewholders

import app.campaign.screen.DisplayItem

/**
 * The model class that Epoxy's annotation processor generates for CampaignBeneficiaryEpoxyHolder; the processor
 * does not run in this build. Each setter marks the model changed before it writes, as generated code does.
 */
class CampaignBeneficiaryEpoxyHolder_ : CampaignBeneficiaryEpoxyHolder() {
    override fun id(key: CharSequence?): CampaignBeneficiaryEpoxyHolder_ {
        super.id(key)
        return this
    }

    fun model(model: DisplayItem.CampaignModel): CampaignBeneficiaryEpoxyHolder_ {
        onMutation()
        this.model = model
        return this
    }
}
