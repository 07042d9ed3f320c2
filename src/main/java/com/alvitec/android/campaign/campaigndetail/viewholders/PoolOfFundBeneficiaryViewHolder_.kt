package com.alvitec.android.campaign.campaigndetail.viewholders

import app.campaign.screen.CampaignScreenState.PofImpact.BeneficiaryDisplay
import com.airbnb.epoxy.EpoxyController

/**
 * The model class that Epoxy's annotation processor generates for PoolOfFundBeneficiaryViewHolder; the processor
 * does not run in this build. Each setter marks the model changed before it writes, as generated code does.
 */
class PoolOfFundBeneficiaryViewHolder_ : PoolOfFundBeneficiaryViewHolder() {
    override fun id(key: CharSequence?): PoolOfFundBeneficiaryViewHolder_ {
        super.id(key)
        return this
    }

    fun beneficiary(beneficiary: BeneficiaryDisplay): PoolOfFundBeneficiaryViewHolder_ {
        onMutation()
        this.beneficiary = beneficiary
        return this
    }
}

/** Adds one beneficiary row to the controller, set up by modelInitializer. */
inline fun EpoxyController.poolOfFundBeneficiaryViewHolder(modelInitializer: PoolOfFundBeneficiaryViewHolder_.() -> Unit) {
    add(PoolOfFundBeneficiaryViewHolder_().apply { modelInitializer() })
}
