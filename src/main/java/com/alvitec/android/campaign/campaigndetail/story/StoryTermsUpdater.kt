/*
 * Holds a state reducer that copies several values into the current CampaignStoryState: the story
 * param, a ShowContent display state built from the param's campaign type, start date and story,
 * the insurance flag, and an annotated terms summary. The summary's first part is colored
 * according to the view model's dark-mode status. Its second part is underlined bold text tagged
 * with a "summary" string annotation that holds a URL string from resources, and the summary ends
 * with a period.
 */
package com.alvitec.android.campaign.campaigndetail.story

import androidx.compose.ui.text.buildAnnotatedString
import com.alvitec.android.campaign.R
import com.alvitec.android.campaign.api.model.StoryParam
import com.alvitec.android.campaign.campaigndetail.story.CampaignStoryViewModel.CampaignStoryState
import com.alvitec.android.campaign.campaigndetail.story.CampaignStoryViewModel.CampaignStoryState.DisplayState.ShowContent
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import app.darkmode.DarkModeStatus
import app.ui.compose.appendWithStyle
import kotlin.jvm.internal.Lambda
import ui.theme2.ColorTokens

class StoryTermsUpdater(
    private val storyParam: StoryParam,
    private val viewModel: CampaignStoryViewModel,
    private val isEnabled: Boolean
) : Lambda<CampaignStoryState>(1), (CampaignStoryState) -> CampaignStoryState {
    override fun invoke(setState: CampaignStoryState): CampaignStoryState = setState.copy(
        storyParam = storyParam,
        displayState = ShowContent(
            campaignType = storyParam.campaignType,
            campaignStartDateDisplay = storyParam.story.campaignStartDateDisplay,
            campaignStory = storyParam.story.campaignStory
        ),
        productSummary = run {
            // Only ENABLED uses accentLight, and every other status falls back to the link color.
            val primaryColor = when (viewModel.darkModeSetting.status) {
                DarkModeStatus.ENABLED -> ColorTokens.accentLight
                else -> ColorTokens.link
            }

            buildAnnotatedString {
                appendWithStyle(
                    color = primaryColor,
                    text = viewModel.resourceProvider.getString2(R.string.insurance_campaign_story_tnc_summary_1)
                )
                // The annotation covers only the text appended before pop(), so a click handler
                // can look up the URL by the "summary" tag within the underlined span alone.
                pushStringAnnotation("summary", viewModel.resourceProvider.getString2(R.string.insurance_campaign_footer_download_riplay_url))
                appendWithStyle(
                    color = ColorTokens.textPrimary,
                    text = viewModel.resourceProvider.getString2(R.string.insurance_campaign_story_tnc_summary_2),
                    textDecoration = TextDecoration.Underline,
                    fontWeight = FontWeight.Bold
                )
                pop()
                append(".")
            }
        },
        isInsuranceCampaign = isEnabled
    )
}
