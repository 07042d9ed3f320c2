package app.actions

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.alvitec.android.campaign.R
import com.alvitec.android.campaign.campaigndetail.viewholders.InsuranceFooterFirstAction
import com.alvitec.android.campaign.campaigndetail.viewholders.InsuranceFooterSecondAction
import com.alvitec.android.campaign.campaigndetail.viewholders.InsuranceFooterThirdAction
import banner.PurchasePendingState
import ui.theme2.ColorTokens
import ui.theme2.DonationSpacing
import ui.theme2.SizeTokens
import ui.theme2.TypographyTokens
import theme.top
import button.AppButton as Button
import app.ui.theme.SingleColorScheme as ButtonColor
import button.ButtonSize
import app.ui.theme.ButtonVariant

//InsuranceCampaignFooter

@Composable
fun showFooter(
    purchasePendingState: PurchasePendingState,
    downloadRiplayClick: InsuranceFooterFirstAction,
    financialReportClick: InsuranceFooterSecondAction,
    downloadBrochureClick: InsuranceFooterThirdAction,
) {
    // Modifier order matters here: the first padding sits outside the background, so the bottom
    // gap stays uncoloured, and the later padding insets the content inside the rounded card. For
    // example, Show gives a 120.dp gap under the card and Hide gives none.
    Column(
        modifier = Modifier
            .padding(
                bottom = when (purchasePendingState) {
                    is PurchasePendingState.Show -> 120.dp
                    // The when is an expression with no else branch, so it compiles only while
                    // these two cases cover every PurchasePendingState, and any new state must be
                    // given its own padding here. Show is matched by type and Hide by equality.
                    PurchasePendingState.Hide -> 0.dp
                }
            )
            .background(
                color = ColorTokens.background,
                shape = RoundedCornerShape(6)
            )
            .padding(DonationSpacing.cardPadding)
    ) {
        // Calls to top with a size token sit between the children throughout this column, and the
        // token picked in each call sets the gap between sections.
        top(size = SizeTokens.SMALL)
        // A null contentDescription makes accessibility services skip the logo, so the title below
        // is the first element they read.
        Image(
            painter = painterResource(R.drawable.logo_type_salingjaga),
            contentDescription = null,
            modifier = Modifier.semantics { testTag = "insurance_footer_logo" }
        )
        top(size = SizeTokens.SMALL)
        Text(
            text = stringResource(R.string.insurance_campaign_footer_title),
            style = TypographyTokens.headlineSmall.copy(color = ColorTokens.onBackground),
            modifier = Modifier.semantics { testTag = "insurance_footer_title" }
        )
        top(size = SizeTokens.MEDIUM)
        Text(
            text = stringResource(R.string.insurance_campaign_footer_download_desc),
            style = TypographyTokens.bodyMedium.copy(color = ColorTokens.onBackground),
            modifier = Modifier.semantics { testTag = "insurance_footer_download_desc" }
        )
        top(size = SizeTokens.NORMAL)
        // The button fills the card width, and its onClick only forwards the tap to
        // downloadRiplayClick; the footer does no download work itself.
        Button(
            modifier = Modifier
                .fillMaxWidth()
                .semantics { testTag = "insurance_footer_download_riplay" },
            variant = ButtonVariant.SecondaryVariant(
                color = ButtonColor.CustomizableSingleColor(ColorTokens.onBackground),
                size = ButtonSize.Small
            ),
            text = stringResource(R.string.insurance_campaign_footer_download_riplay_label),
            icon = painterResource(com.alvitec.kbpl.R.drawable.ic_document_file_inverted),
            onClick = {
                downloadRiplayClick.invoke()
            }
        )
        top(size = SizeTokens.MEDIUM)
        // This centred heading introduces the two text links that follow it.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .semantics { testTag = "insurance_footer_information_title" },
            text = stringResource(R.string.insurance_campaign_footer_information_title),
            style = TypographyTokens.titleSmall.copy(color = ColorTokens.onBackground),
            textAlign = TextAlign.Center
        )
        top(size = SizeTokens.SMALL)
        // This text is a link only because of the clickable modifier; its fillMaxWidth means a tap
        // anywhere across the row counts, not just on the glyphs.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .semantics { testTag = "insurance_footer_financial_report" }
                .composed {
                    // Each recomposition builds a fresh lambda here that captures the current
                    // financialReportClick, so a changed callback passed by the caller is the one
                    // that runs.
                    clickable {
                        financialReportClick.invoke()
                    }
                },
            text = stringResource(R.string.insurance_campaign_footer_financial_report_label),
            style = TypographyTokens.bodyMedium.copy(color = ColorTokens.onBackground),
            textAlign = TextAlign.Center
        )
        top(size = SizeTokens.SMALL)
        // This link follows the same pattern as the financial report link and differs only in its
        // tag, its label and the callback it calls.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .semantics { testTag = "insurance_footer_download_brochure" }
                .composed {
                    // The tap is forwarded to downloadBrochureClick with no arguments.
                    clickable {
                        downloadBrochureClick.invoke()
                    }
                },
            text = stringResource(R.string.insurance_campaign_footer_download_brochure_label),
            style = TypographyTokens.bodyMedium.copy(color = ColorTokens.onBackground),
            textAlign = TextAlign.Center
        )
        top(size = SizeTokens.MEDIUM)
        // Without a width modifier this divider spans the card; the 0.4f alpha softens the
        // onBackground colour to match the vertical divider in the row below.
        Divider(
            color = ColorTokens.onBackground.copy(alpha = 0.4f)
        )
        top(size = SizeTokens.MEDIUM)
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .semantics { testTag = "insurance_footer_information_company" },
            text = stringResource(R.string.insurance_campaign_footer_information_company),
            style = TypographyTokens.bodyMedium.copy(color = ColorTokens.onBackground),
            textAlign = TextAlign.Center
        )
        top(size = SizeTokens.MEDIUM)
        // Arrangement.Start packs the icon, label, separator and contact column against the left
        // edge, and CenterVertically lines them up with the 30.dp separator.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // This icon is decorative, like the logo: a null description with the tint taken from
            // onBackground.
            Icon(
                modifier = Modifier.semantics { testTag = "insurance_footer_cs_icon" },
                painter = painterResource(id = R.drawable.ic_phone_cs),
                contentDescription = null,
                tint = ColorTokens.onBackground
            )
            // This same top helper is also used between the row's children here.
            top(size = SizeTokens.SMALL)
            Text(
                modifier = Modifier.semantics { testTag = "insurance_footer_cs_label" },
                text = stringResource(R.string.insurance_campaign_footer_cs_label),
                style = TypographyTokens.bodyMedium.copy(color = ColorTokens.onBackground)
            )
            top(size = SizeTokens.NORMAL)
            // Vertical separator between the label and the contact details
            Divider(
                modifier = Modifier
                    .width(1.dp)
                    .height(30.dp),
                color = ColorTokens.onBackground.copy(alpha = 0.4f)
            )
            top(size = SizeTokens.NORMAL)
            // The nested column stacks the phone number above the opening-hours line, so both sit
            // as one block to the right of the separator.
            Column {
                Text(
                    modifier = Modifier.semantics { testTag = "insurance_footer_cs_phone_number" },
                    text = stringResource(R.string.insurance_campaign_footer_cs_phone_number),
                    style = TypographyTokens.titleSmall.copy(color = ColorTokens.onBackground)
                )
                Text(
                    modifier = Modifier.semantics { testTag = "insurance_footer_cs_information_open" },
                    text = stringResource(R.string.insurance_campaign_footer_cs_information_open),
                    style = TypographyTokens.labelMedium.copy(color = ColorTokens.onBackground)
                )
            }
        }
        top(size = SizeTokens.MEDIUM)
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .semantics { testTag = "insurance_footer_copyright" },
            text = stringResource(R.string.insurance_campaign_footer_copyright),
            style = TypographyTokens.labelMedium.copy(color = ColorTokens.onBackground),
            textAlign = TextAlign.Center
        )
    }
}
