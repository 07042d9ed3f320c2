/*
 * Epoxy model for the donor section when there are no donors. Binding shows the state's empty
 * description and picks an illustration by campaign type: insurance campaigns get their own image,
 * and every other type gets the donation image.
 */
package com.alvitec.android.campaign.campaigndetail.viewholders

import app.campaign.screen.CampaignScreenState
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.alvitec.android.campaign.R
import com.alvitec.android.campaign.databinding.ListItemCampaignEmptyDonorBinding
import com.alvitec.android.commonandroid.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.alvitec.commonmodel.CampaignType

@EpoxyModelClass
abstract class DonorEmptyEpoxyHolder :
    ViewBindingEpoxyModelWithHolder<ListItemCampaignEmptyDonorBinding>() {
    /**
     * Must be set before bind runs; reading this lateinit property unset throws
     * UninitializedPropertyAccessException.
     */
    @EpoxyAttribute
    lateinit var campaignDonor: CampaignScreenState.CampaignDonors

    override fun getDefaultLayout(): Int = R.layout.list_item_campaign_empty_donor

    override fun ListItemCampaignEmptyDonorBinding.bind() {
        val emptyImage =
            if (campaignDonor.campaignType == CampaignType.INSURANCE) R.drawable.empty_tabarru else R.drawable.empty_donation

        textViewCampaignDonorEmptyDescription.setText(campaignDonor.emptyDescription)
        imageViewCampaignDonorEmpty.setImageResource(emptyImage)
    }
}
