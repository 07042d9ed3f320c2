/*
 * Adds chainable setters to PoolOfFundZenlavioInfoEpoxyHolder, so a controller can fill in its
 * info and its two listeners before it uses the model. Each setter returns this, which lets all
 * the calls be chained in one expression.
 */
package com.alvitec.android.campaign.campaigndetail.viewholders

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import app.zenlavio.ZenlavioType
import app.campaign.screen.CampaignScreenState.PoolOfFundZenlavioInfo
import app.campaign.model2.VerificationStatus
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.alvitec.android.campaign.R
import com.alvitec.android.campaign.databinding.ListItemPofZenlavioInfoBinding
import com.alvitec.android.commonandroid.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.alvitec.kbpl.R as KbplR
import app.campaign.model2.DonationType2
import view.extensions.CachedImageSpan
import view.extensions.loadProfileImage

/**
 * The model class that Epoxy's annotation processor generates for PoolOfFundZenlavioInfoEpoxyHolder; the processor does not
 * run in this build. Each setter marks the model changed before it writes, as generated code does.
 */
class PoolOfFundZenlavioInfoEpoxyHolder_ : PoolOfFundZenlavioInfoEpoxyHolder() {
    /**
     * Calls the base id and only narrows the return type, so a chain keeps this subclass.
     */
    override fun id(key: CharSequence?): PoolOfFundZenlavioInfoEpoxyHolder_ {
        super.id(key)
        return this
    }

    fun zenlavioInfo(zenlavioInfo: PoolOfFundZenlavioInfo): PoolOfFundZenlavioInfoEpoxyHolder_ {
        // With Epoxy's validation on, onMutation throws once the model has been added to a
        // controller, so set every attribute before adding it.
        onMutation()
        this.zenlavioInfo = zenlavioInfo
        return this
    }
    fun listener(listener: PoolOfFundZenlavioInfoEpoxyHolder.ZenlavioActionListener?): PoolOfFundZenlavioInfoEpoxyHolder_ {
        // The two listeners are separate and nullable; passing null clears this one and leaves
        // listenerWakafLabel untouched.
        onMutation()
        this.listener = listener
        return this
    }
    fun listenerWakafLabel(listenerWakafLabel: PoolOfFundZenlavioInfoEpoxyHolder.WakafLabelActionListener?): PoolOfFundZenlavioInfoEpoxyHolder_ {
        // Setting this listener leaves the other one as it was.
        onMutation()
        this.listenerWakafLabel = listenerWakafLabel
        return this
    }
}
