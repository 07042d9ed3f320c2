package com.alvitec.android.campaign.campaigndetail.viewholders

import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import app.campaign.screen.CampaignScreenState
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.alvitec.android.campaign.R
import com.alvitec.android.campaign.databinding.ListItemCampaignFundraiserBinding
import com.alvitec.android.campaign.databinding.ListItemFundraiserSectionBinding
import com.alvitec.android.commonandroid.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.alvitec.commonmodel.CampaignType
import com.alvitec.kbpl.R as KbplR
import com.alvitec.android.commonui.R as CommonUiR
import view.extensions.getContextColor
import view.extensions.loadProfileImage

/**
 * The model class that Epoxy's annotation processor generates for FundraiserEpoxyHolder; the processor does not
 * run in this build. Each setter marks the model changed before it writes, as generated code does.
 */
class FundraiserEpoxyHolder_ : FundraiserEpoxyHolder() {
    override fun id(key: CharSequence?): FundraiserEpoxyHolder_ {
        super.id(key)
        return this
    }

    fun fundraisers(fundraisers: List<CampaignScreenState.CampaignFundraiser.FundraiserDisplayItem>): FundraiserEpoxyHolder_ {
        onMutation()
        this.fundraisers = fundraisers
        return this
    }
    fun eventListener(eventListener: FundraiserEpoxyHolder.EventListener?): FundraiserEpoxyHolder_ {
        onMutation()
        this.eventListener = eventListener
        return this
    }
}
