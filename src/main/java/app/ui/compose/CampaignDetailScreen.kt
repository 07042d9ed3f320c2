/*
 * Lays out a title, a three-row picker built on a vertical pager, and a two-button bar in one
 * constraint layout. The pager shows fixed 52dp pages in a 156dp window. Its vertical content
 * padding lets the first and last pages still sit in the middle row, which two short lines frame
 * while two gradient spacers fade the rows above and below. The caller owns the pager state: the
 * same state drives scrolling and tells the second button which item to pass to onSelect.
 */
package app.ui.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.ui.theme.AppColors
import app.ui.theme.AppTypography
import app.ui.theme.divider
import java.util.Locale

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CampaignDetailScreen(
    title: String,
    state: PagerState,
    items: List<Any>,
    onClick: () -> Unit,
    buttonText: String,
    onSelect: (Any) -> Unit,
    footerText: String
) {
    ConstraintLayout {
        // Eight refs, one per constrained child; the fades and lines come after the pager in
        // composition, so they are drawn over it.
        val (titleRef, pagerRef, dividerRef, upperLineRef, lowerLineRef, buttonRowRef, bottomFadeRef, topFadeRef) =
            createRefs()

        Text(
            text = title,
            modifier = Modifier.constrainAs(titleRef) { top.linkTo(parent.top) },
            style = AppTypography.heading.copy(fontWeight = FontWeight.Bold)
        )

        // Three rows of 52dp are visible; the padding keeps the selected page in the middle row.
        val itemHeight = 52.dp
        // The page count comes from state, so state must not report more pages than items holds,
        // or items[page] throws.
        VerticalPager(
            state = state,
            modifier = Modifier
                .fillMaxWidth()
                .height(156.dp)
                .constrainAs(pagerRef) {
                    // With a fixed 156dp height, linking both edges centers the pager in the space
                    // between the title and the divider.
                    top.linkTo(titleRef.bottom)
                    bottom.linkTo(dividerRef.top)
                },
            contentPadding = PaddingValues(vertical = itemHeight),
            pageSize = PageSize.Fixed(itemHeight)
        ) { page ->
            Text(text = items[page].toString())
        }

        // Sits directly above the button row, which is anchored to the parent bottom, so the pager
        // and bottom fade hang off the bar's position.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(dividerRef) { bottom.linkTo(buttonRowRef.top) },
            color = MaterialTheme.colors.divider,
            thickness = 1.dp
        )

        // Fades the pages above and below the selected one.
        val fadeColors = listOf(
            Color.Transparent,
            MaterialTheme.colors.surface.copy(alpha = 0.8f),
            MaterialTheme.colors.surface
        )
        // Anchored to the divider, this covers the lowest visible row.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .linearGradient(fadeColors, GradientDirection.CW90)
                .height(51.dp)
                .constrainAs(bottomFadeRef) { bottom.linkTo(dividerRef.top) }
        )
        // The reversed colors mirror the bottom fade. Starting at the title bottom and 51dp tall,
        // it ends 1dp above the upper framing line, which is placed 52dp below the title.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .linearGradient(fadeColors.reversed(), GradientDirection.CW90)
                .height(51.dp)
                .constrainAs(topFadeRef) { top.linkTo(titleRef.bottom) }
        )

        // Lines framing the selected row.
        Divider(
            modifier = Modifier
                .width(116.dp)
                .constrainAs(upperLineRef) { top.linkTo(titleRef.bottom, itemHeight) },
            color = AppColors.onPrimary,
            thickness = 1.dp
        )
        // Placed 52dp below the upper line's bottom edge, which is itself 52dp below the title, so
        // the pair frames the middle row of the pager.
        Divider(
            modifier = Modifier
                .width(116.dp)
                .constrainAs(lowerLineRef) { top.linkTo(upperLineRef.bottom, itemHeight) },
            color = AppColors.onPrimary,
            thickness = 1.dp
        )

        // The bar gets the surface background, so the buttons, whose background is also surface,
        // blend into it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(54.dp)
                .background(MaterialTheme.colors.surface)
                .constrainAs(buttonRowRef) { bottom.linkTo(parent.bottom) }
        ) {
            // Each button takes weight 1 around its 16dp horizontal padding, so the two split the
            // row width equally.
            Button(
                onClick = onClick,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .weight(1f, fill = true),
                elevation = null,
                border = null,
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = MaterialTheme.colors.surface,
                    contentColor = AppColors.onPrimary
                )
            ) {
                // Locale.ROOT makes the uppercase result independent of the device locale.
                Text(
                    text = buttonText.uppercase(Locale.ROOT),
                    style = AppTypography.button.copy(color = AppColors.buttonLabel, textAlign = TextAlign.Center)
                )
            }
            // Reads currentPage at click time, so the item passed is whichever row is selected
            // then; an empty items list throws here.
            Button(
                onClick = { onSelect(items[state.currentPage]) },
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .weight(1f, fill = true),
                elevation = null,
                border = null,
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = MaterialTheme.colors.surface,
                    contentColor = AppColors.onPrimary
                )
            ) {
                Text(
                    text = footerText.uppercase(Locale.ROOT),
                    style = AppTypography.button.copy(color = AppColors.onPrimary, fontWeight = FontWeight.Normal)
                )
            }
        }
    }
}
