/*
 * Provides an Epoxy model that shows the campaign shimmer layout without binding any data.
 */
package com.alvitec.android.explore.basic.viewholders

import com.alvitec.android.commonandroid.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.alvitec.android.explore.R
import com.alvitec.android.explore.databinding.ItemCampaignShimmerBinding

abstract class CampaignShimmerViewHolder : ViewBindingEpoxyModelWithHolder<ItemCampaignShimmerBinding>() {

    override fun getDefaultLayout(): Int = R.layout.item_campaign_shimmer

    /**
     * Empty: no view in the layout is given a value.
     */
    override fun ItemCampaignShimmerBinding.bind() {}
}
