/*
 * Draws the campaign story screen in Compose. StoryScreen collects the view model's UI state and
 * hands it to StoryContent, which stacks a scrollable info section above a row of action buttons.
 * The info section shows a title, the HTML story, and then either a terms text or a footer button.
 * The button row picks its labels and colors from the ordinal of the param's button category. User
 * clicks go to the CampaignAction callbacks rather than being handled here.
 */
package com.alvitec.android.campaign.campaigndetail.story

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import button.AppButton
import button.ButtonMode
import button.ButtonSpec
import button.ButtonVariant
import button.FilledButtonColors
import button.OutlinedButtonColors
import category.toButtonCategory
import com.alvitec.android.campaign.R
import com.alvitec.android.campaign.api.model.StoryParam
import com.alvitec.android.campaign.campaigndetail.story.CampaignStoryViewModel.CampaignStoryState
import com.alvitec.android.campaign.campaigndetail.story.CampaignStoryViewModel.CampaignStoryState.ContentState.ShowContentState
import com.alvitec.commonmodel.CampaignType
import footer.StoryFooterButton
import html.StoryHtmlText
import insurance.InsuranceTncText
import storybutton.AutoButtonConfig
import theme.AppTheme
import ui.theme2.ColorTokens
import theme.Spacing
import ui.theme2.TypographyStyles
import theme.footerBackground
import com.alvitec.kbpl.R as DesignR

@Composable
fun StoryScreen(viewModel: CampaignStoryViewModel, sendIntent: CampaignAction) {
    // collectAsState starts from a default CampaignStoryState, so the first frames render from
    // that default until the flow emits.
    StoryContent(viewModel.uiState.collectAsState(CampaignStoryState()).value, sendIntent)
}

@Composable
fun StoryContent(uiState: CampaignStoryState, sendIntent: CampaignAction) {
    val storyParam = uiState.param
    AppTheme {
        Column {
            val showContent = uiState.showContent
            if (showContent is ShowContentState) {
                // weight(1f) gives the scrolling section the height left after the button row,
                // which keeps the buttons at the bottom of the column.
                StoryInfoSection(Modifier.weight(1f), showContent, uiState.termsText, uiState.isEnabled, sendIntent)
            }
            // Buttons appear only once a StoryParam exists, and until then only the info section,
            // if any, is drawn.
            if (storyParam != null) {
                StoryActionButtons(storyParam, sendIntent)
            }
        }
    }
}

/**
 * A full-width, centered notice drawn on the footer background color with large padding and subtle
 * 16sp text.
 */
@Composable
fun DonateOverLabel() {
    Text(
        text = stringResource(R.string.campaign_detail_donate_over),
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.footerBackground)
            .padding(Spacing.large),
        textAlign = TextAlign.Center,
        style = TypographyStyles.body.copy(color = ColorTokens.textSubtle, fontSize = 16.sp)
    )
}

/**
 * Chooses the main button label and the auto-button config by the ordinal of the param's button
 * category, then lays both out in one padded row.
 */
@Composable
fun StoryActionButtons(param: StoryParam, sendIntent: CampaignAction) {
    val isPofEnabled = param.isEnabledPofButtonHeader
    // Main button label and auto-donation button setup per campaign category
    val (labelRes, autoButton) = when (param.toButtonCategory().ordinal) {
        // Category 0 uses the zakat label when the POF header flag is on and the zakat-now label
        // when it is off.
        0 -> Pair(
            if (isPofEnabled) R.string.campaign_detail_zakat else R.string.campaign_detail_zakat_now,
            AutoButtonConfig(FilledButtonColors.Zakat, OutlinedButtonColors.Zakat, R.string.campaign_detail_auto_zakat)
        )
        // In category 1, insurance campaigns always get the contribute label whatever the POF flag
        // says, and other campaigns pick donor or donate-now by that flag.
        1 -> Pair(
            if (param.campaignType == CampaignType.INSURANCE) R.string.insurance_campaign_contribute_label_button
            else if (isPofEnabled) R.string.campaign_detail_donor else R.string.campaign_detail_donate_now,
            AutoButtonConfig(FilledButtonColors.Donation, OutlinedButtonColors.Donation, R.string.campaign_detail_auto_donation)
        )
        // Category 2 has fixed labels and builds its colors from the wakaf accent token.
        2 -> Pair(
            R.string.wakaf_zenlavio_now_button_label,
            AutoButtonConfig(
                FilledButtonColors.Custom(ColorTokens.wakafAccent, ColorTokens.accentLight),
                OutlinedButtonColors.Custom(ColorTokens.wakafAccent),
                R.string.wakaf_zenlavio_auto_button_label
            )
        )
        // Category 3 yields label 0 and no config, so the row draws no buttons, and any ordinal
        // other than 0 to 3 throws NoWhenBranchMatchedException.
        3 -> Pair(0, null)
        else -> throw NoWhenBranchMatchedException()
    }
    Box(Modifier.background(MaterialTheme.colorScheme.a())) {
        Row(Modifier.padding(Spacing.medium)) {
            // Both buttons sit inside this check, so with a null config neither one is drawn.
            if (autoButton != null) {
                // The outlined auto button shows only when the POF header flag is on, and with the
                // flag off the filled button, weighted 1f, fills the row alone.
                if (isPofEnabled) {
                    AppButton(
                        modifier = Modifier.weight(1f),
                        variant = ButtonVariant.Outlined(
                            autoButton.outlinedColors,
                            ButtonSpec.Default,
                            ButtonSpec.Default,
                            ButtonSpec.Secondary,
                            ButtonSpec.Tertiary,
                            fullWidth = true
                        ),
                        text = stringResource(autoButton.labelRes),
                        icon = painterResource(DesignR.drawable.ic_donasi_otomatis_outline),
                        onClick = { sendIntent.onEvsaZaClick() }
                    )
                    // This gap between the buttons is added only when the outlined button is
                    // present.
                    Spacer(Modifier.width(Spacing.small))
                }
                // Skips the main button when labelRes is the 0 marker, since 0 is not a valid
                // string resource id for stringResource.
                if (labelRes != 0) {
                    AppButton(
                        modifier = Modifier.weight(1f),
                        variant = ButtonVariant.Filled(autoButton.filledColors, spec = ButtonSpec.Default),
                        text = stringResource(labelRes),
                        onClick = { sendIntent.onDonateClick() }
                    )
                }
            }
        }
    }
}

/**
 * Scrollable body with a centered title, the story HTML, and either the terms text or the footer
 * button, separated by medium spacers.
 */
@Composable
fun StoryInfoSection(
    modifier: Modifier,
    showContent: ShowContentState,
    termsText: AnnotatedString,
    isEnabled: Boolean,
    sendIntent: CampaignAction
) {
    // verticalScroll comes before padding, so the horizontal padding sits inside the scrolled
    // content and scrolls with it.
    Column(modifier.verticalScroll(rememberScrollState()).padding(horizontal = 16.dp)) {
        Text(
            text = showContent.displayText,
            modifier = Modifier.padding(top = 24.dp),
            textAlign = TextAlign.Center,
            style = TypographyStyles.title
        )
        Spacer(Modifier.height(Spacing.medium))
        StoryHtmlText(text = showContent.storyContent)
        Spacer(Modifier.height(Spacing.medium))
        // When isEnabled is true, the tappable terms text forwards its reported value to
        // onTncLinkClick, and otherwise the footer button calls onFooterClick.
        if (isEnabled) {
            InsuranceTncText(termsText) { sendIntent.onTncLinkClick(it) }
        } else {
            StoryFooterButton { sendIntent.onFooterClick() }
        }
        Spacer(Modifier.height(Spacing.medium))
    }
}
