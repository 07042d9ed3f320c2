package com.alvitec.android.campaign.campaigndetail.viewholders

import app.campaign.screen.CampaignScreenState

/**
 * The model class that Epoxy's annotation processor generates for InitiativeEpoxyHolder; the processor does not
 * run in this build. Each setter marks the model changed before it writes, as generated code does.
 */
class InitiativeEpoxyHolder_ : InitiativeEpoxyHolder() {
    override fun id(key: CharSequence?): InitiativeEpoxyHolder_ {
        super.id(key)
        return this
    }

    fun initiative(initiative: CampaignScreenState.InitiativePage.InitiativeDisplayItem): InitiativeEpoxyHolder_ {
        onMutation()
        this.initiative = initiative
        return this
    }

    fun setEventListener(eventListener: InitiativeEpoxyHolder.EventListener?) {
        onMutation()
        this.clickListener = eventListener
    }
}
