/*
 * Renders the feed header as a horizontal pager of fixed-width cards, one page per entry in
 * model.cards. Each page picks its look from the card's display state: content becomes a coloured
 * prayer-time card, an error becomes an info card with a retry action, and loading shows a shimmer
 * box. Clicks go upward as FeedAction values through onUIEvent. Colours arrive as strings and are
 * resolved by parseColor, which checks a token map first and falls back to a default when parsing
 * fails.
 */
package app.home.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.doa.FeedAction
import app.doa.HeaderCardsSection
import app.doa.HeaderCardsSection.Card.Display
import app.home.HeaderCardData.ButtonType
import app.home.HeaderCardData.CardType
import app.ui.button.AppButton
import app.ui.button.ButtonFill
import app.ui.button.ButtonShape
import app.ui.theme.ButtonVariant
import app.ui.theme.ColorPalette
import ui.theme2.DonationSpacing
import app.ui.theme.cardBackground
import app.ui.theme.shimmerBackground
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer

@Composable
fun HeaderCardButton(
    modifier: Modifier,
    text: String,
    type: ButtonType,
    color: Color,
    onClick: () -> Unit,
) {
    // Each branch sets its own test tag; Primary and Secondary share the 160dp minimum width and
    // rounded shape and differ only in solid versus outlined fill.
    when (type) {
        ButtonType.Primary -> {
            AppButton(
                modifier = modifier.widthIn(min = 160.dp).testTag("buttonPrimary"),
                variant = ButtonVariant.Custom(
                    fill = ButtonFill.Solid(color, MaterialTheme.colors.onPrimary),
                    shape = ButtonShape.Rounded,
                ),
                text = text,
                onClick = onClick,
            )
        }
        ButtonType.Secondary -> {
            AppButton(
                modifier = modifier.widthIn(min = 160.dp).testTag("buttonSecondary"),
                variant = ButtonVariant.Custom(
                    fill = ButtonFill.Outlined(color),
                    shape = ButtonShape.Rounded,
                ),
                text = text,
                onClick = onClick,
            )
        }
        // The text variant drops all content padding and has a fixed 18dp height, so only the
        // label itself sets its size.
        ButtonType.Text -> {
            TextButton(
                onClick = onClick,
                modifier = modifier.height(18.dp).testTag("buttonText"),
                colors = ButtonDefaults.textButtonColors(contentColor = color),
                contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp),
            ) {
                Text(text = text)
            }
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun HeaderCardsSection(
    model: HeaderCardsSection,
    onUIEvent: (FeedAction) -> Unit,
) {
    val selectedCardIndex = model.selectedCardIndex
    // The page count is read through a lambda, so a changed card list is picked up without
    // recreating the pager state.
    val pagerState = rememberPagerState(
        initialPage = selectedCardIndex,
        pageCount = { model.cards.size }
    )

    // rememberPagerState uses initialPage only when first created, so later changes to
    // selectedCardIndex reach the pager only through this scroll.
    LaunchedEffect(selectedCardIndex) {
        pagerState.scrollToPage(model.selectedCardIndex)
    }

    // Pages are 282dp wide, with one page beyond the visible ones kept composed; each key joins
    // card type and position, so a card of type X at index 2 gets "X-2".
    HorizontalPager(
        state = pagerState,
        contentPadding = PaddingValues(
            start = DonationSpacing.large,
            top = DonationSpacing.regular,
            end = DonationSpacing.large,
            bottom = DonationSpacing.regular,
        ),
        pageSize = PageSize.Fixed(282.dp),
        beyondBoundsPageCount = 1,
        pageSpacing = DonationSpacing.medium,
        key = { index -> model.cards[index].type.name + "-" + index },
    ) { page ->
        val card = model.cards[page]
        when (val display = card.display) {
            is Display.Content -> {
                // The click lambda is remembered per callback and display, so recomposition reuses
                // it until either of them changes.
                PrayerTimeCard(
                    content = display,
                    onClick = remember(onUIEvent, display) { { onUIEvent(FeedAction.Click(display)) } }
                )
            }
            is Display.Error -> {
                // Every error card sends the same Retry action, whichever card failed.
                InfoCard(
                    type = card.type,
                    content = display,
                    onClick = remember(onUIEvent) { { onUIEvent(FeedAction.Retry) } }
                )
            }
            Display.Loading -> {
                ShimmerPlaceholder()
            }
        }
    }
}

/**
 * Preview only: shows the shared headerCardsPreviewItems in a padded LazyColumn.
 */
@Composable
private fun HeaderCardsSectionPreview() {
    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(
            start = DonationSpacing.large,
            top = DonationSpacing.large,
            end = DonationSpacing.large,
        ),
        content = headerCardsPreviewItems,
    )
}

@Composable
private fun PrayerTimeCard(
    content: Display.Content,
    onClick: () -> Unit,
) {
    // White and near-white backgrounds are swapped for the theme's card background; any other
    // unparseable value falls back to white.
    val backgroundColor = parseColor(
        content.backgroundColor,
        Color.White,
        mapOf(
            "#FFFFFF" to MaterialTheme.colors.cardBackground,
            "#FEFEFE" to MaterialTheme.colors.cardBackground,
        )
    )
    val textColor = parseColor(content.textColor, ColorPalette.textDefault, colorTokenMap())
    val buttonColor = parseColor(content.buttonColor, ColorPalette.brand, colorTokenMap())
    // Replace color tokens in the description with their hex values
    var description = content.description
    // Each token from colorTokenMap in the description is replaced by its colour as eight-digit
    // ARGB hex; an opaque red, for example, becomes #FFFF0000.
    for ((token, color) in colorTokenMap()) {
        description = description.replace(token, String.format("#%08X", color.toArgb()))
    }
    ConstraintLayout(
        modifier = Modifier.cardContainer(backgroundColor).testTag("container")
    ) {
        PrayerTimeCardContent(content, textColor, description, buttonColor, onClick)
    }
}

@Composable
private fun InfoCard(
    type: CardType,
    content: Display.Error,
    onClick: () -> Unit,
) {
    // The colour follows the card type's declaration position: the first and third types get
    // brand, the second gets accent, and any later type throws.
    val buttonColor = when (type.ordinal) {
        0 -> ColorPalette.brand
        1 -> ColorPalette.accent
        2 -> ColorPalette.brand
        else -> throw NoWhenBranchMatchedException()
    }
    ConstraintLayout(
        modifier = Modifier.cardContainer(MaterialTheme.colors.cardBackground)
    ) {
        InfoCardContent(content, buttonColor, onClick)
    }
}

@Composable
private fun ShimmerPlaceholder() {
    // A shimmer placeholder that is always visible, drawn inside the same card container as real
    // cards.
    Box(
        modifier = Modifier
            .cardContainer(MaterialTheme.colors.shimmerBackground)
            .placeholder(visible = true, highlight = PlaceholderHighlight.shimmer())
            .testTag("shimmer")
    )
}

/**
 * Lookup order: an exact map key wins, then android.graphics.Color.parseColor, and if parsing
 * throws, as for "blue-ish", the default is returned.
 */
private fun parseColor(color: String, default: Color, colorMap: Map<String, Color>): Color {
    colorMap[color]?.let { return it }
    return try {
        Color(android.graphics.Color.parseColor(color))
    } catch (e: Exception) {
        default
    }
}
