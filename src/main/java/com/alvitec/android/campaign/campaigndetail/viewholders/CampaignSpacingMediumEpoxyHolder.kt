/*
 * Inflates list_item_medium_spacing as a list row and binds no data, so every instance looks the
 * same and only the layout decides its size.
 */
package com.alvitec.android.campaign.campaigndetail.viewholders

import com.airbnb.epoxy.EpoxyModelClass
import com.alvitec.android.campaign.R
import com.alvitec.android.campaign.databinding.ListItemMediumSpacingBinding
import com.alvitec.android.commonandroid.ui.base.epoxy.ViewBindingEpoxyModelWithHolder

@EpoxyModelClass
abstract class CampaignSpacingMediumEpoxyHolder : ViewBindingEpoxyModelWithHolder<ListItemMediumSpacingBinding>() {
    /**
     * Left empty: the model has no attributes, so there is nothing to apply.
     */
    override fun ListItemMediumSpacingBinding.bind() {

    }

    override fun getDefaultLayout(): Int = R.layout.list_item_medium_spacing
}
