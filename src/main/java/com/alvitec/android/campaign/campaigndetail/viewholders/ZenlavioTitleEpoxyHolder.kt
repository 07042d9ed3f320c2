/*
 * Epoxy model showing the static zenlavio title layout. It has no attributes and bind sets
 * nothing, so its content comes entirely from the layout resource.
 */
package com.alvitec.android.campaign.campaigndetail.viewholders

import com.airbnb.epoxy.EpoxyModelClass
import com.alvitec.android.campaign.R
import com.alvitec.android.campaign.databinding.ItemZenlavioTitleBinding
import com.alvitec.android.commonandroid.ui.base.epoxy.ViewBindingEpoxyModelWithHolder

@EpoxyModelClass
abstract class ZenlavioTitleEpoxyHolder : ViewBindingEpoxyModelWithHolder<ItemZenlavioTitleBinding>() {
    override fun ItemZenlavioTitleBinding.bind() {
    }

    override fun getDefaultLayout(): Int = R.layout.item_zenlavio_title
}
