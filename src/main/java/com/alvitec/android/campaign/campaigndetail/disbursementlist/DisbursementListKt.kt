/*
 * Builds the bottom-sheet summary of a campaign's fund disbursement in Jetpack Compose.
 * StatusContent reads the sheet state and, when it is shown, hands the header model to
 * DisbursementSummary. DisbursementSummary stacks the fund recap, the transaction counts, the fee
 * breakdown and a close button in one scrolling column. Fee rows carry asterisk markers whose
 * footnotes AmountBreakdown draws through AmountItem. Nothing here holds state: values come from
 * the header model, labels from string resources, and every click (hyperlink or close) leaves
 * through the single onAction callback as a DisbursementListAction.
 */
@file:JvmName("DisbursementListKt")

package com.alvitec.android.campaign.campaigndetail.disbursementlist

import app.ui.actions.OnHideBottomSheetClick
import app.ui.actions.DisbursementListAction
import app.ui.actions.OnHyperLinkClick
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.theme.ButtonVariant
import app.ui.theme.DecoratedTextField
import com.alvitec.android.campaign.R
import com.alvitec.android.campaign.campaigndetail.disbursementlist.CampaignDisbursementListViewModel.State.BottomSheetState
import com.alvitec.kbpl.R as KbplR
import app.campaign.screen.CampaignDisbursementHeaderItemViewModel
import app.campaign.model2.FundDetailConfig
import app.campaign.model2.FundDetailConfig.AsterixMore
import hyperlink.HyperlinkText
import ui.theme2.ColorTokens
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles
import theme.noteBackground
import theme.sheetHandle

/**
 * Draws one footnote row, with the asterisk label on the left and the note text to its right,
 * separated by a small gap.
 */
@Composable
fun AmountItem(
    disclaimerText: String,
    annotation: String,
    moreType: AsterixMore,
    onAction: (DisbursementListAction) -> Unit
) {
    Row {
        // The 30dp minimum width gives short labels the same width, so notes with fewer asterisks
        // still start in the same column as longer ones that fit within 30dp.
        Text(
            text = disclaimerText,
            modifier = Modifier
                .widthIn(min = 30.dp),
            style = TypographyStyles.labelLarge
        )

        Spacer(modifier = Modifier.width(DonationSpacing.small))
        // For Linked, the shown text is annotation followed directly by linkedText, and only the
        // linkedText part is clickable; a click sends OnHyperLinkClick carrying moreType.url.
        // Plain shows the annotation alone. Any other kind leaves the row with only the label.
        when (moreType) {
            is AsterixMore.Linked ->
                HyperlinkText(
                    fullText = "$annotation${moreType.linkedText}",
                    linkText = moreType.linkedText,
                    style = TypographyStyles.labelLarge.copy(color = MaterialTheme.colors.primary),
                    onClick = {
                        onAction(
                            OnHyperLinkClick(
                                moreType.url
                            )
                        )
                    }
                )

            AsterixMore.Plain ->
                Text(
                    text = annotation,
                    style = TypographyStyles.labelLarge
                )

            else -> {}
        }
    }
}

/**
 * Turns the list screen State into sheet content; onAction is passed unchanged down to every
 * clickable child.
 */
@Composable
fun StatusContent(
    campaign: CampaignDisbursementListViewModel.State,
    onAction: (DisbursementListAction) -> Unit
) {
    // A hidden sheet draws nothing; only Show shows the summary of its header.
    when (val bottomSheetState = campaign.bottomSheetState) {
        is BottomSheetState.Show -> {
            DisbursementSummary(
                bottomSheetState.header,
                onAction
            )
        }

        is BottomSheetState.Hide -> {}
    }
}

// fontSize: when true, a bullet is shown before the label
@Composable
fun LabeledValue(
    fontSize: Boolean = false,
    label: String,
    value: String
) {
    // Label and value each take weight 1f, so they split the width left after the optional bullet
    // equally. The label is start-aligned and the value end-aligned.
    Row(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        if (fontSize) {
            Text(
                text = "\u2022",
                modifier = Modifier.align(Alignment.CenterVertically),
                style = TypographyStyles.bodyMedium
            )
            Spacer(modifier = Modifier.width(DonationSpacing.medium))
        }
        Text(
            text = label,
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.Start,
            style = TypographyStyles.bodyMedium
        )

        Text(
            text = value,
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.End,
            style = TypographyStyles.bodyLarge
        )
    }
    // This gap sits outside the Row, so it is emitted into the caller's layout and puts a medium
    // gap after every row.
    Spacer(modifier = Modifier.height(DonationSpacing.medium))
}

/**
 * Lays out the whole sheet in a fixed order: handle, fund recap, transaction summary, fee
 * breakdown with footnotes, then the close button.
 */
@Composable
fun DisbursementSummary(
    campaign: CampaignDisbursementHeaderItemViewModel,
    onAction: (DisbursementListAction) -> Unit
) {
    // Background comes before padding so the surface colour covers the padded edge. verticalScroll
    // comes after padding, so the content scrolls inside the padded area.
    Column(
        modifier = Modifier
            .background(MaterialTheme.colors.surface)
            .fillMaxWidth()
            .padding(DonationSpacing.medium)
            .verticalScroll(rememberScrollState())
    ) {
        // Drag handle of the bottom sheet
        Spacer(
            modifier = Modifier
                .background(MaterialTheme.colors.sheetHandle, RoundedCornerShape(4.dp))
                .width(48.dp)
                .height(4.dp)
                .align(Alignment.CenterHorizontally)
        )
        Spacer(modifier = Modifier.height(20.dp))
        // FundRecap, TransactionSummary and DonationFees each emit several children without a
        // wrapping layout, so they rely on this Column to stack them vertically.
        FundRecap(campaign)
        Spacer(modifier = Modifier.height(DonationSpacing.medium))
        TransactionSummary(campaign)
        Spacer(modifier = Modifier.height(DonationSpacing.medium))
        DonationFees(
            campaign,
            onAction
        )
        Spacer(modifier = Modifier.height(DonationSpacing.medium))
        // The button only sends OnHideBottomSheetClick through onAction.
        DecoratedTextField(
            modifier = Modifier.fillMaxWidth(),
            variant = ButtonVariant.PrimaryVariant(),
            text = stringResource(R.string.rab_close),
            onClick = { onAction(OnHideBottomSheetClick.INSTANCE) }
        )
    }
}

/**
 * Draws up to three footnotes on the note background, skipping any whose text is empty.
 */
@Composable
fun AmountBreakdown(
    config: FundDetailConfig,
    onAction: (DisbursementListAction) -> Unit
) {
    Column(
        modifier = Modifier
            .background(MaterialTheme.colors.noteBackground)
            .padding(DonationSpacing.large)
    ) {
        // Each shown note is marked with one asterisk more than the one before
        val first = config.singleAsterix
        // asteriskLabel grows only when a note is shown. For example, with an empty singleAsterix,
        // the doubleAsterix note gets one copy of rab_single_asterix and the tripleAsterix note
        // gets two.
        var asteriskLabel = ""
        if (first.text.isNotEmpty()) {
            asteriskLabel += stringResource(R.string.rab_single_asterix)
            AmountItem(
                asteriskLabel,
                first.text,
                first.more,
                onAction
            )
        }

        val second = config.doubleAsterix
        if (second.text.isNotEmpty()) {
            asteriskLabel += stringResource(R.string.rab_single_asterix)
            AmountItem(
                asteriskLabel,
                second.text,
                second.more,
                onAction
            )
        }

        val third = config.tripleAsterix
        if (third.text.isNotEmpty()) {
            // The third label is built inline rather than stored, because no note follows it.
            AmountItem(
                asteriskLabel + stringResource(R.string.rab_single_asterix),
                third.text,
                third.more,
                onAction
            )
        }
    }
}

/**
 * Draws the recap title and a bordered card showing the disbursed and remaining amounts side by
 * side, plus a disclaimer strip.
 */
@Composable
fun FundRecap(campaign: CampaignDisbursementHeaderItemViewModel) {
    Text(
        stringResource(R.string.fund_recap_title),
        style = TypographyStyles.titleLarge
    )
    Spacer(modifier = Modifier.height(DonationSpacing.medium))
    val cardShape = RoundedCornerShape(8.dp)
    // The same 8dp shape is used for background, border and clip, so all three share the rounded
    // outline.
    Column(
        modifier = Modifier
            .background(MaterialTheme.colors.background, cardShape)
            .border(1.dp, ColorTokens.outline, cardShape)
            .clip(cardShape)
            .padding(DonationSpacing.medium)
    ) {
        // Each title half takes weight 1f, and the value row below uses the same split, so
        // disburseFund sits under the withdraw title and remainingFund under the remaining-amount
        // title.
        Row(modifier = Modifier.fillMaxWidth()) {
            Row(modifier = Modifier.weight(1f)) {
                Icon(
                    painter = painterResource(R.drawable.ic_kado_status),
                    contentDescription = "icon_kado_status",
                    tint = ColorTokens.primary
                )

                Spacer(modifier = Modifier.width(6.dp))

                Text(
                    text = stringResource(R.string.fund_withdraw_title),
                    modifier = Modifier
                        .weight(1f)
                        .align(Alignment.CenterVertically),
                    style = TypographyStyles.bodyMedium
                )
            }
            Row(modifier = Modifier.weight(1f)) {
                Icon(
                    painter = painterResource(KbplR.drawable.ic_love_filled),
                    contentDescription = "icon_love",
                    tint = ColorTokens.primary
                )

                Spacer(modifier = Modifier.width(6.dp))

                Text(
                    text = stringResource(R.string.fund_remaining_amount_title),
                    modifier = Modifier
                        .weight(1f)
                        .align(Alignment.CenterVertically),
                    style = TypographyStyles.bodyMedium
                )
            }
        }
        Spacer(modifier = Modifier.height(DonationSpacing.extraSmall))
        Row(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = campaign.disburseFund,
                modifier = Modifier.weight(1f),
                style = TypographyStyles.bodyLarge
            )

            Text(
                text = campaign.remainingFund,
                modifier = Modifier.weight(1f),
                style = TypographyStyles.bodyLarge
            )
        }
        Spacer(modifier = Modifier.height(DonationSpacing.medium))
        // The disclaimer strip uses the surface colour with its own 9dp rounding, which sets it
        // apart from the card's background.
        Row(
            modifier = Modifier
                .background(MaterialTheme.colors.surface, RoundedCornerShape(9.dp))
                .padding(DonationSpacing.small)
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_time),
                contentDescription = "icon_love",
                modifier = Modifier.align(Alignment.CenterVertically)
            )
            Spacer(modifier = Modifier.width(6.dp))
            Text(
                text = campaign.disclaimerText,
                style = TypographyStyles.labelLarge
            )
        }
    }
}

/**
 * Draws the counts section: donation count, donor count and total donation amount, each as a
 * LabeledValue without a bullet.
 */
@Composable
fun TransactionSummary(campaign: CampaignDisbursementHeaderItemViewModel) {
    Text(
        stringResource(R.string.fund_remaining_total_transaction_title),
        style = TypographyStyles.titleLarge
    )
    Spacer(modifier = Modifier.height(DonationSpacing.medium))
    // Category id 27 switches to the zakat label. The donation count value uses the same format
    // resource either way.
    LabeledValue(
        fontSize = false,
        label = if (campaign.campaignCategoryId == 27) {
            stringResource(R.string.fund_zakat_count_label)
        } else {
            stringResource(R.string.fund_donation_count_label)
        },
        value = stringResource(R.string.fund_donation_count, campaign.donationCount)
    )

    LabeledValue(
        fontSize = false,
        label =
        if (campaign.campaignCategoryId == 27) {
            // For category 27, both the label and the count format switch to the muzakki and zakat
            // resources. donorCount is the format argument in both branches.
            stringResource(R.string.fund_muzakki_count_label)
        } else {
            stringResource(R.string.fund_donor_count_label)
        },
        value = if (campaign.campaignCategoryId == 27) {
            stringResource(R.string.fund_zakat_count, campaign.donorCount)
        } else {
            stringResource(R.string.fund_donor_count, campaign.donorCount)
        }
    )
    LabeledValue(
        fontSize = false,
        label = stringResource(R.string.fund_total_donation_label),
        value = campaign.donationAmount
    )
}

/**
 * Draws the fee breakdown title row, the bulleted fee rows, the net amount, and then the footnotes
 * that explain the asterisks.
 */
@Composable
fun DonationFees(
    campaign: CampaignDisbursementHeaderItemViewModel,
    onAction: (DisbursementListAction) -> Unit
) {
    val perAsteriskLabel = stringResource(R.string.rab_single_asterix)
    Row {
        Text(
            text = stringResource(R.string.fund_total_donation_detail_label),
            style = TypographyStyles.titleLarge
        )
        Spacer(modifier = Modifier.width(DonationSpacing.medium))
        // Divider line filling the rest of the title row
        Spacer(
            modifier = Modifier
                .weight(1f)
                .height(1.dp)
                .background(ColorTokens.outline)
                .align(Alignment.CenterVertically)
        )
    }
    Spacer(modifier = Modifier.height(DonationSpacing.medium))
    // disclaimerLabel is always two copies of rab_single_asterix. It is passed as a format
    // argument, so the fee label resource decides where the marker appears.
    val disclaimerLabel = "$perAsteriskLabel${stringResource(R.string.rab_single_asterix)}"
    // isEnableSubscriptionFee chooses both the label here and the value below, so the third-party
    // label is always paired with thirdPartyFee and the bank label with bankChargeFee.
    val feeLabel = if (campaign.isEnableSubscriptionFee) {
        stringResource(R.string.fund_donation_third_party_fee_label, disclaimerLabel)
    } else {
        stringResource(R.string.fund_donation_bank_fee_label, disclaimerLabel)
    }
    LabeledValue(
        fontSize = true,
        label = feeLabel,
        value = if (campaign.isEnableSubscriptionFee) campaign.thirdPartyFee else campaign.bankChargeFee
    )

    // The platform fee row is left out entirely for category ids 45, 46 and 27. The other rows are
    // unaffected.
    if (
        campaign.campaignCategoryId != 45 &&
        campaign.campaignCategoryId != 46 &&
        campaign.campaignCategoryId != 27
    ) {
        // Three copies of rab_single_asterix, one more than the fee row. These counts are fixed
        // and do not depend on which footnotes AmountBreakdown actually shows.
        val platformFeeLabel = "$disclaimerLabel${stringResource(R.string.rab_single_asterix)}"
        LabeledValue(
            fontSize = true,
            label = stringResource(R.string.fund_donation_platform_fee_label, platformFeeLabel),
            value = campaign.platformFee
        )
    }
    // The net amount has no bullet, which sets it apart from the fee rows above it.
    LabeledValue(
        fontSize = false,
        label = stringResource(R.string.fund_donation_net_label),
        value = campaign.donationNetAmount
    )
    // The footnotes are emitted last, so they sit just below the net amount and above the close
    // button in DisbursementSummary.
    AmountBreakdown(campaign.fundDetailConfig, onAction)
}
