/*
 * An Epoxy row with no attributes that shows a fixed title, so every instance binds the same
 * string.
 */
package com.alvitec.android.campaign.campaigndetail.viewholders

import com.airbnb.epoxy.EpoxyModelClass
import com.alvitec.android.campaign.R
import com.alvitec.android.campaign.databinding.ListItemCampaignInitiativeTitleBinding
import com.alvitec.android.commonandroid.ui.base.epoxy.ViewBindingEpoxyModelWithHolder

/** The title above the campaign's initiatives, whatever state they are in. */
@EpoxyModelClass
abstract class InitiativeTitleEpoxyHolder : ViewBindingEpoxyModelWithHolder<ListItemCampaignInitiativeTitleBinding>() {

    override fun getDefaultLayout(): Int = R.layout.list_item_campaign_initiative_title

    override fun ListItemCampaignInitiativeTitleBinding.bind() {
        // The resource is resolved through the view's own context on each bind.
        textViewLabelTitle.setText(R.string.campaign_detail_initiative_title)
    }
}
