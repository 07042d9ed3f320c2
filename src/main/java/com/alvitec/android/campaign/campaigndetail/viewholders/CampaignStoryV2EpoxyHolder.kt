/*
 * Binds the campaign story section: a title picked by campaign type, the story HTML rendered in a
 * WebView, the start date, and a tap area that reports the story back. bind() applies the WebView
 * settings before loading content, so they take effect for that load. Clicks are wrapped in
 * StoryEvent.OnRowClick carrying the current story and sent to eventListener if one is set.
 */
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

@EpoxyModelClass
abstract class CampaignStoryV2EpoxyHolder : ViewBindingEpoxyModelWithHolder<ListItemCampaignStorySection2Binding>() {

    @EpoxyAttribute
    var eventListener: StoryEventListener? = null

    @EpoxyAttribute
    lateinit var story: CampaignScreenState.CampaignStoryV2

    private val ListItemCampaignStorySection2Binding.context: Context get() = root.context

    private fun setupTitle(binding: ListItemCampaignStorySection2Binding) {
        // INSURANCE and WAKAF get their own titles; any other campaign type, including ones added
        // later, falls back to the generic story title.
        val titleRes = when (story.campaignType) {
            CampaignType.INSURANCE -> {
                R.string.insurance_campaign_story_title
            }
            CampaignType.WAKAF -> {
                R.string.wakaf_zenlavio_story_title
            }
            else -> {
                R.string.campaign_detail_story_new
            }
        }
        binding.textViewCampaignStoryTitle.text = binding.context.getString(titleRes)
    }

    private fun setupWebView(binding: ListItemCampaignStorySection2Binding) {
        // Turns on script execution, and overview mode together with a wide viewport zooms the
        // page out to fit the WebView's width.
        with(binding.webView.settings) {
            javaScriptEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
        }
    }

    override fun ListItemCampaignStorySection2Binding.bind() {
        setupTitle(this)
        setupWebView(this)

        // The story HTML goes through prepareHtmlImages, then buildEmailHtml wraps it with a
        // colour value and the dark-mode flag, so the page is rebuilt on every bind. Loading with
        // a base URL instead of plain loadData gives relative references something to resolve
        // against.
        webView.loadDataWithBaseURL(
            "https://.",
            HtmlUtils.buildEmailHtml(
                HtmlUtils.prepareHtmlImages(story.campaignStory),
                "#FEFEFE",
                webView.context.isDarkMode()
            ),
            "text/html",
            "UTF-8",
            null
        )

        textViewCampaignStoryDate.text = story.campaignStartDateDisplay
        // The event carries the story captured at bind time, so the listener gets the data that
        // was on screen when the row was tapped.
        storyClickArea.setOnClickListener {
            eventListener?.onStoryEvent(StoryEvent.OnRowClick(story))
        }
    }

    override fun getDefaultLayout(): Int = R.layout.list_item_campaign_story_section_2

    interface StoryEventListener {
        fun onStoryEvent(event: StoryEvent.OnRowClick)
    }

    sealed class StoryEvent {
        data class OnRowClick(val updatedStory: CampaignScreenState.CampaignStoryV2): StoryEvent()
    }
}
