/*
 * Shows a campaign's not-verified notice as an Epoxy row built on view binding. bind writes the
 * fixed label and sends taps to eventListener, which may be null. unbind then drops the click
 * handler, so a recycled view keeps no listener from the row it showed before.
 */
package com.alvitec.android.campaign.campaigndetail.viewholders

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.alvitec.android.campaign.R
import com.alvitec.android.campaign.databinding.ListItemCampaignNonVerifiedBinding
import com.alvitec.android.commonandroid.ui.base.epoxy.ViewBindingEpoxyModelWithHolder

/** The notice of an open medical campaign whose data is not verified; tapping it offers a report. */
@EpoxyModelClass
abstract class NonVerifiedCampaignEpoxyHolder : ViewBindingEpoxyModelWithHolder<ListItemCampaignNonVerifiedBinding>() {

    /**
     * DoNotHash keeps the listener out of equals and hashCode, so a new listener alone never
     * causes a rebind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var eventListener: EventListener? = null

    override fun getDefaultLayout(): Int = R.layout.list_item_campaign_non_verified

    override fun ListItemCampaignNonVerifiedBinding.bind() {
        textViewVericationStatus.setText(R.string.campaign_detail_non_verified_label)
        textViewVericationStatus.setOnClickListener { eventListener?.onNonVerifiedReportClick() }
    }

    override fun ListItemCampaignNonVerifiedBinding.unbind() {
        textViewVericationStatus.setOnClickListener(null)
    }

    interface EventListener {
        fun onNonVerifiedReportClick()
    }
}
