/*
 * Wraps the fundraiser description content in a Card, forwarding the data and both callbacks
 * unchanged.
 */
package app.campaign.fundraiserdescription

import androidx.compose.runtime.Composable
import ui.theme2.Card

@Composable
fun DescriptionScreen(
    data: FundraiserDescriptionData,
    onLeftButtonClick: () -> Unit,
    onGoToParentClick: () -> Unit
) {
    Card {
        FundraiserDescriptionContent(
            data = data,
            onLeftButtonClick = onLeftButtonClick,
            onGoToParentClick = onGoToParentClick
        )
    }
}
