/*
 * Builds the campaign section in Compose: a header over a horizontally scrolling row of campaign
 * cards, plus loading, empty and error variants. CampaignSectionContent and CampaignSectionHeader
 * draw the header first. They then hand the row to CampaignList or EmptyCampaignSection, and both
 * of those fill a LazyRow by calling the lambda that ImpactRowContent returns. CampaignCard
 * renders one CampaignDisplay, switches its layout between pool-of-fund and other campaign types,
 * and reports taps through the onClick it is given. The small semantics objects in the sibling
 * files add test tags and content descriptions to the card's parts.
 */
@file:JvmName("CampaignSectionKt")

package app.home.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Colors
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.campaign.card.RenderPlaceholder as CampaignCardPlaceholder
import app.campaign.card.CampaignDisplay
import app.doa.FeedAction
import app.zenlavio.ZenlavioType
import com.google.accompanist.placeholder.material.placeholder
import app.ui.compose.LockerEmptyState
import app.ui.compose.advancedShadow
import app.ui.compose.annotatedStringResource
import app.ui.compose.annotatedStringResourceFormat
import app.ui.compose.rememberShimmerProgress as rememberPlaceholderShimmer
import ui.theme2.Card
import ui.theme2.ColorTokens
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles
import coil.compose.rememberAsyncImagePainter
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.alvitec.android.home.R
import com.alvitec.commonmodel.CampaignType
import com.alvitec.android.campaign.ui.R as CampaignUiR
import com.alvitec.kbpl.R as KbplR
import com.alvitec.kbpl.resource.R as ResourceR

/**
 * Stacks three card placeholders vertically, each followed by a medium-height spacer, so the last
 * placeholder also has a gap under it.
 */
@Composable
internal fun LoadingCards() {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        for (index in 0 until 3) {
            CampaignCardPlaceholder()
            Spacer(modifier = Modifier.fillMaxWidth().height(DonationSpacing.medium))
        }
    }
}

/**
 * Background, padding and position all come from the caller's modifier; the Box only wraps the
 * text.
 */
@Composable
internal fun RecommendationLabel(modifier: Modifier) {
    Box(modifier = modifier) {
        // Kotlin's uppercase() uses the root locale, so the label's casing does not change with
        // the device language.
        Text(
            text = stringResource(id = CampaignUiR.string.campaign_card_recommendation_label).uppercase(),
            style = TypographyStyles.caption.copy(color = ColorTokens.onSurface),
        )
    }
}

/**
 * Draws one card with a fixed size of 220 by 239 dp. From top to bottom it holds a 127 dp image
 * with overlay badges, an optional zenlavio row, the title, the amount row and a progress bar.
 * Tapping anywhere on the card calls onClick with this same campaign.
 */
@Suppress("LongMethod")
@Composable
internal fun CampaignCard(campaign: CampaignDisplay, onClick: (CampaignDisplay) -> Unit) {
    // Pool-of-fund cards show the zenlavio row and the remaining fund instead of the amount
    // collected.
    val isPoolOfFund = campaign.campaignType == CampaignType.POOL_OF_FUND
    // For example, a regular campaign with daysRemaining 5 that is not forever running shows the
    // countdown badge. A regular campaign with 0 days does not, and neither does a pool-of-fund
    // campaign with 5 days.
    val showDaysRemaining = !isPoolOfFund && !campaign.isForeverRunning && campaign.daysRemaining > 0

    // Read once and passed to the Card helpers, so the background, border and text colors all
    // follow the current theme.
    val colorScheme: Colors = MaterialTheme.colors

    val cardBackground = Card.background(colorScheme)
    val cardRadius = RoundedCornerShape(8.dp)
    val cardBorder = Card.border(colorScheme)
    // advancedShadow takes pixel floats, so each dp value is converted with the current density;
    // at density 2, 8.dp becomes 16f. The shadow comes before clip, so whatever it draws outside
    // the rounded area is not cut away. clickable comes after clip, so its press indication stays
    // inside the rounded corners.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .advancedShadow(
                color = cardBorder,
                alpha = 0.2f,
                cornerRadius = with(LocalDensity.current) { 8.dp.toPx() },
                radius = with(LocalDensity.current) { 8.dp.toPx() },
                offsetY = with(LocalDensity.current) { 2.dp.toPx() },
            )
            .clip(RoundedCornerShape(8.dp))
            .size(220.dp, 239.dp)
            .background(color = cardBackground, shape = cardRadius)
            .clickable { onClick(campaign) },
    ) {
        // The image sets the Box's size. The recommendation label sits at its bottom-left and the
        // days badge at its top-left, so both can show at once without overlapping.
        Box {
            val ctx = LocalContext.current
            // Coil loads campaign.image asynchronously and falls back to the broken-image drawable
            // when the request fails.
            val painter = rememberAsyncImagePainter(
                ImageRequest.Builder(ctx)
                    .data(campaign.image)
                    // Memory and disk caching are both enabled.
                    .memoryCachePolicy(CachePolicy.ENABLED)
                    .diskCachePolicy(CachePolicy.ENABLED)
                    .error(ResourceR.drawable.ic_broken_image)
                    .build(),
            )
            // FillBounds stretches the image to full width and 127 dp height without keeping its
            // aspect ratio, so images of other proportions are distorted rather than cropped.
            Image(
                painter = painter,
                contentDescription = "Campaign image",
                modifier = Modifier
                    .fillMaxWidth()
                    .height(127.dp)
                    .semantics { CampaignImageSemantics(this) },
                contentScale = ContentScale.FillBounds,
            )
            // The label's rounded top-end corner lets it sit flush against the image's bottom-left
            // edge.
            if (campaign.isFeatured) {
                RecommendationLabel(
                    Modifier
                        .background(color = ColorTokens.surface, shape = RoundedCornerShape(topEnd = 8.dp))
                        .padding(horizontal = DonationSpacing.small, vertical = DonationSpacing.xxSmall)
                        .align(Alignment.BottomStart),
                )
            }
            // The badge's 8 dp top-start corner matches the card's own 8 dp radius. Zero elevation
            // keeps the badge flat on the image.
            if (showDaysRemaining) {
                Surface(
                    modifier = Modifier.align(Alignment.TopStart).semantics { DaysRemainingSemantics(this) },
                    shape = RoundedCornerShape(topStart = 8.dp, bottomEnd = 8.dp),
                    color = ColorTokens.badgeBackground,
                    elevation = 0.dp,
                ) {
                    // The day count is the format argument of the string resource, so a value of 5
                    // is filled into the localized text.
                    Text(
                        text = annotatedStringResourceFormat(
                            R.string.campaign_section_days_remaining_1,
                            campaign.daysRemaining,
                        ),
                        modifier = Modifier
                            .padding(
                                start = DonationSpacing.xSmall,
                                top = DonationSpacing.xxSmall,
                                end = DonationSpacing.xSmall,
                                bottom = DonationSpacing.xxSmall,
                            )
                            .semantics { DaysRemainingTextSemantics(this) },
                        color = ColorTokens.onBadge,
                        style = TypographyStyles.caption,
                    )
                }
            }
        }
        // The zenlavio name and badges appear only for pool-of-fund cards, so other cards start
        // directly with the title.
        if (isPoolOfFund) {
            // The name and its badges share one line, centered vertically. The name's end padding
            // and the badges' start padding keep them apart.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = DonationSpacing.small, top = DonationSpacing.xSmall, end = DonationSpacing.small),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = campaign.zenlavio,
                    style = TypographyStyles.labelSmall.copy(color = Card.secondaryText(colorScheme)),
                    modifier = Modifier
                        .padding(end = DonationSpacing.xxSmall)
                        .semantics { ZenlavioTitleSemantics(this) },
                )
                ZenlavioBadges(
                    isVerified = campaign.zenlavioIsVerified,
                    zenlavioType = campaign.zenlavioType,
                )
            }
        }
        // The title is capped at two lines with an ellipsis. weight(1f) makes it take whatever
        // height the fixed-size card has left, which pushes the amount row and progress bar to the
        // bottom.
        Text(
            text = campaign.title,
            style = TypographyStyles.titleMedium.copy(color = Card.primaryText(colorScheme)),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = DonationSpacing.small, top = DonationSpacing.xSmall, end = DonationSpacing.small)
                .weight(1f)
                .semantics { CampaignTitleSemantics(this) },
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = DonationSpacing.small,
                    top = DonationSpacing.xSmall,
                    end = DonationSpacing.small,
                    bottom = DonationSpacing.xSmall,
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The label and the amount switch together on isPoolOfFund. Pool-of-fund cards pair
            // the available label with remainingFund; all other cards pair the collection label
            // with donationReceived.
            Text(
                text = if (isPoolOfFund) {
                    annotatedStringResource(R.string.campaign_section_donation_available_label)
                } else {
                    annotatedStringResource(R.string.campaign_section_donation_collection_label)
                },
                modifier = Modifier
                    .padding(end = DonationSpacing.xxSmall)
                    .semantics { DonationLabelSemantics(this) },
                style = TypographyStyles.bodySmall.copy(color = Card.primaryText(colorScheme)),
            )
            Text(
                text = if (isPoolOfFund) {
                    campaign.remainingFund
                } else {
                    campaign.donationReceived
                },
                modifier = Modifier.semantics { DonationReceivedSemantics(this) },
                style = TypographyStyles.titleMedium.copy(color = ColorTokens.amountText),
            )
        }
        // The Material indicator reads progress as a fraction, so 0.45 fills 45 percent of the
        // track. The 50 dp corner radius is larger than half the bar's height, which gives it
        // fully rounded ends.
        LinearProgressIndicator(
            progress = campaign.donationPercentageFloat,
            modifier = Modifier
                .padding(horizontal = DonationSpacing.small)
                .clip(RoundedCornerShape(50.dp))
                .semantics { DonationProgressSemantics(this) },
            color = ColorTokens.progress,
            backgroundColor = ColorTokens.progressTrack,
        )
        // Keeps the progress bar off the card's bottom edge.
        Spacer(modifier = Modifier.height(DonationSpacing.small))
    }
}

/**
 * Wraps the row content in a full-width LazyRow with medium padding on every side. onUIEvent
 * may be null.
 */
@Composable
internal fun CampaignList(
    sectionTitle: String,
    campaigns: List<CampaignDisplay>,
    loadMoreTitle: String,
    loadMoreUrl: String,
    campaignRowType: SectionType,
    onUIEvent: ((FeedAction) -> Unit)?,
) {
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(DonationSpacing.medium),
    ) {
        // ImpactRowContent returns a function of the list scope. Calling it with the LazyRow's
        // scope (this) emits the items it declares into this row.
        ImpactRowContent(
            sectionTitle,
            campaigns,
            loadMoreTitle,
            loadMoreUrl,
            campaignRowType,
            onUIEvent,
        )(this)
    }
}

/**
 * Uses the same LazyRow and padding as CampaignList. It gives ImpactRowContent an empty title, no
 * campaigns, empty load-more values and a null callback, so no FeedAction can be sent from it.
 */
@Composable
internal fun EmptyCampaignSection() {
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(DonationSpacing.medium),
    ) {
        ImpactRowContent("", emptyList(), "", "", SectionType.CAMPAIGN, null)(this)
    }
}

/**
 * Places the section header above the campaign row. The section title is reused as the load-more
 * title, and the row type is fixed to CAMPAIGN here. The header title and subtitle get the
 * sectionTitle and sectionSubtitle test tags.
 */
@Composable
fun CampaignSectionContent(
    sectionTitle: String,
    sectionSubtitle: String,
    campaigns: List<CampaignDisplay>,
    loadMoreUrl: String,
    onUIEvent: (FeedAction) -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        showSectionHeader(
            modifier = Modifier.padding(
                start = DonationSpacing.medium,
                top = DonationSpacing.large,
                end = DonationSpacing.medium,
            ),
            title = sectionTitle,
            subtitle = sectionSubtitle,
            titleTag = "sectionTitle",
            subtitleTag = "sectionSubtitle",
        )
        CampaignList(
            sectionTitle = sectionTitle,
            campaigns = campaigns,
            loadMoreTitle = sectionTitle,
            loadMoreUrl = loadMoreUrl,
            campaignRowType = SectionType.CAMPAIGN,
            onUIEvent = onUIEvent,
        )
    }
}

/**
 * Shows the not-found illustration with the empty-state title and description from string
 * resources, padded by xxLarge on every side. It takes no arguments, so its content never varies.
 */
@Composable
fun EmptyState() {
    Column {
        LockerEmptyState(
            modifier = Modifier.padding(DonationSpacing.xxLarge),
            image = KbplR.drawable.ilcon_search_not_found,
            title = stringResource(R.string.campaign_section_empty_title),
            description = stringResource(R.string.campaign_section_empty_description),
        )
    }
}

/**
 * Passes the section header texts, which default to empty strings, and the error title from
 * resources to showErrorState. onClick is forwarded unchanged.
 */
@Composable
fun ErrorState(
    sectionTitle: String = "",
    sectionSubtitle: String = "",
    onClick: () -> Unit,
) {
    showErrorState(
        sectionTitle = sectionTitle,
        sectionSubtitle = sectionSubtitle,
        title = stringResource(id = R.string.campaign_section_error_title),
        onClick = onClick,
    )
}

/**
 * Draws the same padded header as CampaignSectionContent but without test tags. It follows the
 * header with EmptyCampaignSection instead of a filled campaign row.
 */
@Composable
internal fun CampaignSectionHeader(sectionTitle: String, sectionSubtitle: String) {
    Column {
        showSectionHeader(
            modifier = Modifier.padding(
                start = DonationSpacing.medium,
                top = DonationSpacing.large,
                end = DonationSpacing.medium,
            ),
            title = sectionTitle,
            subtitle = sectionSubtitle,
        )
        EmptyCampaignSection()
    }
}

/**
 * Loading skeleton for a whole section: a 190 by 21 dp shimmering bar where the title would be,
 * followed by a LazyRow of placeholder cards.
 */
@Composable
internal fun LoadingHeader() {
    Column {
        // The shimmer is obtained once here and given to the title placeholder as its highlight.
        val shimmer = rememberPlaceholderShimmer()
        // Shimmering placeholder in place of the section title
        Spacer(
            modifier = Modifier
                .padding(
                    start = DonationSpacing.medium,
                    top = DonationSpacing.large,
                    end = DonationSpacing.medium,
                    bottom = DonationSpacing.xSmall,
                )
                .width(190.dp)
                .height(21.dp)
                .placeholder(
                    visible = true,
                    color = Card.placeholder(MaterialTheme.colors),
                    shape = RoundedCornerShape(4.dp),
                    highlight = shimmer,
                ),
        )
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(
                start = DonationSpacing.medium,
                top = DonationSpacing.xSmall,
                end = DonationSpacing.medium,
                bottom = DonationSpacing.medium,
            ),
        ) {
            // LoadingCards is a single item, so its three placeholders stack vertically inside the
            // row instead of scrolling sideways.
            item { LoadingCards() }
        }
    }
}

/**
 * The verified icon and the type badge are independent, so a zenlavio can show both.
 */
@Composable
internal fun ZenlavioBadges(isVerified: Boolean, zenlavioType: ZenlavioType) {
    // The verified icon is a 10 dp square drawn before any type badge.
    if (isVerified) {
        Image(
            painter = painterResource(id = KbplR.drawable.ic_verified_filled),
            contentDescription = "Zenlavio Icon Verified",
            modifier = Modifier
                .padding(start = DonationSpacing.xxSmall)
                .size(10.dp)
                .semantics { VerifiedIconSemantics(this) },
            alignment = Alignment.Center,
        )
    }

    // Only CORPORATE and ORGANIZATION get a badge, drawn 14 and 12 dp wide. Any other zenlavio
    // type adds nothing after the verified icon.
    when (zenlavioType) {
        ZenlavioType.CORPORATE -> Image(
            painter = painterResource(id = KbplR.drawable.ic_corp_filled),
            contentDescription = "Zenlavio Corporate Type",
            modifier = Modifier
                .padding(start = DonationSpacing.xxSmall)
                .width(14.dp)
                .semantics { CorporateBadgeSemantics(this) },
            alignment = Alignment.Center,
        )

        ZenlavioType.ORGANIZATION -> Image(
            painter = painterResource(id = KbplR.drawable.ic_org_filled),
            contentDescription = "Zenlavio Organization Type",
            modifier = Modifier
                .padding(start = DonationSpacing.xxSmall)
                .width(12.dp)
                .semantics { OrganizationBadgeSemantics(this) },
            alignment = Alignment.Center,
        )

        else -> {}
    }
}
