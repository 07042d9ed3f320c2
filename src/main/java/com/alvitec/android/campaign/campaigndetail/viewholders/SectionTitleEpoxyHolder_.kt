package com.alvitec.android.campaign.campaigndetail.viewholders

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import balloon.AnimationType
import balloon.ArrowAlignment
import app.ui.balloon.BalloonDialog
import app.campaign.epoxy.OnRowClicked
import app.campaign.screen.CampaignScreenState
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.alvitec.android.campaign.R
import com.alvitec.android.campaign.databinding.ListItemCampaignTitleSectionBinding
import com.alvitec.android.commonandroid.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.alvitec.commonmodel.CampaignType
import com.alvitec.kbpl.R as KbplR
import com.alvitec.kbpl.resource.R as ResourceR
import fontloader.TypefaceLoader

/**
 * The model class that Epoxy's annotation processor generates for SectionTitleEpoxyHolder; the processor does not
 * run in this build. Each setter marks the model changed before it writes, as generated code does.
 */
class SectionTitleEpoxyHolder_ : SectionTitleEpoxyHolder() {
    override fun id(key: CharSequence?): SectionTitleEpoxyHolder_ {
        super.id(key)
        return this
    }

    fun titleSection(titleSection: CampaignScreenState.CampaignTitled): SectionTitleEpoxyHolder_ {
        onMutation()
        this.titleSection = titleSection
        return this
    }
    fun eventListener(eventListener: EventListener?): SectionTitleEpoxyHolder_ {
        onMutation()
        this.eventListener = eventListener
        return this
    }
}
