/*
 * Epoxy model for the share row with WhatsApp and Facebook buttons. Each tap sends a fixed
 * ShareEvent object to the optional listener, which decides how to share. With a null listener the
 * buttons do nothing.
 */
package com.alvitec.android.campaign.campaigndetail.viewholders

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.alvitec.android.campaign.R
import com.alvitec.android.campaign.databinding.ListItemCampaignShareBinding
import com.alvitec.android.commonandroid.ui.base.epoxy.ViewBindingEpoxyModelWithHolder

@EpoxyModelClass
abstract class ShareEpoxyHolder : ViewBindingEpoxyModelWithHolder<ListItemCampaignShareBinding>() {

    @EpoxyAttribute
    var eventListener: EventListener? = null

    override fun getDefaultLayout(): Int = R.layout.list_item_campaign_share

    override fun ListItemCampaignShareBinding.bind() {
        buttonCampaignShareWhatsApp.setOnClickListener { eventListener?.onEvent(ShareEvent.WhatsAppShare) }

        buttonCampaignShareFacebook.setOnClickListener { eventListener?.onEvent(ShareEvent.FacebookShare) }
    }

    /**
     * The events carry no data, so they are objects, and a listener can tell them apart with is or
     * ==.
     */
    sealed class ShareEvent {

        object WhatsAppShare : ShareEvent()

        object FacebookShare : ShareEvent()
    }

    fun interface EventListener {

        fun onEvent(event: ShareEvent)
    }
}
