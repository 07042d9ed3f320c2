package com.alvitec.android.campaign.campaigndetail.story

import androidx.compose.ui.text.buildAnnotatedString
import com.alvitec.android.campaign.R
import com.alvitec.android.campaign.api.model.StoryParam
import com.alvitec.android.campaign.campaigndetail.story.CampaignStoryViewModel.CampaignStoryState
import com.alvitec.android.campaign.campaigndetail.story.CampaignStoryViewModel.CampaignStoryState.ContentState.ShowContentState
import app.darkmode.DarkModeStatus
import kotlin.jvm.internal.Lambda
import richtext.appendStyled
import ui.theme2.ColorTokens

class StoryTermsUpdater(
    private val storyParam: StoryParam,
    private val viewModel: CampaignStoryViewModel,
    private val isEnabled: Boolean
) : Lambda<CampaignStoryState>(1), (CampaignStoryState) -> CampaignStoryState {
    /**
     * Param, content and terms are set in one state update, so the info section and buttons appear
     * together.
     */
    override fun invoke(setState: CampaignStoryState): CampaignStoryState = setState.copy(
        param = storyParam,
        showContent = ShowContentState(
            campaignType = storyParam.campaignType,
            displayText = storyParam.story.campaignStartDateDisplay,
            storyContent = storyParam.story.campaignStory
        ),
        termsText = run {
            // In dark mode the lead-in text uses the lighter accent. Every other status uses the
            // link color.
            val primaryColor = when (viewModel.darkModeManager.status) {
                DarkModeStatus.ENABLED -> ColorTokens.accentLight
                else -> ColorTokens.link
            }

            buildAnnotatedString {
                appendStyled(
                    color = primaryColor,
                    text = viewModel.resourceProvider.getString2(R.string.insurance_campaign_story_tnc_summary_1)
                )
                // The "summary" tag carries the URL and spans only the second text part, so only
                // that part is linked.
                pushStringAnnotation("summary", viewModel.resourceProvider.getString2(R.string.insurance_campaign_footer_download_riplay_url))
                appendStyled(
                    color = ColorTokens.textPrimary,
                    text = viewModel.resourceProvider.getString2(R.string.insurance_campaign_story_tnc_summary_2),
                    decoration = c1.i_2.c,
                    weight = V0.x_2.j
                )
                // The annotation is closed before the final period, so the period falls outside
                // the linked span.
                pop()
                append(".")
            }
        },
        isEnabled = isEnabled
    )
}
