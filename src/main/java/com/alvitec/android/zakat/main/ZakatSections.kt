/*
 * Holds the stateless header pieces shown at the top of the zakat list. The divider is a thin
 * full-width strip in the theme's background colour. The top section shows a title, a description
 * and two equal-width bordered cards that send the distribute and calculator events. The item
 * section shows only a title and a description. Only the top section takes the event callback; the
 * other two read just strings and theme values.
 */
package com.alvitec.android.zakat.main

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.alvitec.android.zakat.R
import app.zakat.campaign.CalculatorMenuContent
import app.zakat.campaign.DistributeMenuContent
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles
import ui.theme2.borderColor

@Composable
fun DividerSection() {
    // The height is fixed at 5dp and the width follows the list row.
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(5.dp)
            .background(color = MaterialTheme.colors.background)
    )
}

/**
 * Sends only two events through the callback: OnDistributeClicked from the left card and
 * OnCalculatorClicked from the right.
 */
@Composable
fun TopSection(onUIEvent: (ZakatUiEvent) -> Unit) {
    val title = stringResource(id = R.string.zakat_top_section_title)
    Column(
        modifier = Modifier
            .padding(DonationSpacing.medium)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = title,
            style = TypographyStyles.displaySmall.copy(color = MaterialTheme.colors.onSurface)
        )
        // The description sits below the title, separated by the small spacing step.
        Text(
            text = stringResource(id = R.string.zakat_top_section_description),
            modifier = Modifier.padding(top = DonationSpacing.small),
            style = TypographyStyles.titleSmall.copy(color = MaterialTheme.colors.onSurface)
        )
        // The gap between the two cards is the medium spacing step, and both cards have weight 1f,
        // so they split what is left equally; for example, a 300-unit row with a 16-unit gap gives
        // each card 142.
        Row(
            modifier = Modifier.padding(top = DonationSpacing.small),
            horizontalArrangement = Arrangement.spacedBy(DonationSpacing.medium),
            verticalAlignment = Alignment.Top
        ) {
            // The 40dp card as a whole is the tap target because clickable is on the card's own
            // modifier; its inner content comes from DistributeMenuContent.
            Card(
                modifier = Modifier
                    .height(40.dp)
                    .weight(1f)
                    .clickable { onUIEvent(ZakatUiEvent.OnDistributeClicked) },
                shape = RoundedCornerShape(4.dp),
                border = BorderStroke(1.dp, MaterialTheme.colors.borderColor)
            ) {
                DistributeMenuContent()
            }

            // Same size, shape and border as the left card, so the pair stays symmetric; a tap
            // sends OnCalculatorClicked.
            Card(
                modifier = Modifier
                    .height(40.dp)
                    .weight(1f)
                    .clickable { onUIEvent(ZakatUiEvent.OnCalculatorClicked) },
                shape = RoundedCornerShape(4.dp),
                border = BorderStroke(1.dp, MaterialTheme.colors.borderColor)
            ) {
                CalculatorMenuContent()
            }
        }
    }
}


/**
 * Uses the same padding and text styles as the first two texts of TopSection, but has no callback
 * and no clickable parts.
 */
@Composable
fun ItemSection() {
    val title = stringResource(id = R.string.zakat_item_section_title)
    Column(
        modifier = Modifier
            .padding(DonationSpacing.medium)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = title,
            style = TypographyStyles.displaySmall.copy(color = MaterialTheme.colors.onSurface)
        )
        Text(
            text = stringResource(id = R.string.zakat_item_section_description),
            modifier = Modifier.padding(top = DonationSpacing.small),
            style = TypographyStyles.titleSmall.copy(color = MaterialTheme.colors.onSurface)
        )
    }
}
