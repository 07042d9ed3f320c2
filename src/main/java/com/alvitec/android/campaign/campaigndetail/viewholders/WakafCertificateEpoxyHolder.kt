/*
 * Epoxy model that shows a wakaf certificate by hosting the Compose Certificate content, wrapped
 * in a Card, inside the layout's ComposeView.
 */
package com.alvitec.android.campaign.campaigndetail.viewholders

import app.campaign.screen.CampaignScreenState
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.alvitec.android.campaign.R
import com.alvitec.android.campaign.databinding.ListItemCampaignWakafCertificateBinding
import com.alvitec.android.commonandroid.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import campaign.detail.ui.Certificate
import ui.theme2.Card

@EpoxyModelClass
abstract class WakafCertificateEpoxyHolder :
    ViewBindingEpoxyModelWithHolder<ListItemCampaignWakafCertificateBinding>() {

    /**
     * Must be set before bind, since the composition reads it; lateinit throws if it was never
     * assigned.
     */
    @EpoxyAttribute
    lateinit var zenlavioInfo: CampaignScreenState.WakafCertificate

    override fun getDefaultLayout(): Int {
        return R.layout.list_item_campaign_wakaf_certificate
    }

    /**
     * setContent on every bind replaces the previous composition, so a recycled view shows the
     * current zenlavioInfo.
     */
    override fun ListItemCampaignWakafCertificateBinding.bind() {
        composeView.setContent {
            // Certificate receives the whole CampaignScreenState.WakafCertificate; no other data
            // from this model reaches the composition.
            Card {
                Certificate(zenlavioInfo)
            }
        }
    }
}
