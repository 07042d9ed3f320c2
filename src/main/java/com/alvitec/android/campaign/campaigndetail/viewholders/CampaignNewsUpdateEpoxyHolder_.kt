package com.alvitec.android.campaign.campaigndetail.viewholders

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.campaign.model2.CampaignUpdate
import app.campaign.screen.CampaignScreenState
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.alvitec.android.campaign.R
import com.alvitec.android.campaign.databinding.ListItemCampaignNewsUpdateBinding
import com.alvitec.android.commonandroid.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import ui.util.setClickableLinks
import ui.util.toSpanned
import view.extensions.loadProfileImage

/**
 * The model class that Epoxy's annotation processor generates for CampaignNewsUpdateEpoxyHolder; the processor does not
 * run in this build. Each setter marks the model changed before it writes, as generated code does.
 */
class CampaignNewsUpdateEpoxyHolder_ : CampaignNewsUpdateEpoxyHolder() {
    override fun id(key: CharSequence?): CampaignNewsUpdateEpoxyHolder_ {
        super.id(key)
        return this
    }

    fun newsUpdate(newsUpdate: CampaignScreenState.CampaignNewsUpdate): CampaignNewsUpdateEpoxyHolder_ {
        onMutation()
        this.newsUpdate = newsUpdate
        return this
    }
    fun eventListener(eventListener: CampaignNewsUpdateEpoxyHolder.NewsUpdateEventListener?): CampaignNewsUpdateEpoxyHolder_ {
        onMutation()
        this.eventListener = eventListener
        return this
    }

    fun prefetchViewPool(prefetchViewPool: app.prefetch.PrefetchViewPool?): CampaignNewsUpdateEpoxyHolder_ {
        onMutation()
        this.prefetchViewPool = prefetchViewPool
        return this
    }
}
