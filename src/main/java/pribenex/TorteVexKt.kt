/*
 * Draws the streak recovery screen from a view model state as one Box of stacked layers. A 165dp
 * header always shows a background image and, depending on the header display state, body text, a
 * retry prompt or shimmer placeholders. Aligned to the bottom of the outer Box, the screen places
 * either a status card, when the overall display is TorteVexMainState.Loaded, or an elevated card
 * holding the heart count. Many pieces carry a semantics block that sets their test tag and
 * content description to the same string, some shared from the sibling semantics files.
 */
package pribenex

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.alvitec.android.donation.R
import com.alvitec.android.donation.tortevex.mainpage.main.TorteVexMainViewModel
import com.alvitec.kbpl.compose.R as KbplR
import components.StatusCard
import components.StatusCardStyle
import designsystem.DonationColors
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles
import effects.shimmerEffect
import app.config.state.DisplayState
import app.config.state.TorteVexMainState

/**
 * The header layer always reads state.header, while state.display only picks the bottom layer; the
 * header is drawn first, so the bottom card paints over it wherever they overlap in the Box.
 */
@Composable
fun TorteVexContent(state: TorteVexMainViewModel.State) {
    val display = state.display
    Surface(color = MaterialTheme.colors.background) {
        Box {
            showStateContent(state.header)
            // Only a Loaded display shows the status card; every other display value falls through
            // to the heart count card.
            if (display is TorteVexMainState.Loaded) {
                showStatusCard(state.header, state.cardType)
            } else {
                showActionButton(state)
            }
        }
    }
}

/**
 * Centres the title across the full card width; showStatusCard uses it for the TotalMissing text.
 */
@Composable
fun showTitle(title: String) {
    Text(
        text = title,
        modifier = Modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = false, properties = MissingLabelSemantics),
        textAlign = TextAlign.Center,
        style = TypographyStyles.titleLarge,
    )
}

/**
 * Places a 24dp heart icon and the count text side by side, vertically centred with a medium gap;
 * the count arrives as a ready String and is shown as is.
 */
@Composable
fun showHeartCountCard(heartRecoveryCount: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Image(
            painter = painterResource(id = R.drawable.ic_love_bandage),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .semantics(mergeDescendants = false, properties = HeartImageSemantics),
        )
        Spacer(modifier = Modifier.size(DonationSpacing.medium))
        Text(
            text = heartRecoveryCount,
            modifier = Modifier.semantics(mergeDescendants = false, properties = HeartCountSemantics),
            style = TypographyStyles.caption,
        )
    }
}

/**
 * Pins the card 22dp above the bottom of the enclosing Box and at least 58dp tall; its body shows
 * a title only for a TotalMissing display and stays empty for any other display.
 */
@Composable
fun BoxScope.showStatusCard(display: DisplayState, cardType: StatusCardStyle) {
    StatusCard(
        modifier = Modifier
            .padding(start = DonationSpacing.Edge, end = DonationSpacing.Edge, bottom = 22.dp)
            .heightIn(min = 58.dp)
            .align(Alignment.BottomCenter)
            .semantics {
                testTag = "streak-recovery-status-card"
                contentDescription = "streak-recovery-status-card"
            },
        style = cardType,
    ) {
        if (display is DisplayState.TotalMissing) {
            showTitle(display.data.text)
        }
    }
}

@Composable
fun BoxScope.showStateContent(display: DisplayState) {
    // Built here but applied to the header's children: edge padding at start and top, 100dp kept
    // clear at the end beside the CenterEnd background image, then 62dp more below. The align call
    // is a parent-data modifier, so the inner header Box that lays out these children honours it.
    val contentModifier = Modifier
        .fillMaxWidth()
        .padding(start = DonationSpacing.Edge, top = DonationSpacing.Edge, end = 100.dp)
        .align(Alignment.Center)
        .padding(bottom = 62.dp)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 200.dp),
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(165.dp)
                .background(MaterialTheme.colors.surface, RectangleShape)
                .semantics {
                    testTag = "streak-recovery-header-card"
                    contentDescription = "streak-recovery-header-card"
                },
        ) {
            // The background draws first so the state content composed after it sits on top.
            showBackground()
            // Any display other than TotalMissing, Error and Fetching leaves the header with only
            // its background.
            when (display) {
                is DisplayState.TotalMissing -> showBodyText(contentModifier, display.data.text)
                DisplayState.Error -> showRetryButton(contentModifier, CampaignAction.HEADER)
                DisplayState.Fetching -> showLoadingPlaceholders(contentModifier)
                else -> {}
            }
        }
    }
}

/**
 * Bottom padding comes before height, so the ActionBottom gap lies outside the 73dp card; the
 * horizontal Edge padding comes last and insets the card from both sides of the full-width slot.
 */
@Composable
fun BoxScope.showActionButton(state: TorteVexMainViewModel.State) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = DonationSpacing.ActionBottom)
            .height(73.dp)
            .align(Alignment.BottomCenter)
            .padding(horizontal = DonationSpacing.Edge),
        elevation = 8.dp,
    ) {
        showHeartCountCard(heartRecoveryCount = state.heartCount)
    }
}

/**
 * Shows at most three lines, ellipsised past that, with LabelEnd padding added to any end padding
 * already in the caller's modifier (showStateContent passes 100dp).
 */
@Composable
fun showBodyText(modifier: Modifier, text: String) {
    Text(
        text = text,
        modifier = modifier
            .padding(end = DonationSpacing.LabelEnd)
            .semantics {
                testTag = "streak-recovery-text-total-missing-card"
                contentDescription = "streak-recovery-text-total-missing-card"
            },
        overflow = TextOverflow.Ellipsis,
        maxLines = 3,
        style = TypographyStyles.statusLabel.copy(color = DonationColors.StatusText),
    )
}

/**
 * Three 13dp shimmer bars of 229, 174 and 208dp stand in for the body text, matching its
 * three-line maximum; unlike most pieces here they carry no semantics tags.
 */
@Composable
fun showLoadingPlaceholders(modifier: Modifier) {
    Column(modifier = modifier) {
        Box(
            modifier = Modifier
                .width(229.dp)
                .height(13.dp)
                .shimmerEffect()
        )
        Spacer(modifier = Modifier.size(DonationSpacing.ItemGap))
        Box(
            modifier = Modifier
                .width(174.dp)
                .height(13.dp)
                .shimmerEffect()
        )
        Spacer(modifier = Modifier.size(DonationSpacing.ItemGap))
        Box(
            modifier = Modifier
                .width(208.dp)
                .height(13.dp)
                .shimmerEffect()
        )
    }
}

/**
 * Stacks a retry caption over a Retry label with a rotate icon at the bottom of the given area,
 * coloured from the action's labelColor and color.
 */
@Composable
fun showRetryButton(modifier: Modifier = Modifier, action: CampaignAction) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Bottom,
        // the first action entry aligns to the start, the second one to the center
        horizontalAlignment = when (action.ordinal) {
            // Alignment follows the declaration order of CampaignAction, so reordering its entries
            // moves the prompt, and an entry with ordinal 2 or higher throws
            // NoWhenBranchMatchedException during composition.
            0 -> Alignment.Start
            1 -> Alignment.CenterHorizontally
            else -> throw NoWhenBranchMatchedException()
        },
    ) {
        Text(
            text = stringResource(KbplR.string.info_box_retry_label),
            style = TypographyStyles.titleLarge.copy(color = action.labelColor),
        )
        Spacer(modifier = Modifier.size(DonationSpacing.ItemGap))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(KbplR.string.retry),
                style = TypographyStyles.actionLabel.copy(color = action.color),
            )
            Spacer(modifier = Modifier.size(DonationSpacing.ItemGap))
            Icon(
                painter = painterResource(id = com.alvitec.kbpl.R.drawable.ic_rotate_right_filled),
                contentDescription = null,
                tint = action.color,
            )
        }
    }
}

/**
 * Fills its parent (the 165dp header box in showStateContent); CenterEnd keeps the image against
 * the end edge when it does not fill the width.
 */
@Composable
fun showBackground() {
    Image(
        painter = painterResource(R.drawable.bg_streak_recovery),
        contentDescription = null,
        modifier = Modifier
            .fillMaxSize()
            .semantics {
                testTag = "streak-recovery-image-background-card"
                contentDescription = "streak-recovery-image-background-card"
            },
        alignment = Alignment.CenterEnd,
    )
}

/**
 * A full-width row with the same drawable at both ends: the weighted spacer takes all leftover
 * width, pushing the copies to the edges, and scaleX of -1 flips the second horizontally without
 * changing its layout size.
 */
@Composable
fun showTotalMissingBanner() {
    Row(modifier = Modifier.fillMaxWidth()) {
        Image(
            painter = painterResource(R.drawable.bg_streak_recovery_total_missing),
            contentDescription = null,
            modifier = Modifier.semantics {
                testTag = "streak-recovery-image-total-missing-start"
                contentDescription = "streak-recovery-image-total-missing-start"
            },
            alignment = Alignment.CenterStart,
        )
        Spacer(modifier = Modifier.weight(1f))
        Image(
            painter = painterResource(R.drawable.bg_streak_recovery_total_missing),
            contentDescription = null,
            modifier = Modifier
                .graphicsLayer { scaleX = -1f }
                .semantics {
                    testTag = "streak-recovery-image-total-missing-end"
                    contentDescription = "streak-recovery-image-total-missing-end"
                },
            alignment = Alignment.CenterEnd,
        )
    }
}
