package com.alvitec.android.campaign.campaigndetail.viewholders

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.zenlavio.ZenlavioType
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.alvitec.android.campaign.R
import com.alvitec.android.campaign.databinding.ListItemZenlavioInfo2Binding
import com.alvitec.android.commonandroid.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.alvitec.commonmodel.CampaignType
import com.alvitec.kbpl.R.color
import com.alvitec.kbpl.R.drawable
import view.extensions.CachedImageSpan
import view.extensions.loadProfileImage
import app.campaign.screen.CampaignScreenState.CampaignRelation
import app.campaign.screen.CampaignScreenState.ZenlavioInfo
import app.campaign.screen.CampaignScreenState.ZenlavioInfo.ZenlavioInfoContent
import app.campaign.screen.CampaignScreenState.ZenlavioInfo.ZenlavioInfoState
import app.campaign.model2.VerificationStatus

/**
 * The model class that Epoxy's annotation processor generates for ZenlavioInfoV2EpoxyHolder; the processor does not
 * run in this build. Each setter marks the model changed before it writes, as generated code does.
 */
class ZenlavioInfoV2EpoxyHolder_ : ZenlavioInfoV2EpoxyHolder() {
    override fun id(key: CharSequence?): ZenlavioInfoV2EpoxyHolder_ {
        super.id(key)
        return this
    }

    fun zenlavio(zenlavio: ZenlavioInfo): ZenlavioInfoV2EpoxyHolder_ {
        onMutation()
        this.zenlavio = zenlavio
        return this
    }
    fun eventListener(eventListener: ZenlavioInfoV2EpoxyHolder.EventListener?): ZenlavioInfoV2EpoxyHolder_ {
        onMutation()
        this.eventListener = eventListener
        return this
    }

    // As generated: the hashed attribute (zenlavio) decides whether the model changed and is bound again.
    override fun equals(other: Any?): Boolean =
        this === other || (other is ZenlavioInfoV2EpoxyHolder_ && super.equals(other) && zenlavio == other.zenlavio)

    override fun hashCode(): Int = 31 * super.hashCode() + zenlavio.hashCode()
}
