package com.alvitec.android.campaign.campaigndetail.viewholders

import app.campaign.screen.CampaignScreenState

/**
 * The model class that Epoxy's annotation processor generates for SectionTitleEpoxyHolder; the processor does not
 * run in this build. Each setter marks the model changed before it writes, as generated code does.
 */
class SectionTitleEpoxyHolder_ : SectionTitleEpoxyHolder() {
    override fun id(key: CharSequence?): SectionTitleEpoxyHolder_ {
        super.id(key)
        return this
    }

    fun titleSection(titleSection: CampaignScreenState.CampaignTitled): SectionTitleEpoxyHolder_ {
        onMutation()
        this.titleSection = titleSection
        return this
    }
    fun eventListener(eventListener: EventListener?): SectionTitleEpoxyHolder_ {
        onMutation()
        this.eventListener = eventListener
        return this
    }
}
