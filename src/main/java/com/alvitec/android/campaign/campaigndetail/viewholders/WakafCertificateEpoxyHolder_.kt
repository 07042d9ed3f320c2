package com.alvitec.android.campaign.campaigndetail.viewholders

import app.campaign.screen.CampaignScreenState
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.alvitec.android.campaign.R
import com.alvitec.android.campaign.databinding.ListItemCampaignWakafCertificateBinding
import com.alvitec.android.commonandroid.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import campaign.detail.ui.Certificate
import ui.theme2.Card

/**
 * The model class that Epoxy's annotation processor generates for WakafCertificateEpoxyHolder; the processor does not
 * run in this build. Each setter marks the model changed before it writes, as generated code does.
 */
class WakafCertificateEpoxyHolder_ : WakafCertificateEpoxyHolder() {
    override fun id(key: CharSequence?): WakafCertificateEpoxyHolder_ {
        super.id(key)
        return this
    }

    fun zenlavioInfo(zenlavioInfo: CampaignScreenState.WakafCertificate): WakafCertificateEpoxyHolder_ {
        onMutation()
        this.zenlavioInfo = zenlavioInfo
        return this
    }
}
