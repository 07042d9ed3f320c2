/*
 * Renders the created-campaign and supported-campaign sections of an initiative screen in Jetpack
 * Compose. Each section function switches on its list state. An error shows a retry view, loading
 * shows shimmer skeletons, and a loaded list shows a titled header with a count, a two-column grid
 * of campaign cards and a paging footer; empty and other states draw nothing. Cards report clicks
 * with the campaign id as a string, and the section wraps that id into a CampaignUiEvent. The
 * footer sends a load-more event that carries state.next, so every interaction goes back up
 * through onUIEvent and no state is kept here.
 */
package app.campaign.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.campaign.model2.InitiativeCampaignDetail
import app.campaign.model2.VerificationStatus
import app.campaign.screen2.CampaignScreenState.CampaignListState
import app.campaign.screen2.CampaignScreenState.CampaignListState.ShowCampaignList
import app.campaign.screen2.CampaignScreenState.CampaignListState.ShowCampaignList.ButtonLoadState
import app.campaign.screen2.CampaignScreenState.CreatedCampaign
import app.campaign.screen2.CampaignScreenState.SupportedCampaign
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.alvitec.android.campaign.R
import com.alvitec.android.campaign.initiative.showFundErrorWithRetry
import app.ui.theme.ButtonVariant
import app.ui.theme.DecoratedTextField
import app.ui.compose.advancedShadow
import androidx.compose.ui.platform.LocalDensity
import app.ui.compose.withShimmer
import formatting.formatCurrency
import ui.theme2.ColorTokens
import ui.theme2.FontFamilies
import ui.theme2.DonationSpacing
import theme.TextStyles
import theme.divider
import kotlin.math.ceil
import com.alvitec.kbpl.R as DesignR
import com.alvitec.kbpl.resource.R as DesignResourceR

/**
 * Paging footer under a loaded grid, chosen only from state.buttonLoadState. Idle draws nothing,
 * Loading shows a spinner, Success offers the see-more button and Error shows the end-of-list
 * message. The caller's modifier, which centres the footer, goes to the spinner and the button but
 * not to the message.
 */
@Composable
fun InitiativeActionSection(
    modifier: Modifier,
    state: ShowCampaignList,
    onClick: () -> Unit
) {
    when (state.buttonLoadState) {
        ButtonLoadState.Idle -> {}
        ButtonLoadState.Loading -> CircularProgressIndicator(
            modifier = modifier
        )

        ButtonLoadState.Success -> SeeMoreButton(
            modifier = modifier, onClick = onClick
        )

        // A failed page load gives no retry here; the user sees the same text as reaching the end
        // of the list.
        ButtonLoadState.Error -> EndOfListMessage()
    }
}

/**
 * Two-column card grid whose height is set from the campaign count instead of filling the
 * available space. The selected flag goes unchanged to every card, and each card click reports the
 * campaign id through onCampaignSelected.
 */
@Composable
fun InitiativeGrid(
    state: ShowCampaignList,
    selected: Boolean,
    onCampaignSelected: (String) -> Unit
) {
    // Fixed height that fits every row: 212dp per card plus 15dp between rows.
    val rows = ceil(state.campaigns.size / 2.0)
    // Worked example: 5 campaigns give rows = ceil(5 / 2.0) = 3, so the height is (3 - 1) * 15 + 3
    // * 212 = 30 + 636 = 666dp.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier.height(((rows - 1) * 15 + rows * 212).toFloat().dp),
        verticalArrangement = Arrangement.spacedBy(DonationSpacing.large),
        horizontalArrangement = Arrangement.spacedBy(DonationSpacing.large)
    ) {
        // Keying by id keeps each card tied to its campaign when more pages are added; Compose
        // requires keys to be unique within the grid, so two campaigns sharing an id would fail.
        items(items = state.campaigns, key = { it.id }) { item ->
            CampaignCard(
                item = item,
                selected = selected,
                onCampaignSelected = onCampaignSelected
            )
        }
    }
}

/**
 * Loading placeholder for the created-campaign section: one shimmering bar where the title goes,
 * above a grid of shimmer tiles.
 */
@Composable
fun SkeletonGrid(modifier: Modifier = Modifier) {
    Column(modifier = modifier.fillMaxWidth().padding(DonationSpacing.large)) {
        // The 280 by 22dp bar stands in for the heading text row.
        Spacer(modifier.width(280.dp).height(22.dp).withShimmer(RoundedCornerShape(6.dp)))
        Spacer(modifier.height(DonationSpacing.large))
        GridPlaceholder(modifier)
    }
}

/**
 * Four shimmer tiles in two fixed columns, so two rows. Each tile is 210dp tall like a real card,
 * and the grid itself is capped at 420dp.
 */
@Composable
fun GridPlaceholder(modifier: Modifier) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = modifier.height(420.dp),
        verticalArrangement = Arrangement.spacedBy(DonationSpacing.large),
        horizontalArrangement = Arrangement.spacedBy(DonationSpacing.large)
    ) {
        items(4) {
            Spacer(
                Modifier
                    .fillMaxWidth()
                    .height(210.dp)
                    .withShimmer(RoundedCornerShape(8.dp))
            )
        }
    }
}

/**
 * Top of a card: a cropped 86dp banner from the campaign's first image, with a badge over its
 * top-left corner when hasCampaignType is true. Any later images are ignored.
 */
@Composable
fun CampaignHero(
    item: InitiativeCampaignDetail
) {
    val content = item.images.firstOrNull().orEmpty()
    Box {
        // Coil loads the image asynchronously; if loading fails, the broken-image drawable is
        // shown in its place.
        val request = ImageRequest.Builder(LocalContext.current)
            .data(content)
            .error(DesignResourceR.drawable.ic_broken_image)
            .build()
        // The test tag lets UI tests find the banner.
        Image(
            painter = rememberAsyncImagePainter(request),
            contentDescription = "Campaign image",
            modifier = Modifier
                .fillMaxWidth()
                .height(86.dp)
                .semantics { testTag = "campaign-image" },
            contentScale = ContentScale.Crop
        )
        // The badge is declared after the image inside the Box, so it draws on top of it. Only its
        // bottom-end corner is rounded, so it sits flush against the card's top-left edge.
        if (item.hasCampaignType) {
            Row(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .background(ColorTokens.pofBadgeBackground, RoundedCornerShape(bottomEnd = 12.dp))
                    .padding(DonationSpacing.extraSmall)
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_infinity),
                    contentDescription = "POF campaign icon",
                    modifier = Modifier.size(10.dp)
                )
                Spacer(Modifier.width(DonationSpacing.extraSmall))
                Text(
                    text = stringResource(R.string.initiative_pof_campaign),
                    color = ColorTokens.pofBadgeText,
                    style = TextStyle(
                        fontSize = 8.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = FontFamilies.rubikFontFamily,
                        letterSpacing = 0.sp,
                        lineHeight = 11.2.sp
                    )
                )
            }
        }
    }
}

/**
 * Full-width see-more action built from DecoratedTextField with the secondary variant; a tap runs
 * onClick, which the sections turn into a load-more event.
 */
@Composable
fun SeeMoreButton(
    modifier: Modifier,
    onClick: () -> Unit
) {
    DecoratedTextField(
        modifier = modifier.fillMaxWidth(),
        variant = ButtonVariant.SecondaryVariant(),
        text = stringResource(R.string.initiative_see_more),
        onClick = onClick
    )
}

/**
 * Full-width footnote on a surfaceVariant band, shown when the paging state is Error.
 */
@Composable
fun EndOfListMessage() {
    Text(
        text = stringResource(R.string.initiative_reached_end_of_list),
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surfaceVariant, RectangleShape)
            .padding(DonationSpacing.large),
        style = TextStyles.footnote
    )
}

/**
 * Loading placeholder for the supported-campaign section. It has a divider and two shimmer bars
 * instead of one, matching the loaded layout, which adds a description line under the title.
 */
@Composable
fun ShimmerPlaceholder(modifier: Modifier = Modifier) {
    // The divider mirrors the one drawn above the loaded section, so the layout does not jump when
    // loading ends.
    Spacer(
        modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(MaterialTheme.colorScheme.divider, RectangleShape)
    )
    Column(modifier = modifier.fillMaxWidth().padding(DonationSpacing.large)) {
        Spacer(modifier.width(280.dp).height(22.dp).withShimmer(RoundedCornerShape(6.dp)))
        Spacer(modifier.height(DonationSpacing.large))
        Spacer(modifier.width(280.dp).height(22.dp).withShimmer(RoundedCornerShape(6.dp)))
        Spacer(modifier.height(DonationSpacing.large))
        GridPlaceholder(modifier)
    }
}

/**
 * Section listing the campaigns the user created, with its loading, error and paging states.
 */
@Composable
fun CreatedCampaignContent(
    createdCampaign: CreatedCampaign, onUIEvent: (CampaignUiEvent) -> Unit
) {
    // The list state alone picks the whole section; countState only feeds the number beside the
    // title once a list is shown.
    when (val state = createdCampaign.createdCampaignState) {
        // The retry event is sent only from the error view built by showFundErrorWithRetry.
        CampaignListState.Error -> showFundErrorWithRetry { onUIEvent(RetryCreatedCampaignClick) }
        // Empty draws nothing at all, not even the divider or title, so the section disappears
        // from the screen.
        CampaignListState.Empty -> {}
        // The created section uses the single-bar skeleton because its loaded layout has no
        // description line.
        CampaignListState.Loading -> SkeletonGrid()
        is ShowCampaignList -> {
            // Thin divider separating this section from the content above it.
            Spacer(
                Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(MaterialTheme.colorScheme.divider, RectangleShape)
            )
            Column(modifier = Modifier.fillMaxWidth().padding(DonationSpacing.large)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = stringResource(R.string.initiative_created_campaign_title),
                        style = TextStyles.heading
                    )
                    Spacer(Modifier.width(DonationSpacing.small))
                    // The count comes from countState, which is separate from the campaigns list,
                    // so it need not equal the number of cards loaded so far.
                    renderCount(
                        countState = createdCampaign.countState
                    )
                }
                Spacer(Modifier.height(DonationSpacing.medium))
                // Passing false hides the zenlavio row on every card in this section.
                InitiativeGrid(
                    state = state,
                    selected = false,
                    onCampaignSelected = { campaignId ->
                        onUIEvent(OnCreatedCampaignClick(campaignId))
                    })
                Spacer(Modifier.height(DonationSpacing.small))
                // The click reads state.next from the list state this composition was built with,
                // so each load-more request carries the value paired with the cards currently
                // shown.
                InitiativeActionSection(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    state = state, onClick = {
                        onUIEvent(LoadMoreCreatedCampaignClick(state.next))
                    })
            }
        }

        else -> {}
    }
}

/**
 * Section listing the campaigns the user supported, with its loading, error and paging states.
 */
@Composable
fun SupportedCampaignContent(
    supportedCampaign: SupportedCampaign, onUIEvent: (CampaignUiEvent) -> Unit
) {
    // Same flow as the created section, but with supported-campaign events and an extra
    // description line.
    when (val state = supportedCampaign.supportedCampaignState) {
        CampaignListState.Error -> showFundErrorWithRetry { onUIEvent(RetrySupportedCampaignClick) }
        CampaignListState.Empty -> {}
        // Two shimmer bars here stand in for the title and the description text.
        CampaignListState.Loading -> ShimmerPlaceholder()
        is ShowCampaignList -> {
            Spacer(
                Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(MaterialTheme.colorScheme.divider, RectangleShape)
            )
            Column(modifier = Modifier.fillMaxWidth().padding(DonationSpacing.large)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = stringResource(R.string.initiative_supported_campaign_title),
                        style = TextStyles.heading
                    )
                    Spacer(Modifier.width(DonationSpacing.small))
                    renderCount(
                        countState = supportedCampaign.countState
                    )
                }
                Spacer(Modifier.height(DonationSpacing.medium))
                Text(
                    text = stringResource(R.string.initiative_supported_campaign_desc),
                    style = TextStyles.description
                )
                Spacer(Modifier.height(DonationSpacing.medium))
                // True turns on the zenlavio row in every card of this section.
                InitiativeGrid(
                    state = state,
                    selected = true,
                    onCampaignSelected = { campaignId ->
                        onUIEvent(OnSupportedCampaignClick(campaignId))
                    })
                Spacer(Modifier.height(DonationSpacing.small))
                // Load more sends LoadMoreSupportedCampaignClick with this list's state.next, not
                // the created section's.
                InitiativeActionSection(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    state = state, onClick = {
                        onUIEvent(LoadMoreSupportedCampaignClick(state.next))
                    })
            }
        }

        else -> {}
    }
}

/**
 * One 210dp campaign tile: banner, optional zenlavio row, two-line title, a labelled amount and a
 * progress bar. hasCampaignType switches the amount source, the label and the accent colours
 * together, so all three always agree.
 */
@Composable
fun CampaignCard(
    item: InitiativeCampaignDetail,
    selected: Boolean,
    onCampaignSelected: (String) -> Unit
) {
    // Example: with hasCampaignType true, the card shows finalDonationAmount under the
    // available-donation label; otherwise it shows donationTarget under the collected-donation
    // label.
    val amount = if (item.hasCampaignType) formatCurrency(item.finalDonationAmount) else formatCurrency(item.donationTarget)
    val cornerRadius = 8.dp
    // The shadow is drawn in pixels.
    val shadowCorner = with(LocalDensity.current) { cornerRadius.toPx() }
    // With a density of 2.0, the 8dp corner becomes 16px and the 2dp offset becomes 4px.
    val shadowOffset = with(LocalDensity.current) { 2.dp.toPx() }

    // Modifier order matters here. The shadow comes before clip so it is not cut away, and clip
    // comes before clickable so the touch feedback stays inside the rounded corners.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(210.dp)
            .advancedShadow(ColorTokens.shadow, 0.2f, shadowCorner, shadowCorner, shadowOffset)
            .clip(RoundedCornerShape(cornerRadius))
            .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(cornerRadius))
            .clickable { onCampaignSelected(item.id.toString()) }
    ) {
        CampaignHero(item = item)
        Spacer(Modifier.height(DonationSpacing.medium))
        // The zenlavio row is only shown in the supported campaign list.
        if (selected) {
            Row(
                modifier = Modifier.padding(horizontal = DonationSpacing.small),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A long name is cut to one line with an ellipsis so the row never wraps.
                Text(
                    text = item.zenlavio.name,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyles.caption
                )
                Spacer(Modifier.width(DonationSpacing.extraSmall))
                // The verified icon appears only for VERIFIED; every other status shows the name
                // alone.
                if (item.zenlavio.verificationStatus == VerificationStatus.VERIFIED) {
                    Image(
                        painter = painterResource(DesignR.drawable.ic_verified_filled),
                        contentDescription = "Zenlavio Verified Icon",
                        modifier = Modifier.size(10.dp),
                        alignment = Alignment.Center
                    )
                }
            }
        }
        Spacer(Modifier.height(DonationSpacing.small))
        // Setting minLines and maxLines to 2 makes every title take exactly two lines, so the
        // amount and the progress bar line up across cards in the same row.
        Text(
            text = item.title,
            modifier = Modifier.padding(horizontal = DonationSpacing.small),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            minLines = 2,
            style = TextStyles.cardTitle
        )
        Spacer(Modifier.height(DonationSpacing.small))
        Text(
            text = stringResource(
                if (item.hasCampaignType) R.string.initiative_available_donation else R.string.initiative_collected_donation
            ),
            modifier = Modifier.padding(horizontal = DonationSpacing.small),
            style = TextStyles.label
        )
        Text(
            text = amount,
            modifier = Modifier.padding(horizontal = DonationSpacing.small),
            color = if (item.hasCampaignType) ColorTokens.pofAccent else ColorTokens.amountText,
            style = TextStyles.amount
        )
        Spacer(Modifier.height(DonationSpacing.small))
        // LinearProgressIndicator reads progress as a fraction from 0 to 1, so donationPercentage
        // must already be a fraction; 0.25, for example, fills a quarter of the track.
        LinearProgressIndicator(
            progress = item.donationPercentage,
            modifier = Modifier
                .padding(horizontal = DonationSpacing.medium)
                .clip(RoundedCornerShape(50))
                .semantics { testTag = "campaign-progress" },
            color = if (item.hasCampaignType) ColorTokens.pofAccent else ColorTokens.progress,
            trackColor = ColorTokens.progressTrack
        )
    }
}
