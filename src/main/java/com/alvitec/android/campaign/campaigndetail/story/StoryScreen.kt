/*
 * Renders the story tab in Compose from CampaignStoryState: StoryScreen observes the view model's
 * LiveData and hands each state to StoryPage, which lays out a top button, the scrolling story, an
 * optional pending-purchase banner and the bottom buttons. Nothing here changes state; every tap
 * becomes an Intent passed to sendIntent, and the caller decides what it does. The story body
 * appears only when displayState is ShowContent, while the banner and buttons read other fields,
 * so they can show even when the body is absent.
 */
package com.alvitec.android.campaign.campaigndetail.story

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import app.campaign.insurance.showProductSummary
import app.ui.theme.ButtonVariant
import banner.BannerType
import banner.PurchasePendingScreen
import banner.PurchasePendingState
import button.AppButton
import com.alvitec.android.campaign.R
import com.alvitec.android.campaign.api.model.StoryParam
import com.alvitec.android.campaign.campaigndetail.story.CampaignStoryViewModel.CampaignStoryState
import com.alvitec.android.campaign.campaigndetail.story.CampaignStoryViewModel.Intent
import com.alvitec.commonmodel.CampaignType
import designsystem.AppTheme

/**
 * The campaign story page for [CampaignStoryViewModel]: the story, the insurance product summary,
 * a pending insurance purchase and the donate buttons. Each tap goes to [sendIntent].
 */
@Composable
fun StoryScreen(viewModel: CampaignStoryViewModel, sendIntent: (Intent) -> Unit) {
    // Seeding observeAsState with viewModel.state gives the first frame real data before the
    // LiveData emits; each later emission recomposes with the new state.
    val state = viewModel.stateLiveData.observeAsState(viewModel.state).value
    // StoryPage takes a plain state, so it can be drawn without a view model.
    StoryPage(state, sendIntent)
}

@Composable
internal fun StoryPage(state: CampaignStoryState, sendIntent: (Intent) -> Unit) {
    AppTheme {
        Column(Modifier.fillMaxSize()) {
            // This button is drawn in every display state, ahead of the content check.
            TextButton(onClick = { sendIntent(Intent.OnLeftButtonClicked) }) {
                Text(stringResource(R.string.campaign_detail_story_new))
            }
            val display = state.displayState
            // The type check smart-casts display so its fields can be read; any other display
            // state leaves this area empty while the rest of the column still draws.
            if (display is CampaignStoryState.DisplayState.ShowContent) {
                // weight(1f) gives this column only the height left after the top button, banner
                // and buttons, so those stay in place and only the story scrolls.
                Column(
                    Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(horizontal = 16.dp)
                ) {
                    Text(display.campaignStartDateDisplay)
                    Spacer(Modifier.height(16.dp))
                    // fromHtml followed by toString keeps only the plain text, dropping links and
                    // styling; compact mode separates block elements with single line breaks.
                    Text(HtmlCompat.fromHtml(display.campaignStory, HtmlCompat.FROM_HTML_MODE_COMPACT).toString())
                    Spacer(Modifier.height(16.dp))
                    // An insurance campaign links its product summary (RIPLAY) under the story.
                    if (state.isInsuranceCampaign) {
                        showProductSummary(state.productSummary) { sendIntent(Intent.OnDownloadRiplayClicked) }
                    }
                    // Sends the disclaimer-report intent; the label comes from the report dialog's
                    // confirm string.
                    TextButton(onClick = { sendIntent(Intent.OnDisclaimerReportClicked) }) {
                        Text(stringResource(R.string.campaign_detail_dialog_report_campaign_yes))
                    }
                }
            }
            val pending = state.displayPurchasePending
            // An empty transaction id means no purchase waits for payment.
            if (pending.transactionId.isNotEmpty()) {
                // Tapping the single banner sends OnPurchasePendingClicked.
                PurchasePendingScreen(PurchasePendingState.Show(pending), BannerType.SINGLE) {
                    sendIntent(Intent.OnPurchasePendingClicked)
                }
            }
            // A null storyParam shows no buttons at all.
            state.storyParam?.let { StoryButtons(it, sendIntent) }
        }
    }
}

/** The auto-donation button (when the campaign offers one) beside the donate button. */
@Composable
private fun StoryButtons(param: StoryParam, sendIntent: (Intent) -> Unit) {
    // Picks a pair of string ids, donate label first and auto label second; for example, a WAKAF
    // campaign gets the wakaf labels for both buttons.
    val (donateLabel, autoLabel) = when (param.campaignType) {
        CampaignType.ZISWAF -> R.string.campaign_detail_zakat_now to R.string.campaign_detail_auto_zakat
        CampaignType.WAKAF -> R.string.wakaf_zenlavio_now_button_label to R.string.wakaf_zenlavio_auto_button_label
        // Insurance keeps the generic auto-donation label and changes only the donate label; the
        // else branch gives every other type the generic pair.
        CampaignType.INSURANCE -> R.string.insurance_campaign_contribute_label_button to R.string.campaign_detail_auto_donation
        else -> R.string.campaign_detail_donate_now to R.string.campaign_detail_auto_donation
    }
    Row(Modifier.fillMaxWidth().padding(16.dp)) {
        // The spacer sits inside the same check, so no gap is left when the auto button is absent.
        if (param.isEvsaZaButton) {
            AppButton(
                modifier = Modifier.weight(1f),
                variant = ButtonVariant.SecondaryVariant(),
                text = stringResource(autoLabel),
                onClick = { sendIntent(Intent.OnAutoDonateClicked) }
            )
            Spacer(Modifier.width(8.dp))
        }
        // Both buttons have weight 1f and split the row equally; when it is alone, the donate
        // button takes the full width.
        AppButton(
            modifier = Modifier.weight(1f),
            variant = ButtonVariant.PrimaryVariant(),
            text = stringResource(donateLabel),
            onClick = { sendIntent(Intent.OnDonateNowClicked) }
        )
    }
}
