/*
 * Draws one donor card: a circular avatar, the donor name, a sentence that names the contribution
 * and the amount, and the date. For wakaf campaigns with an eligible donor, DonorBalloon places an
 * icon over the avatar corner. Tapping that icon opens a balloon styled by BalloonStyleLambda,
 * whose text comes from ContributeBalloonLabel.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.campaign.screen.CampaignDetailDonorItemViewModel
import com.alvitec.android.campaign.R
import com.alvitec.android.campaign.api.model.CampaignDonorParam
import com.alvitec.commonmodel.CampaignType
import com.alvitec.commonmodel.WakafType
import com.skydoves.balloon.compose.Balloon
import com.skydoves.balloon.compose.rememberBalloonBuilder
import ui.theme2.ColorTokens
import ui.theme2.DonationSpacing
import ui.theme2.SizeTokens
import designsystem.SizedSpacer
import ui.theme2.TypographyStyles
import ui.image.rememberUrlPainter as rememberUrlImagePainter
import app.ui.compose.appendWithStyle as appendStyled

@Composable
fun DonorRow(
    donor: CampaignDetailDonorItemViewModel,
    param: CampaignDonorParam,
) {
    val colorScheme = MaterialTheme.colorScheme

    Row(
        modifier = Modifier
            .background(colorScheme.surfaceVariant, RoundedCornerShape(4))
            .padding(DonationSpacing.medium)
    ) {

        // The fixed 50dp Box stacks the avatar and the optional balloon anchor, so DonorBalloon
        // can align to the avatar's top-end corner.
        Box(modifier = Modifier.size(50.dp)) {
            // The clip comes before the background, so the placeholder color fills only the circle
            // that shows behind the cropped image while the URL loads.
            Image(
                painter = rememberUrlImagePainter(donor.avatarUrl),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .clip(CircleShape)
                    .background(ColorTokens.ImagePlaceholder),
                contentScale = ContentScale.Crop,
            )

            // Only wakaf campaigners get the info balloon on their avatar
            if (param.campaignType == CampaignType.WAKAF && donor.isWakafEligible) {
                DonorBalloon()
            }
        }

        SizedSpacer(SizeTokens.MEDIUM)

        // This is the only weighted child in the Row, so it takes all the width left after the
        // avatar and spacer, whatever the weight value.
        Column(modifier = Modifier.weight(2.3f)) {
            Text(
                text = donor.name,
                maxLines = 2,
                style = TypographyStyles.titleMedium,
            )

            // The checks run in order. A repayment campaign gets the repayment label even if it is
            // also insurance or has a wakaf type, and the wakaf type is read only when neither
            // flag is set.
            val getStatus = buildAnnotatedString {
                val amountString = when {
                    param.isRepaymentCampaign -> R.string.campaign_detail_repayment
                    param.isInsurance() -> R.string.insurance_campaign_contribute_amount_label
                    else -> {
                        val wakafType = param.wakaf.type
                        if (wakafType == WakafType.POOL_OF_FUND || wakafType == WakafType.FUNDRAISER) {
                            R.string.wakaf_zenlavio_contribute_amount_label
                        } else {
                            R.string.campaign_detail_donate
                        }
                    }
                }

                // The text is built as label, space, then the bold amount, for example "<label>
                // 100.000".
                append(stringResource(id = amountString))

                append(" ")

                appendStyled(text = donor.donationAmount, fontWeight = FontWeight.Bold)

                val onBehalfOf = donor.onBehalfOf
                if (onBehalfOf != null) {
                    // The on-behalf label follows the bold amount with no space added here, so any
                    // gap has to come from the string resource.
                    append(stringResource(id = R.string.wakaf_zenlavio_onbehalf_label))

                    appendStyled(text = onBehalfOf, fontWeight = FontWeight.Bold)
                }
            }

            Text(
                text = getStatus,
                maxLines = 2,
                style = TypographyStyles.titleSmall.copy(
                    lineHeight = TypographyStyles.titleSmall.fontSize,
                ),
            )

            SizedSpacer(SizeTokens.EXTRA_SMALL)

            Text(
                text = donor.dateTime,
                style = TypographyStyles.overline
            )
        }
    }
}

/**
 * The BoxScope receiver lets the anchor align to the avatar's top-end corner, and zIndex(1f) draws
 * it above the avatar image.
 */
@Composable
fun BoxScope.DonorBalloon() {
    val balloonColor = MaterialTheme.colorScheme.inverseSurface
    // Because the remember is keyed on the theme color, a color change creates a new style lambda
    // and builder. Otherwise the same one is reused across recompositions.
    val builder = rememberBalloonBuilder(block = remember(balloonColor) { BalloonStyleLambda(balloonColor) })

    // The trailing lambda is the anchor shown in place. balloonContent is drawn only inside the
    // popup once the window is shown.
    Balloon(
        modifier = Modifier
            .align(Alignment.TopEnd)
            .zIndex(1f),
        builder = builder,
        balloonContent = { ContributeBalloonLabel() },
    ) { window ->
        TncStatusIconContent(window)
    }
}
