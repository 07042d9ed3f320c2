/*
 * Lays out the landing's header pieces and list sections from their UI states. One
 * collapseQuotient drives all of the header. It goes to AlphaGraphicsLayer for the image or
 * background and for the prayer header, and past 0.5 it switches the toolbar's colours. Every tap
 * leaves as a FeedAction through onUiEvent. PrayerHeader picks what to draw from the IslamicHeader
 * state; islamicLandingItems picks the list items from HomeUiState.viewState.
 */
package islamic.landing

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.doa.FeedAction
import app.doa.addSectionItems
import coil.compose.AsyncImage
import com.alvitec.android.home.R
import com.alvitec.android.home.feature.container.HomeViewModel.HomeUiState
import com.alvitec.android.home.feature.islamic.IslamicLandingUiEventHandler
import com.alvitec.kbpl.R as KbplR
import prayer.IslamicHeader
import prayer.IslamicHeaderWithPrayTime
import source.IslamicLandingSource
import ui.theme2.ColorTokens
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles

// The Islamic landing's header and list, as IslamicLandingContent lays them out: the header image
// or background behind, the toolbar and the prayer header on top, then the page's sections.

/** The header pieces that the landing draws behind its toolbar. */
enum class IslamicHeaderContent { TOOLBAR }

/** Height of the header image or background behind the toolbar and the prayer header. */
private val HeaderHeight = 220.dp

/** The header's custom image; it fades out as the list collapses the header. */
@Composable
fun IslamicHeaderImage(contentType: IslamicHeaderContent, imageUrl: String, collapseQuotient: Float) {
    // Crop fills the full width at the fixed height and cuts off any overflow instead of leaving
    // bars.
    AsyncImage(
        model = imageUrl,
        contentDescription = null,
        contentScale = ContentScale.Crop,
        modifier = Modifier
            .fillMaxWidth()
            .height(HeaderHeight)
            .graphicsLayer(AlphaGraphicsLayer(collapseQuotient))
            .semantics(properties = LandingBackgroundSemantics)
    )
}

/** The header's plain background; it fades out as the list collapses the header. */
@Composable
fun IslamicHeaderBackground(contentType: IslamicHeaderContent, collapseQuotient: Float) {
    // Same height and same layer as the image, so either can sit behind the toolbar without
    // changing the layout.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(HeaderHeight)
            .graphicsLayer(AlphaGraphicsLayer(collapseQuotient))
            .background(ColorTokens.accent)
            .semantics(properties = LandingBackgroundSemantics)
    )
}

/**
 * The toolbar (back, title, settings) and, below it, the prayer header. Once the header is more
 * than half collapsed, the toolbar's content takes the accent colour on the surface.
 */
@Composable
fun IslamicLandingScreenHeader(
    uiState: IslamicHeader,
    islamicLandingFrom: IslamicLandingSource,
    collapseQuotient: Float,
    onUiEvent: IslamicLandingUiEventHandler
) {
    // Strictly greater: 0.5 itself still counts as expanded. For example, 0.6 gives accent content
    // on the surface colour, and 0.3 gives white on a transparent bar.
    val collapsed = collapseQuotient > 0.5f
    val contentColor = if (collapsed) ColorTokens.accent else Color.White
    Column(modifier = Modifier.statusBarsPadding()) {
        // Transparent with zero elevation while expanded, so the header image or background shows
        // through the toolbar.
        TopAppBar(
            title = {
                Text(
                    text = stringResource(R.string.islamic_corner_landing_main_toolbar_title),
                    style = TypographyStyles.titleLarge.copy(color = contentColor)
                )
            },
            navigationIcon = {
                IconButton(onClick = { onUiEvent(FeedAction.OnIslamicCornerLandingBackClick(islamicLandingFrom)) }) {
                    Icon(Icons.Filled.ArrowBack, contentDescription = "back-button", tint = contentColor)
                }
            },
            actions = {
                IconButton(onClick = { onUiEvent(FeedAction.OnIslamicCornerLandingSettingClick) }) {
                    // With no colour filter, the icon keeps its drawable's own colours while
                    // expanded and is tinted accent only once collapsed.
                    Image(
                        painter = painterResource(KbplR.drawable.ic_setting_outline),
                        contentDescription = "setting-button",
                        colorFilter = if (collapsed) ColorFilter.tint(ColorTokens.accent) else null
                    )
                }
            },
            backgroundColor = if (collapsed) ColorTokens.surface else Color.Transparent,
            elevation = 0.dp
        )
        // Only the prayer header goes through the alpha layer; the toolbar above stays outside it.
        Column(
            modifier = Modifier
                .graphicsLayer(AlphaGraphicsLayer(collapseQuotient))
                .padding(DonationSpacing.medium)
        ) {
            PrayerHeader(uiState, onUiEvent)
        }
    }
}

/** The location and the next prayer, or a skeleton, an error with retry, or a location prompt. */
@Composable
private fun PrayerHeader(uiState: IslamicHeader, onUiEvent: IslamicLandingUiEventHandler) {
    // Any IslamicHeader subtype not listed falls to the empty else branch and draws nothing.
    when (uiState) {
        IslamicHeader.Loading -> SkeletonPlaceholder()
        // Retry sends OnIslamicCornerLandingPrayerTimeRetryClick.
        IslamicHeader.Error -> {
            Text(text = stringResource(R.string.islamic_corner_section_error_title), style = TypographyStyles.bodyMedium, color = Color.White)
            TextButton(onClick = { onUiEvent(FeedAction.OnIslamicCornerLandingPrayerTimeRetryClick) }) {
                Text(text = stringResource(R.string.text_common_try_again), color = Color.White)
            }
        }
        // With no location yet, the row shows the choose-location label in place of a name.
        // Tapping it sends the same location event as a named location does.
        IslamicHeader.Empty -> {
            LocationRow(stringResource(R.string.islamic_corner_section_choose_location_chip_label), onUiEvent)
            Text(
                text = stringResource(R.string.islamic_corner_section_choose_location_description),
                style = TypographyStyles.bodySmall,
                color = Color.White,
                modifier = Modifier.semantics(properties = HeaderTextInfoBoxSemantics)
            )
        }
        is IslamicHeaderWithPrayTime -> {
            LocationRow(uiState.currentLocation, onUiEvent)
            Spacer(modifier = Modifier.size(DonationSpacing.large))
            // Label and prayer name are joined with one space into a single line.
            Text(text = "${uiState.prayerLabel} ${uiState.prayerName}", style = TypographyStyles.bodyMedium, color = Color.White)
            Text(text = uiState.prayerTime, style = TypographyStyles.titleLarge, color = Color.White)
            // The countdown is drawn as the given string.
            Text(
                text = uiState.prayerCountDownTimer,
                style = TypographyStyles.bodySmall,
                color = Color.White,
                modifier = Modifier.semantics(properties = HeaderTextInfoBoxSemantics)
            )
        }
        else -> {}
    }
}

/** The current location; a tap opens the location choice. */
@Composable
fun LocationRow(location: String, onUiEvent: IslamicLandingUiEventHandler) {
    // The whole row, icons included, is one tap target.
    Row(
        modifier = Modifier.clickable { onUiEvent(FeedAction.OnIslamicCornerLandingLocationClick) },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            Icons.Filled.LocationOn,
            contentDescription = null,
            tint = Color.White,
            modifier = Modifier.size(16.dp).semantics(properties = LandingLocationIconSemantics)
        )
        Spacer(modifier = Modifier.size(DonationSpacing.extraSmall))
        Text(
            text = location,
            style = TypographyStyles.bodySmall,
            color = Color.White,
            modifier = Modifier.semantics(properties = LandingCurrentLocationTextSemantics)
        )
        Icon(
            Icons.Filled.KeyboardArrowRight,
            contentDescription = null,
            tint = Color.White,
            modifier = Modifier.size(16.dp).semantics(properties = LandingChevronIconSemantics)
        )
    }
}

/** The landing's list: a skeleton while the page loads, its error with retry, or its sections. */
fun LazyListScope.islamicLandingItems(state: HomeUiState, onUIEvent: IslamicLandingUiEventHandler) {
    // Loading and Error each add a single item; Content lets addSectionItems append the page's
    // sections.
    when (state.viewState) {
        HomeUiState.HomeViewStateValues.Loading -> item(content = IslamicLandingLambdas.itemContent)
        // ErrorContent gets the handler so its retry can send an event.
        HomeUiState.HomeViewStateValues.Error -> item { ErrorContent(onUIEvent) }
        HomeUiState.HomeViewStateValues.Content -> addSectionItems(state, onUIEvent)
    }
}
