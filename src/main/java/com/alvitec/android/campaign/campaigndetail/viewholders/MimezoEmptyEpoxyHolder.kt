/*
 * Epoxy model for the empty row of the Mimezo section. When bound, it replaces the description
 * text with a wakaf-specific string only for WAKAF campaigns, and sets nothing for any other
 * campaign type.
 */
package com.alvitec.android.campaign.campaigndetail.viewholders

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.alvitec.android.campaign.R
import com.alvitec.android.campaign.databinding.ListItemCampaignEmptyMimezoBinding
import com.alvitec.android.commonandroid.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.alvitec.commonmodel.CampaignType

@EpoxyModelClass
abstract class MimezoEmptyEpoxyHolder : ViewBindingEpoxyModelWithHolder<ListItemCampaignEmptyMimezoBinding>() {

    /**
     * This must be set before bind runs, because bind reads it and an unset lateinit throws.
     */
    @EpoxyAttribute
    lateinit var campaignType: CampaignType

    override fun getDefaultLayout(): Int = R.layout.list_item_campaign_empty_mimezo

    override fun ListItemCampaignEmptyMimezoBinding.bind() {
        if (campaignType == CampaignType.WAKAF) {
            textViewCampaignMimezoEmptyDescription.text = root.context.getString(R.string.wakaf_campaign_detail_empty_mimezo)
        }
    }
}
