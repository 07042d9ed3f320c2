package com.alvitec.android.campaign.campaigndetail.viewholders

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.view.isVisible
import app.campaign.epoxy.CampaignItemClickListener
import app.campaign.screen.CampaignScreenState
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.alvitec.android.campaign.R
import com.alvitec.android.campaign.databinding.ListItemCampaignMimezo2Binding
import com.alvitec.android.commonandroid.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.alvitec.commonmodel.CampaignType
import view.extensions.getContextColor
import view.extensions.loadProfileImage

/**
 * The model class that Epoxy's annotation processor generates for MimezoV2ItemEpoxyHolder; the processor does not
 * run in this build. Each setter marks the model changed before it writes, as generated code does.
 */
class MimezoV2ItemEpoxyHolder_ : MimezoV2ItemEpoxyHolder() {
    override fun id(key: CharSequence?): MimezoV2ItemEpoxyHolder_ {
        super.id(key)
        return this
    }

    fun mimezo(mimezo: CampaignScreenState.MimezoDisplayItem): MimezoV2ItemEpoxyHolder_ {
        onMutation()
        this.mimezo = mimezo
        return this
    }
    fun campaignType(campaignType: CampaignType): MimezoV2ItemEpoxyHolder_ {
        onMutation()
        this.campaignType = campaignType
        return this
    }
    fun eventListener(eventListener: CampaignItemClickListener?): MimezoV2ItemEpoxyHolder_ {
        onMutation()
        this.eventListener = eventListener
        return this
    }

    // As generated: the hashed attribute (mimezo) decides whether the model changed and is bound again.
    override fun equals(other: Any?): Boolean =
        this === other || (other is MimezoV2ItemEpoxyHolder_ && super.equals(other) && mimezo == other.mimezo)

    override fun hashCode(): Int = 31 * super.hashCode() + mimezo.hashCode()
}
