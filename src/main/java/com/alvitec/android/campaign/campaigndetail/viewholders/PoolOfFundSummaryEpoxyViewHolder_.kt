package com.alvitec.android.campaign.campaigndetail.viewholders

import app.campaign.screen.CampaignScreenState

/**
 * The model class that Epoxy's annotation processor generates for PoolOfFundSummaryEpoxyViewHolder; the processor
 * does not run in this build. Each setter marks the model changed before it writes, as generated code does.
 */
class PoolOfFundSummaryEpoxyViewHolder_ : PoolOfFundSummaryEpoxyViewHolder(), PoolOfFundSummaryEpoxyModelBuilder {
    override fun id(key: CharSequence?): PoolOfFundSummaryEpoxyViewHolder_ {
        super.id(key)
        return this
    }

    override fun summary(campaignNonRegularSummary: CampaignScreenState.CampaignNonRegularSummary): PoolOfFundSummaryEpoxyViewHolder_ {
        onMutation()
        this.summary = campaignNonRegularSummary
        return this
    }

    override fun isCampaignLoved(z: Boolean): PoolOfFundSummaryEpoxyViewHolder_ {
        onMutation()
        this.isCampaignLoved = z
        return this
    }

    override fun eventListener(eventListener: PoolOfFundSummaryEpoxyViewHolder.EventListener?): PoolOfFundSummaryEpoxyViewHolder_ {
        onMutation()
        this.eventListener = eventListener
        return this
    }
}
