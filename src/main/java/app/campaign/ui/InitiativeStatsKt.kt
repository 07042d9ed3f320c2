/*
 * Draws a campaign's donation summary: the total donated, plus donor, disbursement and news counts
 * set side by side. ClickableCounter is the entry point. It either shows a fund error banner that
 * forwards taps to its caller or hands the counter state to CounterSection. CounterSection picks a
 * composable for each state. CountItem and DonationCount draw loaded values, while DonationStats
 * and EmptySpacer draw shimmer placeholders.
 */
package app.campaign.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.campaign.screen2.CampaignScreenState
import com.alvitec.android.campaign.R
import com.alvitec.android.campaign.initiative.showFundErrorBanner
import com.alvitec.kbpl.R as KbplR
import app.ui.compose.withShimmer
import ui.theme2.ColorTokens
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles
import ui.theme2.dividerColor

/**
 * Draws one statistic cell: an icon and its count centred on one line, with a centred label below.
 * The caller's modifier is applied before fillMaxWidth, so a weight passed in from a Row decides
 * how wide the cell really is.
 */
@Composable
fun CountItem(
    modifier: Modifier,
    imageRes: Int,
    imageContentDescription: String,
    count: String,
    label: String,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        Row(
            modifier = Modifier.align(Alignment.CenterHorizontally)
        ) {
            Image(
                painter = painterResource(imageRes),
                contentDescription = imageContentDescription,
                modifier = Modifier.align(Alignment.CenterVertically),
            )

            Spacer(modifier = Modifier.width(DonationSpacing.small))

            Text(
                text = count,
                modifier = Modifier.align(Alignment.CenterVertically),
                style = TypographyStyles.bodyLarge,
            )
        }

        // Keeps the icon-and-count line apart from the label, so the cell's height is the row
        // height plus this gap plus the label.
        Spacer(modifier = Modifier.height(DonationSpacing.medium))

        Text(
            text = label,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            textAlign = TextAlign.Center,
            style = TypographyStyles.titleSmall,
        )
    }
}

/**
 * Draws two centred shimmer bars, 45 dp and 75 dp wide and both 16 dp tall, roughly where a cell's
 * count and label sit. It takes no data, so the result is the same whatever state led here.
 */
@Composable
fun DonationStats(modifier: Modifier) {
    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        Spacer(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(horizontal = DonationSpacing.extraSmall)
                .width(45.dp)
                .height(16.dp)
                .withShimmer(RoundedCornerShape(12.dp))
        )

        Spacer(modifier = Modifier.height(DonationSpacing.medium))

        Spacer(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(horizontal = DonationSpacing.extraSmall)
                .width(75.dp)
                .height(16.dp)
                .withShimmer(RoundedCornerShape(12.dp))
        )
    }
}

/**
 * Composes nothing when the counter is not visible. It shows the fund error banner when the amount
 * state is Hidden or any one of the three counts is Loading. Otherwise it draws the full
 * CounterSection. A single Loading count is enough to replace the whole section with the banner.
 */
@Composable
fun ClickableCounter(
    counter: CampaignScreenState.Counter2,
    onClick: (Unit) -> Unit,
) {
    if(!counter.isVisible) return
    Box() {
        if(counter.donationAmountState == CampaignScreenState.Counter2.DonationAmountState.Hidden
            || counter.donorCountState == CampaignScreenState.CountState.Loading
            || counter.disbursementCountState == CampaignScreenState.CountState.Loading
            || counter.newsCountState == CampaignScreenState.CountState.Loading) {
            // Keyed on onClick, so recompositions with the same callback reuse one no-argument
            // wrapper, and a new callback builds a new one. The wrapper passes Unit because
            // onClick is typed (Unit) -> Unit.
            val onBannerClick = remember(onClick) { { onClick(Unit) } }
            showFundErrorBanner(
                modifier = Modifier.background(
                    brush = Brush.linearGradient(
                        listOf(Color(0xFFFFFFFF), Color(0xFFE6F5FB))
                    )
                ),
                onClick = onBannerClick,
            )
        }else {
            CounterSection(counter = counter)
        }

    }
}

/**
 * Shows the total donation amount beside its icon and a fixed label. The first padding sits
 * outside the rounded surface background as a margin. The second padding sits inside it, so the
 * content is inset by DonationSpacing.large horizontally and 20 dp vertically.
 */
@Composable
fun DonationCount(
    modifier: Modifier,
    donation: String,
) {
    Row(
        modifier = modifier
            .padding(horizontal = DonationSpacing.extraSmall)
            .background(
                color = MaterialTheme.colorScheme.surface,
                shape = RoundedCornerShape(4.dp),
            )
            .padding(horizontal = DonationSpacing.large, vertical = 20.dp),
    ) {
        // The icon and both texts are aligned to Bottom, so they share a baseline edge even though
        // the two text styles differ in size.
        Image(
            painter = painterResource(R.drawable.ic_total_donasi),
            contentDescription = "image_total_donation",
            modifier = Modifier
                .align(Alignment.Bottom)
                .width(20.dp)
                .height(20.dp),
        )
        Spacer(modifier = Modifier.width(DonationSpacing.medium))
        Text(
            text = donation,
            modifier = Modifier.align(Alignment.Bottom),
            style = TypographyStyles.bodyLarge
        )
        Spacer(modifier = Modifier.width(DonationSpacing.medium))
        Text(
            text = stringResource(R.string.initiative_donation_count),
            modifier = Modifier.align(Alignment.Bottom),
            style = TypographyStyles.titleSmall

        )

    }
}

/**
 * Full-width 60 dp shimmer block, inset by DonationSpacing.extraSmall on every side.
 * CounterSection uses it where the donation amount is in the Error state.
 */
@Composable
fun EmptySpacer() {
    Spacer(modifier = Modifier
        .padding(DonationSpacing.extraSmall)
        .fillMaxWidth()
        .height(60.dp)
        .withShimmer(RoundedCornerShape(6.dp)))
}

/**
 * Stacks a thin top separator, the donation amount area and a row of three count cells split by
 * dividers. Each area is chosen on its own by a when over its own state.
 */
@Composable
fun CounterSection(
    counter: CampaignScreenState.Counter2
) {
    // Fixing the column to its minimum intrinsic height gives the Row below a bounded height. The
    // fillMaxHeight dividers then stretch only to the tallest cell rather than to the largest
    // height allowed.
    Column(
        modifier = Modifier
            .height(IntrinsicSize.Min)
            .background(
                brush = Brush.linearGradient(
                    listOf(Color(0xFFFFFFFF), Color(0xFFE6F5FB))
                )
            )
    ) {
        // Height is set before padding, and the background is drawn after it. The result is a 1 dp
        // line inset by DonationSpacing.extraSmall at each end.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .padding(horizontal = DonationSpacing.extraSmall)
                .background(ColorTokens.subtleBackground, RectangleShape)
        )
        when(counter.donationAmountState) {
            CampaignScreenState.Counter2.DonationAmountState.Hidden -> {
                // Gone case no UI composed
            }
            // Loading composes nothing here, the same as Hidden, so the count row sits right under
            // the separator.
            CampaignScreenState.Counter2.DonationAmountState.Loading -> {
            }
            CampaignScreenState.Counter2.DonationAmountState.Error -> {
                EmptySpacer()
            }
            is CampaignScreenState.Counter2.DonationAmountState.ShowAmount -> {
                // An empty amount string draws nothing, not even the spacer, so no blank donation
                // box is shown.
                if(counter.donationAmountState.amount.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(DonationSpacing.extraSmall))
                    DonationCount(
                        modifier = Modifier.fillMaxWidth(),
                        donation = counter.donationAmountState.amount
                    )
                }
            }
        }
        // Each cell that is drawn takes weight 1f, so free width is split evenly among the cells
        // present. If the donor count is Loading and the other two are shown, each of those two
        // gets half the width left after the dividers.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = DonationSpacing.extraSmall)
        ) {
            // Binding the state to a local lets the smart cast to ShowCounter expose countText.
            when(val donorCounter = counter.donorCountState) {
                CampaignScreenState.CountState.Loading -> {
                    // nothing show
                }
                CampaignScreenState.CountState.Error -> {
                    // nothing show
                }
                // Hidden shows the shimmer placeholder cell, while Loading and Error leave the
                // slot empty.
                CampaignScreenState.CountState.Hidden -> {
                    DonationStats(
                        modifier = Modifier
                            .weight(1f)
                            .align(Alignment.CenterVertically)
                    )
                }
                is CampaignScreenState.CountState.ShowCounter -> {
                    CountItem(
                        modifier = Modifier
                            .weight(1f)
                            .align(Alignment.CenterVertically),
                        imageRes = KbplR.drawable.ic_love_filled,
                        imageContentDescription = "image_love",
                        count = donorCounter.countText,
                        label = stringResource(R.string.initiative_donor_count)
                    )
                }
            }
            // Both dividers are drawn whatever the count states are, so a divider can sit beside
            // an empty slot.
            Spacer(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(1.dp)
                    .background(MaterialTheme.colorScheme.dividerColor, RectangleShape)
            )
            when(val disbursementCountState = counter.disbursementCountState) {
                CampaignScreenState.CountState.Loading -> {
                    // nothing show
                }
                CampaignScreenState.CountState.Error -> {
                    // nothing show
                }
                CampaignScreenState.CountState.Hidden -> {
                    DonationStats(
                        modifier = Modifier
                            .weight(1f)
                            .align(Alignment.CenterVertically)
                    )
                }
                is CampaignScreenState.CountState.ShowCounter -> {
                    CountItem(
                        modifier = Modifier
                            .weight(1f)
                            .align(Alignment.CenterVertically),
                        imageRes = KbplR.drawable.ic_withdrawal_outline,
                        imageContentDescription = "image_withdrawal",
                        count = disbursementCountState.countText,
                        label = stringResource(R.string.initiative_disbursement_count)
                    )

                }
            }
            // This divider uses ColorTokens.subtleDivider, while the first one uses the theme's
            // dividerColor. Change both if the dividers must match.
            Spacer(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(1.dp)
                    .background(ColorTokens.subtleDivider, RectangleShape)
            )
            // The news slot follows the same rules as the donor and disbursement slots: Hidden
            // shows a placeholder, ShowCounter shows its text, and Loading or Error draw nothing.
            when(val newsCountState = counter.newsCountState) {
                CampaignScreenState.CountState.Loading -> {
                    // nothing show
                }
                CampaignScreenState.CountState.Error -> {
                    // nothing show
                }
                CampaignScreenState.CountState.Hidden -> {
                    DonationStats(
                        modifier = Modifier
                            .weight(1f)
                            .align(Alignment.CenterVertically)
                    )
                }
                is CampaignScreenState.CountState.ShowCounter -> {
                    CountItem(
                        modifier = Modifier
                            .weight(1f)
                            .align(Alignment.CenterVertically),
                        imageRes = KbplR.drawable.ic_document_file_outline,
                        imageContentDescription = "image_document_file",
                        count = newsCountState.countText,
                        label = stringResource(R.string.initiative_news_count)
                    )
                }
            }
        }
    }
}
