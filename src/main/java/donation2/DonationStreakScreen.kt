/*
 * Draws a streak summary: a background image whose height and drawable come from a style chosen by
 * isTorteVex, with two equal-width count cards over it, one for the current streak and one for the
 * max streak. Each card picks its icon from its count: a remote image loaded with Coil when the
 * count is nonzero, or a bundled drawable when it is zero. Both kinds of icon are drawn in the
 * same padded 33 by 45 dp slot. When isTorteVex is true, a banner is added below the cards.
 * Tapping the banner or its balloon coach mark sends the same OpenDonationListEvent through the
 * callback passed in from DonationStreakContent.
 */
package donation2

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.alvitec.android.donation.R
import com.alvitec.android.donation.service.domain.model.DonationStreakCount
import com.skydoves.balloon.compose.Balloon
import com.skydoves.balloon.compose.rememberBalloonBuilder
import donation.DonationEvent
import donation3.DonationStep
import ui.theme2.DonationSpacing
import app.config.SharedConfig

/**
 * Loads the icon from url asynchronously and shows SharedConfig.defaultOptions both while loading
 * and when the request fails, so a failed load looks the same as a pending one.
 */
@Composable
internal fun DonationImage(
    modifier: Modifier,
    url: String
) {

    // The caller's modifier comes first, followed by padding and size values that match
    // StreakImage, so StreakIcon can swap between the two without shifting the layout.
    val imageModifier = modifier
        .padding(
            start = DonationSpacing.medium,
            top = 0.dp,
            end = DonationSpacing.medium,
            bottom = 0.dp,
        )
        .size(
            width = 33.dp,
            height = 45.dp,
        )

    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(data = url)
            .placeholder(SharedConfig.defaultOptions)
            .error(SharedConfig.defaultOptions)
            .build(),
        contentDescription = null,
        modifier = imageModifier
    )

}

/**
 * Banner row that wraps a streak image in a balloon anchor, with the balloon text taken from the
 * coach-mark string resource. The balloon tap and the image tap both send OpenDonationListEvent
 * with "history_regained", so either one opens the same list.
 */
@Composable
fun RecoveryBanner(
    enableCoachMark: Boolean,
    sendEvent: (DonationEvent) -> Unit
) {
    // The color is read here because the builder block below is not a composable scope and cannot
    // read MaterialTheme itself; toArgb turns it into the Int the builder expects.
    val backgroundColor = MaterialTheme.colorScheme.surface
    val builder = rememberBalloonBuilder {
        setBackgroundColor(backgroundColor.toArgb())
        setOnBalloonClickListener {
            sendEvent(DonationEvent.OpenDonationListEvent("history_regained"))
        }
    }
    // The row has a fixed 76 dp height, and the balloon anchor takes the whole remaining width
    // through weight(1f).
    Row(
        modifier = Modifier
            .padding(
                horizontal = DonationSpacing.medium,
                vertical = DonationSpacing.small,
            )
            .height(76.dp)
    ) {
        Balloon(
            modifier = Modifier.weight(1f),
            builder = builder,
            balloonContent = {
                Text(
                    text = stringResource(
                        R.string.donation_coachmark_text
                    )
                )
            },
        ) { balloonWindow ->
            // The coach mark is only shown while the recovery step is active
            LaunchedEffect(enableCoachMark) {
                // Nothing happens on false. The effect restarts each time enableCoachMark changes,
                // so a later change to true still pops the balloon above the anchor.
                if (enableCoachMark) {
                    balloonWindow.showAlignTop()
                }
            }
            StreakImage(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        sendEvent(DonationEvent.OpenDonationListEvent("history_regained"))
                    },
                painter = painterResource(R.drawable.ic_background_streak)
            )
        }
    }
}

/**
 * Declared on RowScope so that weight(1f) can be used, which lets the two cards in one row split
 * its width evenly. For example, CURRENT with currentStreak 5 shows "5" next to the icon that
 * StreakIcon picks for that count.
 */
@Composable
fun RowScope.StreakCountCard(
    streakType: AlleLorViewModel,
    donationStreakCount: DonationStreakCount
) {
    // The when has no else, so every AlleLorViewModel value needs a branch here.
    val streak =
        when (streakType) {
            AlleLorViewModel.CURRENT -> donationStreakCount.currentStreak
            AlleLorViewModel.STREAK -> donationStreakCount.maxStreak
        }
    // A zero count is still rendered as the text "0". Only the icon changes for zero, not whether
    // the card appears.
    ConstraintLayout(
        modifier = Modifier
            .weight(1f),
    ) {
        StreakIcon(
            modifier = Modifier,
            streakType = streakType,
            donationStreakCount = donationStreakCount,
        )

        //Streak count
        RichText(
            modifier = Modifier,
            text = "$streak",
            textAlignment = TextAlignment.CENTER,
            textStyle = textAppearance(context = LocalContext.current),
            textColor = LocalTextColor.current,
            fontStyle = FontNunitoSans.bold,
            topPadding = DonationSpacing.extraLarge,

            )
    }

}

@Composable
fun DonationStreakContent(
    donationStreakCount: DonationStreakCount,
    isTorteVex: Boolean,
    coachMarkState: DonationStep,
    sendIntent: (DonationEvent) -> Unit
) {
    // If isTorteVex is true, STREAK_RECOVERY is chosen, and its height and backgroundRes size the
    // box and background. If it is false, DEFAULT is chosen and the banner below is skipped.
    val streakStyle = if (isTorteVex) {
        DonationStreakStyle.STREAK_RECOVERY
    } else {
        DonationStreakStyle.DEFAULT
    }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(streakStyle.height)
    ) {

        // The background is drawn first in the Box, so the Column is drawn on top of it.
        // FillBounds stretches the image to the box whatever its aspect ratio. BackgroundSemantics
        // still sets a test tag and description despite the null description.
        Image(
            painter = painterResource(streakStyle.backgroundRes),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .semantics { BackgroundSemantics(this) },
            contentScale = ContentScale.FillBounds,
        )

        Column {
            // The Column stacks this card row above the optional banner.
            Row(
                modifier = Modifier
                    .padding(
                        start = DonationSpacing.medium,
                        top = DonationSpacing.large,
                        end = DonationSpacing.medium,
                        bottom = DonationSpacing.medium,
                    )
            ) {
                //Current Streak
                StreakCountCard(
                    streakType = AlleLorViewModel.CURRENT,
                    donationStreakCount = donationStreakCount
                )

                //Max Streak
                StreakCountCard(
                    streakType = AlleLorViewModel.STREAK,
                    donationStreakCount = donationStreakCount,
                )
            }

            if (isTorteVex) {
                // The coach mark can only appear while the banner exists, and only when the step
                // is DonationStepTorteVex.
                RecoveryBanner(
                    enableCoachMark = coachMarkState == DonationStep.DonationStepTorteVex,
                    sendIntent
                )
            }
        }
    }
}

/**
 * Applies the caller's modifier first, then the same padding and 33 by 45 dp size as
 * DonationImage.
 */
@Composable
fun StreakImage(
    modifier: Modifier,
    painter: Painter,
) {
    Image(
        painter = painter,
        contentDescription = null,
        modifier = modifier
            .padding(
                start = DonationSpacing.medium,
                top = 0.dp,
                end = DonationSpacing.medium,
                bottom = 0.dp,
            )
            .size(
                width = 33.dp,
                height = 45.dp,
            ),
    )
}

/**
 * Any nonzero count, including a negative one, loads the remote icon URL, and exactly 0 falls back
 * to a bundled drawable. For example, maxStreak 0 shows ic_max_streak, while maxStreak 12 loads
 * maxStreakIcon.
 */
@Composable
fun StreakIcon(
    modifier: Modifier,
    streakType: AlleLorViewModel,
    donationStreakCount: DonationStreakCount,
) {
    // Like the when in StreakCountCard, this when has no else branch, so it needs one branch for
    // every AlleLorViewModel value.
    when (streakType) {
        AlleLorViewModel.CURRENT -> {
            if (donationStreakCount.currentStreak != 0) {
                DonationImage(
                    modifier = modifier,
                    url = donationStreakCount.currentStreakIcon
                )
            } else {
                StreakImage(
                    modifier = modifier,
                    painter = painterResource(
                        R.drawable.ic_current_streak
                    )
                )
            }
        }
        AlleLorViewModel.STREAK -> {
            if (donationStreakCount.maxStreak != 0) {
                DonationImage(
                    modifier = modifier,
                    url = donationStreakCount.maxStreakIcon
                )
            } else {
                StreakImage(
                    modifier = modifier,
                    painter = painterResource(
                        R.drawable.ic_max_streak
                    )
                )
            }
        }
    }
}
