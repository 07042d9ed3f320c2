/*
 * Renders campaign list items in Jetpack Compose: a compact 52dp row card, a taller landscape card
 * with a progress bar and amounts, a shimmer placeholder, and a row of small badge icons. Both
 * cards read only fields of the CampaignDisplay they are given and hand the trailing verified and
 * type icons to ZenlavioBadge. The landscape card adds RecommendationBadge on top when the
 * campaign is both featured and first. Taps go straight to the caller's onClick. The only state
 * kept is a remembered interaction source in the compact card, and the landscape card builds every
 * test tag by appending the optional index.
 */
package app.campaign.card

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.alvitec.android.campaign.ui.R
import com.alvitec.commonmodel.CampaignType
import com.alvitec.kbpl.R as KbplR
import app.zenlavio.ZenlavioType
import ui.image.rememberUrlPainter
import ui.theme2.ColorTokens
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles
import app.ui.compose.ShimmerBox
import app.ui.compose.annotatedStringResource

/**
 * Small pill label whose background is a horizontal gradient between two fixed colors with 4dp
 * rounded corners. The resolved string is uppercased at composition time, so every translation is
 * shown in capitals using Kotlin's locale-independent uppercase rules.
 */
@Composable
fun RecommendationBadge() {
    // background comes before padding in the chain, so the gradient also fills the horizontal
    // padding around the text instead of stopping at the text bounds.
    Box(
        modifier = Modifier
            .background(
                brush = Brush.horizontalGradient(listOf(Color(0xFFFF9566), Color(0xFFFF7041))),
                shape = RoundedCornerShape(4.dp),
            )
            .padding(horizontal = DonationSpacing.itemGap),
    ) {
        Text(
            text = stringResource(R.string.campaign_card_recommendation_label).uppercase(),
            modifier = Modifier.semantics(properties = CampaignLandscapeCardFeaturedBadgeSemantics),
            style = TypographyStyles.badge.copy(color = ColorTokens.badgeText),
        )
    }
}

/**
 * Compact card laid out as a row: a thumbnail, a title of up to two lines, and the zenlavio name
 * followed by its badge. No index is passed anywhere, so ZenlavioBadge falls back to its untagged
 * defaults.
 */
@Composable
fun CampaignCard(
    campaign: CampaignDisplay,
    onClick: () -> Unit,
) {
    // Modifier order matters here: the outer padding is applied first, so the 52dp height and the
    // click area cover only the content inside it, and taps on the padding do nothing.
    Row(
        modifier = Modifier
            .padding(horizontal = DonationSpacing.contentPadding, vertical = DonationSpacing.verticalPadding)
            .fillMaxWidth()
            .height(52.dp)
            // Click handling without a ripple indication
            .composed {
                // composed gives this element its own composition scope, so remember keeps one
                // MutableInteractionSource across recompositions instead of creating a new one
                // each time.
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onClick,
                )
            },
    ) {
        // The thumbnail is fixed at 97 by 52dp, the same height as the row. ContentScale.Crop
        // fills that box and cuts off whatever overflows, so images of any aspect ratio keep the
        // row height stable.
        Image(
            painter = rememberUrlPainter(campaign.image),
            contentDescription = null,
            modifier = Modifier
                .width(97.dp)
                .height(52.dp)
                .clip(RoundedCornerShape(4.dp))
                .semantics(properties = CampaignLandscapeBasicCardImageSemantics),
            contentScale = ContentScale.Crop,
        )
        // weight(1f) gives this column all the width left after the thumbnail and its start
        // padding. SpaceBetween pins the title to the top and the zenlavio row to the bottom of
        // the 52dp height.
        Column(
            modifier = Modifier
                .padding(start = DonationSpacing.contentPadding)
                .weight(1f)
                .fillMaxHeight(),
            verticalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(
                text = campaign.title,
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics(properties = CampaignLandscapeBasicCardTitleSemantics),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = TypographyStyles.title.copy(color = MaterialTheme.colors.onSurface),
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The name has no weight, so it is measured first and the badge sits right after
                // it. A name too long for the line is cut to one line with an ellipsis.
                Text(
                    text = campaign.zenlavio,
                    modifier = Modifier.semantics(properties = CampaignLandscapeBasicCardZenlavioNameSemantics),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TypographyStyles.caption.copy(color = MaterialTheme.colors.onSurface),
                )
                ZenlavioBadge(
                    verified = campaign.zenlavioIsVerified,
                    zenlavioType = campaign.zenlavioType,
                )
            }
        }
    }
}

/**
 * Landscape card with an optional recommendation badge, a zenlavio row, a progress bar and
 * amounts. When index is given, it is appended to every test tag inside the card, including the
 * zenlavio badge.
 */
@Composable
fun CampaignLandscapeCard(
    campaign: CampaignDisplay,
    onClick: () -> Unit,
    index: Int? = null,
) {
    // The badge needs both flags. For example, a featured campaign that is not first gets no badge
    // and the 118dp height.
    val showRecommendation = campaign.isFeatured && campaign.isFirstIndex
    val isPoolOfFund = campaign.campaignType == CampaignType.POOL_OF_FUND
    val isRegular = campaign.campaignType == CampaignType.REGULAR
    // The result is a nullable Boolean because campaignTypeId may be null. It is later compared
    // with == true, so null counts as not wakaf.
    val isWakaf = campaign.campaignTypeId?.contains(CampaignType.WAKAF)
    // The extra 30dp makes room for the badge and its gap. 118 matches the shimmer placeholder, so
    // a card without a badge replaces its placeholder without a jump in height.
    val cardHeight = if (showRecommendation) 148 else 118
    // Only the first card uses the theme background color. Every other card uses the surface
    // color, which sets the first item apart from the rest of the list.
    val backgroundColor = if (campaign.isFirstIndex) {
        MaterialTheme.colors.background
    } else {
        MaterialTheme.colors.surface
    }
    // clickable comes before padding, so the whole fixed-height card, padding included, reacts to
    // taps. The default indication is kept here, unlike CampaignCard.
    Column(
        modifier = Modifier
            .background(backgroundColor)
            .fillMaxWidth()
            .height(cardHeight.dp)
            .clickable { onClick() }
            .padding(DonationSpacing.contentPadding)
            .semantics {
                // One string serves as both contentDescription and testTag, so accessibility
                // services announce this tag text. An index of 3, for example, gives the tag
                // campaign-landscape-card-column-container-3.
                val tag = if (index != null) {
                    "campaign-landscape-card-column-container-$index"
                } else {
                    "campaign-landscape-card-column-container"
                }
                contentDescription = tag
                testTag = tag
            },
    ) {
        // The badge and its spacer are added only in the case that also raised cardHeight by 30dp.
        // Showing one without the other would squeeze the row below or leave a gap.
        if (showRecommendation) {
            RecommendationBadge()
            // The Spacer has no size of its own, so its bottom padding alone sets the gap between
            // the badge and the row.
            Spacer(Modifier.padding(bottom = DonationSpacing.badgeGap))
        }
        // The row has no height of its own. It fills whatever the card's fixed height leaves after
        // the padding and, if shown, the badge, and the image and text column stretch to that
        // height.
        Row {
            Image(
                painter = rememberUrlPainter(campaign.image),
                contentDescription = null,
                modifier = Modifier
                    .width(158.dp)
                    .fillMaxHeight()
                    .clip(RoundedCornerShape(4.dp))
                    .semantics {
                        val tag = if (index != null) {
                            "campaign-landscape-card-image-$index"
                        } else {
                            "campaign-landscape-card-image"
                        }
                        contentDescription = tag
                        testTag = tag
                    },
                contentScale = ContentScale.Crop,
            )
            Column(
                modifier = Modifier
                    .padding(start = DonationSpacing.contentPadding)
                    .weight(1f)
                    .fillMaxHeight(),
            ) {
                // minLines and maxLines are both 2, so the title always takes two lines. Short
                // titles keep the progress bar and amounts at the same height on every card.
                Text(
                    text = campaign.title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics {
                            val tag = if (index != null) {
                                "campaign-landscape-card-title-$index"
                            } else {
                                "campaign-landscape-card-title"
                            }
                            contentDescription = tag
                            testTag = tag
                        },
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    minLines = 2,
                    style = TypographyStyles.title.copy(color = MaterialTheme.colors.onSurface),
                )
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = campaign.zenlavio,
                        modifier = Modifier.semantics {
                            val tag = if (index != null) {
                                "campaign-landscape-card-zenlavio-name-$index"
                            } else {
                                "campaign-landscape-card-zenlavio-name"
                            }
                            contentDescription = tag
                            testTag = tag
                        },
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TypographyStyles.caption.copy(color = MaterialTheme.colors.onSurface),
                    )
                    // index is passed on so the badge icons can carry the same suffix as this
                    // card's other tags.
                    ZenlavioBadge(
                        verified = campaign.zenlavioIsVerified,
                        zenlavioType = campaign.zenlavioType,
                        index = index,
                    )
                }
                Spacer(Modifier.height(4.dp))
                // donationPercentageFloat is drawn as the filled share of the track. A 50dp corner
                // radius is far larger than the bar's height, so both ends are clipped fully
                // round.
                LinearProgressIndicator(
                    progress = campaign.donationPercentageFloat,
                    modifier = Modifier
                        .clip(RoundedCornerShape(50.dp))
                        .semantics {
                            val tag = if (index != null) {
                                "campaign-landscape-card-progress-indicator-$index"
                            } else {
                                "campaign-landscape-card-progress-indicator"
                            }
                            contentDescription = tag
                            testTag = tag
                        },
                    color = ColorTokens.progress,
                    backgroundColor = ColorTokens.progressTrack,
                )
                Spacer(Modifier.height(4.dp))
                Row(modifier = Modifier.fillMaxWidth()) {
                    // weight(1f) makes the amount column take all the width the days-remaining
                    // column does not use. The end padding keeps the two columns from touching.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .padding(end = DonationSpacing.itemGap),
                    ) {
                        // Wakaf is checked first, so it wins over the campaign type. For example,
                        // a wakaf pool-of-fund campaign shows the wakaf label but, through the
                        // next Text, the remainingFund amount.
                        Text(
                            text = if (isWakaf == true) {
                                annotatedStringResource(R.string.campaign_card_wakaf_collection_label)
                            } else {
                                if (isPoolOfFund) {
                                    annotatedStringResource(R.string.campaign_card_donation_available_label)
                                } else {
                                    annotatedStringResource(R.string.campaign_card_donation_collection_label)
                                }
                            },
                            modifier = Modifier
                                .padding(top = 2.dp)
                                .semantics {
                                    val tag = if (index != null) {
                                        "campaign-landscape-card-donation-amount-label-$index"
                                    } else {
                                        "campaign-landscape-card-donation-amount-label"
                                    }
                                    contentDescription = tag
                                    testTag = tag
                                },
                            style = TypographyStyles.caption.copy(color = MaterialTheme.colors.onSurface),
                        )
                        // The amount depends only on pool-of-fund, not on wakaf. Pool-of-fund
                        // campaigns show remainingFund and every other type shows
                        // donationReceived.
                        Text(
                            text = if (isPoolOfFund) campaign.remainingFund else campaign.donationReceived,
                            modifier = Modifier.semantics {
                                val tag = if (index != null) {
                                    "campaign-landscape-card-donation-amount-$index"
                                } else {
                                    "campaign-landscape-card-donation-amount"
                                }
                                contentDescription = tag
                                testTag = tag
                            },
                            style = TypographyStyles.emphasis.copy(color = MaterialTheme.colors.onSurface),
                        )
                    }
                    // Only regular campaigns with an end show the days-remaining column. In every
                    // other case the amount column's weight lets it take the full width.
                    if (isRegular && !campaign.isForeverRunning) {
                        Column(horizontalAlignment = Alignment.End) {
                            Text(
                                text = stringResource(R.string.campaign_card_days_remaining_2),
                                modifier = Modifier
                                    .padding(top = 2.dp)
                                    .semantics {
                                        val tag = if (index != null) {
                                            "campaign-landscape-card-days-remaining-label-$index"
                                        } else {
                                            "campaign-landscape-card-days-remaining-label"
                                        }
                                        contentDescription = tag
                                        testTag = tag
                                    },
                                style = TypographyStyles.caption.copy(color = MaterialTheme.colors.onSurface),
                            )
                            // daysRemaining is shown with a plain toString, with no unit or number
                            // formatting. The unit comes only from the label above it.
                            Text(
                                text = campaign.daysRemaining.toString(),
                                modifier = Modifier.semantics {
                                    val tag = if (index != null) {
                                        "campaign-landscape-card-days-remaining-$index"
                                    } else {
                                        "campaign-landscape-card-days-remaining"
                                    }
                                    contentDescription = tag
                                    testTag = tag
                                },
                                style = TypographyStyles.emphasis.copy(color = MaterialTheme.colors.onSurface),
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * The placeholder has the same 118dp height as a landscape card without the recommendation badge,
 * so a list of shimmers lines up with most loaded cards.
 */
@Composable
fun CampaignLandscapeCardShimmer() {
    ShimmerBox(
        Modifier
            .fillMaxWidth()
            .height(118.dp)
    )
}

/**
 * Draws up to two icons in a row: a 10dp verified mark when verified is true, then an icon for the
 * ORGANIZATION or CORPORATE type. Each icon has the same start gap, so the row can follow text
 * directly.
 */
@Composable
fun ZenlavioBadge(
    verified: Boolean,
    zenlavioType: ZenlavioType,
    index: Int? = null,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        if (verified) {
            Image(
                painter = painterResource(KbplR.drawable.ic_verified_filled),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = DonationSpacing.itemGap)
                    .size(10.dp)
                    .semantics {
                        val tag = if (index != null) {
                            "zenlavio-badge-icon-verified-$index"
                        } else {
                            "zenlavio-badge-icon-verified"
                        }
                        contentDescription = tag
                        testTag = tag
                    },
                alignment = Alignment.Center,
            )
        }
        // ORGANIZATION and CORPORATE each get their own icon, 12dp and 14dp wide. Any other
        // ZenlavioType adds nothing, leaving at most the verified mark.
        when (zenlavioType) {
            ZenlavioType.ORGANIZATION -> {
                Image(
                    painter = painterResource(KbplR.drawable.ic_org_filled),
                    contentDescription = "Zenlavio Organization Type",
                    modifier = Modifier
                        .padding(start = DonationSpacing.itemGap)
                        .width(12.dp)
                        .semantics {
                            val tag = if (index != null) {
                                "zenlavio-badge-icon-organization-$index"
                            } else {
                                "zenlavio-badge-icon-organization"
                            }
                            contentDescription = tag
                            testTag = tag
                        },
                    alignment = Alignment.Center,
                )
            }
            ZenlavioType.CORPORATE -> {
                Image(
                    painter = painterResource(KbplR.drawable.ic_corp_filled),
                    contentDescription = "Zenlavio Corporate Type",
                    modifier = Modifier
                        .padding(start = DonationSpacing.itemGap)
                        .width(14.dp)
                        .semantics {
                            contentDescription = "zenlavio-badge-icon-corporate"
                            testTag = "zenlavio-badge-icon-corporate"
                        },
                    alignment = Alignment.Center,
                )
            }
            else -> Unit
        }
    }
}
