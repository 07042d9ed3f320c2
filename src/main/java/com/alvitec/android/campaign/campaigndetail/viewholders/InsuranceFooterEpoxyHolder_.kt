package com.alvitec.android.campaign.campaigndetail.viewholders

import banner.PurchasePendingState

/**
 * The model class that Epoxy's annotation processor generates for InsuranceFooterEpoxyHolder; the
 * processor does not run in this build. Each setter marks the model changed before it writes, as
 * generated code does.
 */
class InsuranceFooterEpoxyHolder_ : InsuranceFooterEpoxyHolder(), InsuranceFooterEpoxyModelBuilder {
    override fun id(key: CharSequence?): InsuranceFooterEpoxyHolder_ {
        super.id(key)
        return this
    }

    override fun eventListener(eventListener: EventListener?): InsuranceFooterEpoxyHolder_ {
        onMutation()
        this.eventListener = eventListener
        return this
    }

    override fun purchasePendingState(purchasePendingState: PurchasePendingState): InsuranceFooterEpoxyHolder_ {
        onMutation()
        this.purchasePendingState = purchasePendingState
        return this
    }
}
