package com.alvitec.android.campaign.campaigndetail.viewholders

import app.campaign.epoxy.CampaignSectionClickListener

/**
 * The model class that Epoxy's annotation processor generates for InitiativeErrorEpoxyHolder; the processor does not
 * run in this build. Each setter marks the model changed before it writes, as generated code does.
 */
class InitiativeErrorEpoxyHolder_ : InitiativeErrorEpoxyHolder() {
    override fun id(key: CharSequence?): InitiativeErrorEpoxyHolder_ {
        super.id(key)
        return this
    }

    fun eventListener(eventListener: CampaignSectionClickListener?): InitiativeErrorEpoxyHolder_ {
        onMutation()
        this.eventListener = eventListener
        return this
    }
}
