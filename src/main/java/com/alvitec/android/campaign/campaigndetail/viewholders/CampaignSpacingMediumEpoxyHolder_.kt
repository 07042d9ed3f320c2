package com.alvitec.android.campaign.campaigndetail.viewholders

/**
 * The model class that Epoxy's annotation processor generates for CampaignSpacingMediumEpoxyHolder; the processor does not
 * run in this build. Each setter marks the model changed before it writes, as generated code does.
 */
class CampaignSpacingMediumEpoxyHolder_ : CampaignSpacingMediumEpoxyHolder() {
    override fun id(key: CharSequence?): CampaignSpacingMediumEpoxyHolder_ {
        super.id(key)
        return this
    }
}
