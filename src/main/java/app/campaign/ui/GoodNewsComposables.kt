/*
 * Renders the good-news section of a campaign screen by switching on its state: a shimmer skeleton
 * while loading, a header with a horizontal card row when loaded, an error with retry, or nothing
 * when hidden. GoodNewsContent is the entry point and routes the count state and the event
 * callback down to GoodNewsList. The header tap sends GoodNewsSeeMoreClick, and the error branch
 * sends RetryGoodNewsAction.INSTANCE. The skeleton reuses the loaded row's padding, spacing and
 * 200 by 150 dp card size, so both states occupy matching space.
 */
package app.campaign.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.alvitec.android.campaign.initiative.renderCountState
import com.alvitec.android.campaign.initiative.showFundErrorWithRetry
import app.ui.compose.ShadowGradientModifiers
import ui.image.rememberUrlPainter
import app.campaign.screen2.CampaignScreenState
import app.campaign.screen2.GoodNewsState
import ui.theme2.Card
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles

/**
 * One news card: an image, the date as a caption, then the name. Width comes only from the
 * caller's modifier; GoodNewsList passes 200 dp.
 */
@Composable
fun GoodNewsItem(
    modifier: Modifier,
    initiativeGoodNews: GoodNewsState.GoodNewsItem
) {
    Column(modifier = modifier) {
        // Crop scales the image to fill the full width and 150 dp height, cutting off whatever
        // overflows instead of leaving empty bands.
        Image(
            painter = rememberUrlPainter(initiativeGoodNews.image),
            contentDescription = "Good news",
            modifier = Modifier
                .fillMaxWidth()
                .height(150.dp)
                .clip(RoundedCornerShape(10)),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.height(DonationSpacing.small))
        Text(
            text = initiativeGoodNews.date,
            modifier = Modifier,
            color = MaterialTheme.colors.onSurface,
            style = TypographyStyles.caption
        )
        Spacer(modifier = Modifier.height(DonationSpacing.extraSmall))
        // Long names stop at three lines and end in an ellipsis, which keeps card heights bounded.
        Text(
            text = initiativeGoodNews.name,
            modifier = Modifier,
            color = MaterialTheme.colors.onSurface,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            style = TypographyStyles.bodySmall,
        )
    }
}

/**
 * Stacks a divider, the count header and a lazily composed row of cards built from newsItems in
 * list order.
 */
@Composable
fun GoodNewsList(
    newsItems: List<GoodNewsState.GoodNewsItem>,
    countState: CampaignScreenState.CountState,
    onUIEvent: (CampaignUiEvent) -> Unit
) {
    val spacingMd = DonationSpacing.medium
    Column {
        // A 1 dp full-width spacer with a background colour serves as the divider line above the
        // section.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(Card.dividerColor(MaterialTheme.colors))
        )
        Spacer(modifier = Modifier.height(spacingMd))
        // The header's title takes up to 3 lines; tapping it sends GoodNewsSeeMoreClick.
        renderCountState(
            title = stringResource(id = com.alvitec.android.campaign.R.string.initiative_good_news_title),
            countState = countState,
            maxLines = 3,
            onClick = {
                onUIEvent(GoodNewsSeeMoreClick)
            }
        )
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(spacingMd),
            horizontalArrangement = Arrangement.spacedBy(DonationSpacing.small)
        ) {
            // Each key is built from the item id, so ids must be unique within newsItems because
            // LazyRow rejects duplicate keys; stable keys also keep item state tied to the right
            // card when the list changes.
            items(
                count = newsItems.size,
                key = { "good-news-item-${newsItems[it].id}" }
            ) { GoodNewsItem(Modifier.width(200.dp), newsItems[it]) }
        }
    }
}

// Skeleton placeholder shown while the good news is loading
@Composable
fun GoodNewsLoading() {
    val spacingMd = DonationSpacing.medium
    Column {
        // A 280 by 22 dp shadowed bar takes the place of the count header.
        Spacer(
            modifier = ShadowGradientModifiers.shapeModifier(
                modifier = Modifier
                    .padding(horizontal = spacingMd)
                    .width(280.dp)
                    .height(22.dp),
                shape = RoundedCornerShape(6),
                shadow = true
            )
        )
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(spacingMd),
            horizontalArrangement = Arrangement.spacedBy(DonationSpacing.small)
        ) {
            // Two cards of the real cards' size stand in for the list.
            items(2) {
                // Uses the same 10 percent corner rounding as the real card image.
                Spacer(ShadowGradientModifiers.shapeModifier(Modifier.width(200.dp).height(150.dp), RoundedCornerShape(10), true))
            }
        }
    }
}

/**
 * Only the ShowGoodNewsList branch reads countState; the other branches ignore it.
 */
@Composable
internal fun GoodNewsContent(
    goodNews: CampaignScreenState.GoodNews,
    onUIEvent: (CampaignUiEvent) -> Unit
) {
    when(val state = goodNews.goodNewsState) {
        CampaignScreenState.GoodNews.GoodNewsState.Loading -> {
            GoodNewsLoading()
        }
        is CampaignScreenState.GoodNews.GoodNewsState.ShowGoodNewsList -> {
            GoodNewsList(
                newsItems = state.goodNews,
                countState = goodNews.countState,
                onUIEvent = onUIEvent
            )
        }
        CampaignScreenState.GoodNews.GoodNewsState.Error -> {
            showFundErrorWithRetry(
                onClick = {
                    onUIEvent(RetryGoodNewsAction.INSTANCE)
                }
            )
        }
        // Hidden emits no composables, so the section takes no space at all.
        CampaignScreenState.GoodNews.GoodNewsState.Hidden -> {
            // nothing is shown while hidden
        }
    }
}
