package com.alvitec.android.campaign.campaigndetail.viewholders

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.campaign.model2.CampaignDetail
import com.alvitec.android.campaign.R
import com.alvitec.android.campaign.campaigndetail.state.PoolOfFundBadgeType
import com.alvitec.android.campaign.databinding.ListItemCampaignSummary2Binding
import com.alvitec.android.commonandroid.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.alvitec.commonmodel.CampaignType
import com.alvitec.kbpl.R.color
import com.alvitec.kbpl.R.drawable
import campaign.detail2.GoalButtonState
import donationpool.bindDonationPool
import app.campaign.screen.CampaignScreenState
import campaign.detail2.DonationProgressState

/**
 * The model class that Epoxy's annotation processor generates for CampaignSummaryV2EpoxyHolder; the processor does not
 * run in this build. Each setter marks the model changed before it writes, as generated code does.
 */
class CampaignSummaryV2EpoxyHolder_ : CampaignSummaryV2EpoxyHolder() {
    override fun id(key: CharSequence?): CampaignSummaryV2EpoxyHolder_ {
        super.id(key)
        return this
    }

    fun summary(summary: CampaignScreenState.CampaignRegularSummary): CampaignSummaryV2EpoxyHolder_ {
        onMutation()
        this.summary = summary
        return this
    }
    fun isCampaignLoved(isCampaignLoved: Boolean): CampaignSummaryV2EpoxyHolder_ {
        onMutation()
        this.isCampaignLoved = isCampaignLoved
        return this
    }
    fun eventListener(eventListener: CampaignSummaryV2EpoxyHolder.EventListener?): CampaignSummaryV2EpoxyHolder_ {
        onMutation()
        this.eventListener = eventListener
        return this
    }

    // As generated: the hashed attributes (summary, isCampaignLoved) decide whether the model changed and is bound again.
    override fun equals(other: Any?): Boolean =
        this === other || (other is CampaignSummaryV2EpoxyHolder_ && super.equals(other) && summary == other.summary && isCampaignLoved == other.isCampaignLoved)

    override fun hashCode(): Int = 31 * (31 * super.hashCode() + summary.hashCode()) + isCampaignLoved.hashCode()
}
