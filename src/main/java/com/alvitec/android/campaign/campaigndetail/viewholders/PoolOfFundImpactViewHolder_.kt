package com.alvitec.android.campaign.campaigndetail.viewholders

import androidx.core.view.isVisible
import app.campaign.screen.CampaignScreenState
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.alvitec.android.campaign.R
import com.alvitec.android.campaign.databinding.ListItemPofImpactBinding
import com.alvitec.android.commonandroid.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import view.extensions.loadImage

/**
 * The model class that Epoxy's annotation processor generates for PoolOfFundImpactViewHolder; the processor does not
 * run in this build. Each setter marks the model changed before it writes, as generated code does.
 */
class PoolOfFundImpactViewHolder_ : PoolOfFundImpactViewHolder() {
    override fun id(key: CharSequence?): PoolOfFundImpactViewHolder_ {
        super.id(key)
        return this
    }

    fun beneficiaryList(beneficiaryList: List<CampaignScreenState.PofImpact.BeneficiaryDisplay>): PoolOfFundImpactViewHolder_ {
        onMutation()
        this.beneficiaryList = beneficiaryList
        return this
    }
    fun request(request: CampaignScreenState.PofImpact.PofRequest?): PoolOfFundImpactViewHolder_ {
        onMutation()
        this.request = request
        return this
    }
    fun eventListener(eventListener: EventListener?): PoolOfFundImpactViewHolder_ {
        onMutation()
        this.eventListener = eventListener
        return this
    }
}
