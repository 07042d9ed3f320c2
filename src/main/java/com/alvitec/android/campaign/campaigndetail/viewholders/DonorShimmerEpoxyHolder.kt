/*
 * Epoxy model that only inflates the donor shimmer placeholder layout. It carries no attributes
 * and binding sets nothing, so every instance looks identical.
 */
package com.alvitec.android.campaign.campaigndetail.viewholders

import com.airbnb.epoxy.EpoxyModelClass
import com.alvitec.android.campaign.R
import com.alvitec.android.campaign.databinding.ListItemCampaignDonorShimmerSectionBinding
import com.alvitec.android.commonandroid.ui.base.epoxy.ViewBindingEpoxyModelWithHolder

@EpoxyModelClass
abstract class DonorShimmerEpoxyHolder :
    ViewBindingEpoxyModelWithHolder<ListItemCampaignDonorShimmerSectionBinding>() {

    override fun ListItemCampaignDonorShimmerSectionBinding.bind() {
        // do nothing
    }

    override fun getDefaultLayout(): Int = R.layout.list_item_campaign_donor_shimmer_section
}
