package com.alvitec.android.campaign.campaigndetail.viewholders

/**
 * The model class that Epoxy's annotation processor generates for InitiativeTitleEpoxyHolder; the processor does not
 * run in this build.
 */
class InitiativeTitleEpoxyHolder_ : InitiativeTitleEpoxyHolder() {
    override fun id(key: CharSequence?): InitiativeTitleEpoxyHolder_ {
        super.id(key)
        return this
    }
}
