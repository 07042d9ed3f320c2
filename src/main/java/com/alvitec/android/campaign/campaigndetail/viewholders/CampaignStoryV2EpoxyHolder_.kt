package com.alvitec.android.campaign.campaigndetail.viewholders

import android.content.Context
import app.campaign.screen.CampaignScreenState
import app.format.HtmlUtils
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.alvitec.android.campaign.R
import com.alvitec.android.campaign.databinding.ListItemCampaignStorySection2Binding
import com.alvitec.android.commonandroid.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.alvitec.commonmodel.CampaignType
import view.extensions.isDarkMode

/**
 * The model class that Epoxy's annotation processor generates for CampaignStoryV2EpoxyHolder; the processor does not
 * run in this build. Each setter marks the model changed before it writes, as generated code does.
 */
class CampaignStoryV2EpoxyHolder_ : CampaignStoryV2EpoxyHolder() {
    override fun id(key: CharSequence?): CampaignStoryV2EpoxyHolder_ {
        super.id(key)
        return this
    }

    fun story(story: CampaignScreenState.CampaignStoryV2): CampaignStoryV2EpoxyHolder_ {
        onMutation()
        this.story = story
        return this
    }
    fun eventListener(eventListener: CampaignStoryV2EpoxyHolder.StoryEventListener?): CampaignStoryV2EpoxyHolder_ {
        onMutation()
        this.eventListener = eventListener
        return this
    }
}
