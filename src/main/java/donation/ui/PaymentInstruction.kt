/*
 * Lays out a centered column describing a donation's status: a status title, an expiry label, an
 * optional expiry value and, when the model allows it, a tappable link to payment instructions.
 * Every text goes through DonationTextStatus, which maps each DonationStatusInfo variant to its
 * own text style. The caller decides what the link does through onShowPaymentInstruction.
 */
package donation.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.alvitec.android.donation.R
import app.providers2.DonationStatusItem
import ui.theme2.Card
import ui.theme2.ColorTokens
import ui.theme2.DonationSpacing
import ui.theme2.SizeTokens
import ui.theme2.TypographyStyles
import ui.theme2.TypographyTokens

@Composable
fun PaymentInstructionSection(model: DonationStatusItem, onShowPaymentInstruction: () -> Unit) {

    Column(
        modifier = Modifier
            .background(MaterialTheme.colors.surface)
            .padding(
                top = DonationSpacing.medium,
                end = DonationSpacing.small,
                bottom = DonationSpacing.medium,
            )
            .fillMaxHeight(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The status title and the expiry label are always shown; only the expiry value and the
        // instruction link depend on the model.
        DonationTextStatus(DonationStatusInfo.Label(model.donationStatus))
        TypographyTokens.sizedSpacer(SizeTokens.MEDIUM)
        DonationTextStatus(DonationStatusInfo.ExpiredLabel(model.labelExpired))

        // When expire is null, both the small spacer and the expiry text are skipped, so no empty
        // gap is left.
        model.expire?.let { expireString ->
            TypographyTokens.sizedSpacer(SizeTokens.EXTRA_SMALL)
            DonationTextStatus(DonationStatusInfo.Expired(expireString))
        }

        if (model.shouldShowPaymentInstruction) {
            TypographyTokens.sizedSpacer(SizeTokens.NORMAL)

            // The whole row, text and chevron together, is the click target. The test tag lets UI
            // tests find and tap it.
            Row(
                modifier = Modifier
                    .clickable(onClick = onShowPaymentInstruction)
                    .testTag("button_payment_guide"),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                DonationTextStatus(DonationStatusInfo.PaymentInstruction)
                TypographyTokens.spacer(13)
                Image(
                    painter = painterResource(R.drawable.ic_chevron_right),
                    contentDescription = "right chevron"
                )
            }
        }
    }
}

/**
 * Dispatches on the variant: the data-carrying variants are matched by type and read their own
 * field, while PaymentInstruction is matched by equality and takes its text from a string
 * resource.
 */
@Composable
fun DonationTextStatus(textDonationStatus: DonationStatusInfo) {
    when (textDonationStatus) {
        is DonationStatusInfo.Label -> {
            // Only the status title is colored through Card.textColor from the current theme
            // colors; the other variants keep their style's default color.
            Text(
                text = textDonationStatus.donationStatus,
                style = TypographyStyles.titleLarge.copy(
                    color = Card.textColor(MaterialTheme.colors),
                    textAlign = TextAlign.Center,
                ),
            )
        }

        is DonationStatusInfo.ExpiredLabel -> {
            Text(
                text = textDonationStatus.labelExpired,
                style = TypographyStyles.bodySmall.copy(textAlign = TextAlign.Center),
            )
        }

        is DonationStatusInfo.Expired -> {
            // The test tag lets UI tests locate and assert the expiry value.
            Text(
                modifier = Modifier.testTag("text_expiration"),
                text = textDonationStatus.expire,
                style = TypographyStyles.labelMedium.copy(textAlign = TextAlign.Center),
            )
        }

        DonationStatusInfo.PaymentInstruction -> {
            // The 13.sp size and the primary text color override bodyMedium's defaults, so this
            // line stands out as a link.
            Text(
                text = stringResource(R.string.label_see_payment_instruction),
                style = TypographyStyles.bodyMedium.copy(
                    color = ColorTokens.primaryText,
                    fontSize = 13.sp,
                    textAlign = TextAlign.Center,
                ),
            )
        }
    }
}
