/*
 * Draws the campaign counter for each CountState: nothing for Error and Loading, a 45 by 16 dp
 * shimmering rounded placeholder for Hidden, and the counter text on a pill-shaped
 * secondaryContainer background for ShowCounter. The caller's modifier starts both drawn chains,
 * so its own settings are applied before the padding, size and background added here.
 */
package app.campaign.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.campaign.screen2.CampaignScreenState
import ui.theme2.ColorTokens
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles
import app.ui.compose.withShimmer

@Composable
fun renderCount(
    modifier: Modifier = Modifier,
    countState: CampaignScreenState.CountState
) {
    when (countState) {
        CampaignScreenState.CountState.Error,
        CampaignScreenState.CountState.Loading -> {
           // Nothing to do !! ;)
        }
        // Hidden draws a shimmer placeholder instead of nothing, so the counter's space stays
        // reserved at a fixed size.
        CampaignScreenState.CountState.Hidden -> {
            Spacer(
                modifier = modifier
                    .padding(horizontal = DonationSpacing.large)
                    .width(45.dp)
                    .height(16.dp)
                    .withShimmer(RoundedCornerShape(30.dp))
            )
        }
        is CampaignScreenState.CountState.ShowCounter -> {
            // Padding comes after background in the chain, so the pill colour also covers the
            // horizontal padding around the text.
            Text(
                modifier = modifier
                    .background(MaterialTheme.colorScheme.secondaryContainer, RoundedCornerShape(30.dp))
                    .padding(horizontal = DonationSpacing.medium),
                text = countState.countText,
                style = TypographyStyles.labelMedium,
                color = ColorTokens.counterText
            )
        }
    }
}
