/*
 * An Epoxy row model for one initiative: bind copies the initiative's name and image into the view
 * and wires a tap to the listener with the initiative's id, and unbind removes that tap handler.
 */
package com.alvitec.android.campaign.campaigndetail.viewholders

import app.campaign.screen.CampaignScreenState
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.alvitec.android.campaign.R
import com.alvitec.android.campaign.databinding.ListItemCampaignInitiativePageBinding
import com.alvitec.android.commonandroid.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import view.extensions.loadImage

/** One initiative the campaign belongs to, in the initiatives carousel; tapping it opens its page. */
@EpoxyModelClass
abstract class InitiativeEpoxyHolder : ViewBindingEpoxyModelWithHolder<ListItemCampaignInitiativePageBinding>() {

    /**
     * It must be set before bind, otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    @EpoxyAttribute
    lateinit var initiative: CampaignScreenState.InitiativePage.InitiativeDisplayItem

    /**
     * DoNotHash leaves the listener out of the model's equality, so passing a new listener
     * instance alone does not cause a rebind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var clickListener: EventListener? = null

    override fun getDefaultLayout(): Int = R.layout.list_item_campaign_initiative_page

    override fun ListItemCampaignInitiativePageBinding.bind() {
        textViewInitiativeTitle.text = initiative.name
        imageViewInitiative.loadImage(initiative.image)
        // The listener is read at tap time, and ?. skips the call when none is set, so the tap is
        // ignored.
        layoutContainer.setOnClickListener { clickListener?.onInitiativeClick(initiative.id) }
    }

    override fun ListItemCampaignInitiativePageBinding.unbind() {
        // Clearing the handler keeps a recycled view from calling back with this model's
        // initiative.
        layoutContainer.setOnClickListener(null)
    }

    interface EventListener {
        fun onInitiativeClick(initiativeId: Int)
    }
}
