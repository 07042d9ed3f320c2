package com.alvitec.android.campaign.campaigndetail.viewholders

/**
 * The model class that Epoxy's annotation processor generates for ShareEpoxyHolder; the processor does not
 * run in this build. Each setter marks the model changed before it writes, as generated code does.
 */
class ShareEpoxyHolder_ : ShareEpoxyHolder(), ShareEpoxyModelBuilder {
    override fun id(key: CharSequence?): ShareEpoxyHolder_ {
        super.id(key)
        return this
    }

    override fun eventListener(eventListener: ShareEpoxyHolder.EventListener?): ShareEpoxyHolder_ {
        onMutation()
        this.eventListener = eventListener
        return this
    }
}
