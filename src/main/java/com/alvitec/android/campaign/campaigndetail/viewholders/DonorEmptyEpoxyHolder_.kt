package com.alvitec.android.campaign.campaigndetail.viewholders

import app.campaign.screen.CampaignScreenState
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.alvitec.android.campaign.R
import com.alvitec.android.campaign.databinding.ListItemCampaignEmptyDonorBinding
import com.alvitec.android.commonandroid.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.alvitec.commonmodel.CampaignType

/**
 * The model class that Epoxy's annotation processor generates for DonorEmptyEpoxyHolder; the processor does not
 * run in this build. Each setter marks the model changed before it writes, as generated code does.
 */
class DonorEmptyEpoxyHolder_ : DonorEmptyEpoxyHolder() {
    override fun id(key: CharSequence?): DonorEmptyEpoxyHolder_ {
        super.id(key)
        return this
    }

    fun campaignDonor(campaignDonor: CampaignScreenState.CampaignDonors): DonorEmptyEpoxyHolder_ {
        onMutation()
        this.campaignDonor = campaignDonor
        return this
    }
}
