/*
 * Renders the initiative banner section from the screen's banner state. Hidden shows a retry
 * error, Loading shows nothing, and Empty shows a shimmer placeholder. ShowBannerList shows a
 * horizontal row of clickable banner images that scrolls itself. BannerContent picks the branch,
 * BannerList lays out the divider and row and drives the auto-scroll, and BannerItem draws one
 * image. Every click, on a banner or on retry, is passed up as a CampaignUiEvent through onUIEvent
 * rather than handled here.
 */
package app.campaign.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.alvitec.android.campaign.initiative.showFundErrorWithRetry
import com.alvitec.android.campaign.service.domain.model.InitiativeBanner
import app.campaign.screen2.CampaignScreenState
import ui.image.rememberUrlPainter
import ui.theme2.ColorTokens
import ui.theme2.DonationSpacing
import app.ui.compose.withShimmer
import kotlinx.coroutines.delay

/**
 * Draws one banner image at 290 by 120 dp, cropped and aligned to its top centre. Background is
 * set before clip, so the divider colour stays square behind the 4 dp rounded image corners.
 */
@Composable
fun BannerItem(
    modifier: Modifier,
    initiativeBanner: InitiativeBanner,
    onClick: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Image(
            painter = rememberUrlPainter(initiativeBanner.image),
            contentDescription = "Banner",
            modifier = Modifier
                .width(290.dp)
                .height(120.dp)
                .background(ColorTokens.divider)
                .clip(RoundedCornerShape(4.dp))
                .clickable(onClick = onClick),
            alignment = Alignment.TopCenter,
            contentScale = ContentScale.Crop
        )
    }
}

/**
 * Draws a 1 dp full-width divider above a LazyRow of banners padded by large spacing and separated
 * by small spacing. The row keeps its scroll position in scrollState, which the effect below also
 * drives.
 */
@Composable
fun BannerList(
    banners: List<InitiativeBanner>,
    onUIEvent: (CampaignUiEvent) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(ColorTokens.divider)
        )
        val scrollState = rememberLazyListState()
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            state = scrollState,
            contentPadding = PaddingValues(DonationSpacing.large),
            horizontalArrangement = Arrangement.spacedBy(DonationSpacing.small),
            reverseLayout = false
        ) {
            // Each key joins every banner id and appends the index, so ids 5 and 9 give keys
            // "[5,9]_0" and "[5,9]_1". The index keeps keys unique even if two banners share an
            // id. Any change to the id list changes every key, so all items are treated as new.
            items(
                count = banners.size,
                key = {
                    "${
                        banners.joinToString(prefix = "[", postfix = "]", separator = ",") {
                            it.id.toString()
                        }
                    }_$it"
                }
            ) {
                // The outer modifier and the image both send the same OnBannerClick for the
                // banner at this index.
                BannerItem(
                    modifier = Modifier
                        .width(290.dp)
                        .height(120.dp)
                        .clip(RoundedCornerShape(6.dp))
                        .clickable {
                            onUIEvent(
                                OnBannerClick(index = it, url = banners[it].url)
                            )
                        },
                    initiativeBanner = banners[it],
                    onClick = {
                        onUIEvent(
                            OnBannerClick(index = it, url = banners[it].url)
                        )
                    })
            }
        }

        // Auto-scrolls through the banners once per second, wrapping back to the first one
        var i = 0
        // The effect is keyed on banners, so it starts when BannerList enters composition and
        // restarts from the first item whenever banners changes. It stops
        // when it leaves composition. With 3 banners it waits one second and then visits items 0,
        // 1, 2, 0, ... with a one-second wait after each animated scroll.
        LaunchedEffect(banners) {
            delay(1000)
            while (true) {
                // i is read before it increments, so the row scrolls to the old value. The reset
                // on the next line brings i back to 0 once it reaches the list size.
                scrollState.animateScrollToItem(i++)
                if (i == banners.size) i = 0
                delay(1000)
            }
        }
    }
}

/**
 * A single 290 by 120 dp shimmer the size of one banner, inset by large spacing from the Column
 * padding and again by its own horizontal padding.
 */
@Composable
fun BannerPlaceholder() {
    Column(
        modifier = Modifier.padding(DonationSpacing.large),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(
            modifier = Modifier
                .padding(horizontal = DonationSpacing.large)
                .width(290.dp)
                .height(120.dp)
                .withShimmer(RoundedCornerShape(6.dp))
        )
    }
}
/**
 * Fills the width and chooses the banner section's content from bannerState. The when binds it to
 * state so the ShowBannerList branch can read banners through the smart cast.
 */
@Composable
fun BannerContent(
    banner: CampaignScreenState.Banner,
    onUIEvent: (CampaignUiEvent) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        when (val state = banner.bannerState) {
            CampaignScreenState.Banner.BannerState.Hidden -> {
                // The retry click sends LoadBannersClickEvent up through onUIEvent; this
                // composable does not reload anything itself.
                showFundErrorWithRetry(modifier = Modifier.padding(DonationSpacing.large),
                    onClick = {
                        onUIEvent.invoke(LoadBannersClickEvent)
                    })
            }
            CampaignScreenState.Banner.BannerState.Loading -> {
                // Nothing to do !! ;)
            }
            CampaignScreenState.Banner.BannerState.Empty -> {
                // Empty shows the shimmer placeholder, not an empty row, so the section keeps
                // roughly one banner's height.
                BannerPlaceholder()
            }
            is CampaignScreenState.Banner.BannerState.ShowBannerList -> {
                BannerList(state.banners, onUIEvent)
            }
        }
    }

}
