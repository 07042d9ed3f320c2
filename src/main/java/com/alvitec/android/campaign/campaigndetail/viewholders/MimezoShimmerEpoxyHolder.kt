/*
 * Epoxy model for a placeholder item that only inflates list_item_campaign_mimezo_shimmer; it has
 * no attributes, so there is no data to bind.
 */
package com.alvitec.android.campaign.campaigndetail.viewholders

import com.airbnb.epoxy.EpoxyModelClass
import com.alvitec.android.campaign.R
import com.alvitec.android.campaign.databinding.ListItemCampaignMimezoShimmerBinding
import com.alvitec.android.commonandroid.ui.base.epoxy.ViewBindingEpoxyModelWithHolder

@EpoxyModelClass
abstract class MimezoShimmerEpoxyHolder: ViewBindingEpoxyModelWithHolder<ListItemCampaignMimezoShimmerBinding>() {
    override fun getDefaultLayout(): Int {
        return R.layout.list_item_campaign_mimezo_shimmer
    }

    /**
     * Left empty: the layout is shown as inflated.
     */
    override fun ListItemCampaignMimezoShimmerBinding.bind() {

    }
}
