package com.alvitec.android.campaign.campaigndetail.viewholders

import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import app.campaign.epoxy.CampaignSectionClickListener
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.alvitec.android.campaign.R
import com.alvitec.android.campaign.databinding.ListItemCampaignErrorDonorBinding
import com.alvitec.android.commonandroid.ui.base.epoxy.ViewBindingEpoxyModelWithHolder

/**
 * The model class that Epoxy's annotation processor generates for DonorErrorEpoxyHolder; the processor does not
 * run in this build. Each setter marks the model changed before it writes, as generated code does.
 */
class DonorErrorEpoxyHolder_ : DonorErrorEpoxyHolder() {
    override fun id(key: CharSequence?): DonorErrorEpoxyHolder_ {
        super.id(key)
        return this
    }

    fun eventListener(eventListener: CampaignSectionClickListener?): DonorErrorEpoxyHolder_ {
        onMutation()
        this.eventListener = eventListener
        return this
    }
}
