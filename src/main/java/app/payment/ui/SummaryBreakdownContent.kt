/*
 * Returns a composable lambda rather than drawing directly, so the caller composes the card later
 * with the four arguments captured. The card is a column with a category-dependent heading, the
 * tipping detail section and one row pairing a fee label with the description. The first padding
 * insets the card from its parent, the shadow and rounded surface fill that inset area, and the
 * second padding spaces the content inside the card.
 */
package app.payment.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.alvitec.android.payment.R
import com.alvitec.commonmodel.PaymentMethodType
import ui.theme2.DonationSpacing
import ui.theme2.SizeTokens
import ui.theme2.TypographyStyles
import designsystem.VerticalSpacer
import designsystem.cardShadow
import donation.model.CampaignType2
import summary.AdditionalAmountRow
import summary.TippingDetailSection
import summary.feeLabel

/**
 * Card content showing the breakdown of the donation summary.
 */
internal fun SummaryBreakdownContent(
    category: CampaignType2,
    title: String,
    paymentMethod: PaymentMethodType,
    description: String,
): @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(DonationSpacing.contentPadding)
            .shadow(
                elevation = 4.dp,
                shape = RoundedCornerShape(8.dp),
                ambientColor = MaterialTheme.colors.cardShadow,
            )
            .background(MaterialTheme.colors.surface, RoundedCornerShape(8.dp))
            .padding(DonationSpacing.contentPadding),
    ) {
        // ZAKAT and WAKAF each get their own heading resource; every other CampaignType2 value
        // falls back to the generic donation breakdown heading.
        Text(
            text = stringResource(
                when (category) {
                    CampaignType2.ZAKAT -> R.string.summary_zakat_breakdown
                    CampaignType2.WAKAF -> R.string.summary_wakaf_breakdown
                    else -> R.string.summary_donation_breakdown
                },
            ),
            style = TypographyStyles.sectionTitle,
        )
        VerticalSpacer(SizeTokens.SMALL)
        // The tipping section receives the same category and title as the rest of the card.
        TippingDetailSection(category = category, title = title)
        VerticalSpacer(SizeTokens.SMALL)
        // feeLabel is called with no tipping option, and the caller's description string is shown
        // unchanged as the row's value.
        AdditionalAmountRow(
            title = feeLabel(category = category, paymentMethod = paymentMethod, tippingOption = null),
            value = description,
        )
    }
}
