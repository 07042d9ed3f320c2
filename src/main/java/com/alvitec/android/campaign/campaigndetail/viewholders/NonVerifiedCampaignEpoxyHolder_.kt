package com.alvitec.android.campaign.campaigndetail.viewholders

/**
 * The model class that Epoxy's annotation processor generates for NonVerifiedCampaignEpoxyHolder; the processor
 * does not run in this build. Each setter marks the model changed before it writes, as generated code does.
 */
class NonVerifiedCampaignEpoxyHolder_ : NonVerifiedCampaignEpoxyHolder(), NonVerifiedCampaignEpoxyModelBuilder {
    override fun id(key: CharSequence?): NonVerifiedCampaignEpoxyHolder_ {
        super.id(key)
        return this
    }

    override fun eventListener(eventListener: NonVerifiedCampaignEpoxyHolder.EventListener?): NonVerifiedCampaignEpoxyHolder_ {
        onMutation()
        this.eventListener = eventListener
        return this
    }
}
