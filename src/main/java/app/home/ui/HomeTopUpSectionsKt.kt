/*
 * Builds the wallet top-up area: a card whose label depends on the wallet action, a plain top-up
 * card, and shimmer placeholders built from one shared skeleton of an icon box and two text bars.
 * Each card sits in a 64 dp tall slot inset 16 dp at the sides, except the large shimmer, which
 * takes its spacing from the theme.
 */
@file:JvmName("HomeTopUpSectionsKt")

package app.home.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.accompanist.placeholder.material.placeholder
import app.doa.ScreenState
import app.ui.compose.rememberShimmerProgress
import com.alvitec.android.home.R
import ui.theme2.DonationSpacing

/**
 * Two click targets: a tap on the card calls onClick, while a tap on the label text goes to
 * onTopUpClick, because the text's clickable sits inside the card's.
 */
@Composable
fun TopUpButton(model: ScreenState.WalletDisplayState.LoadedState, onTopUpClick: () -> Unit, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(64.dp),
        contentAlignment = Alignment.Center
    ) {
        // The when has no else, so it covers every wallet action; a new action will not compile
        // here until it gets a label.
        val text = when (model.action) {
            ScreenState.WalletAction.PENDING -> stringResource(R.string.home_top_up_pending)
            ScreenState.WalletAction.TOP_UP -> stringResource(R.string.home_top_up)
        }
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(horizontal = 16.dp)
                .clickable(onClick = onClick),
            shape = RoundedCornerShape(4.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxSize(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = text,
                    modifier = Modifier
                        .weight(1f)
                        .clickable(onClick = onTopUpClick)
                )
            }
        }
    }
}

/**
 * Only the label text is clickable here, not the whole card, and the card has no fixed height, so
 * it wraps the text inside the 64 dp box.
 */
@Composable
fun TopUpActionCard(onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(64.dp),
        contentAlignment = Alignment.Center
    ) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            shape = RoundedCornerShape(4.dp)
        ) {
            Text(
                text = stringResource(R.string.home_top_up),
                modifier = Modifier.clickable(onClick = onClick)
            )
        }
    }
}

/**
 * Draws a 24 dp icon placeholder and, to its right, two stacked bars of 80 by 16 dp and 100 by 8
 * dp. Each block always shows its placeholder and uses its own remembered shimmer highlight.
 */
@Composable
fun LoadingSkeleton(modifier: Modifier) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Icon skeleton
        Spacer(
            modifier = Modifier
                .width(24.dp)
                .height(24.dp)
                .placeholder(visible = true, shape = RoundedCornerShape(4.dp), highlight = rememberShimmerProgress())
        )
        Column(modifier = Modifier.padding(start = DonationSpacing.small)) {
            // Text line skeletons
            Spacer(
                modifier = Modifier
                    .width(80.dp)
                    .height(16.dp)
                    .placeholder(visible = true, shape = RoundedCornerShape(4.dp), highlight = rememberShimmerProgress())
            )
            Spacer(modifier = Modifier.height(4.dp))
            Spacer(
                modifier = Modifier
                    .width(100.dp)
                    .height(8.dp)
                    .placeholder(visible = true, shape = RoundedCornerShape(2.dp), highlight = rememberShimmerProgress())
            )
        }
    }
}

/**
 * Shimmer placeholder card with a fixed horizontal padding.
 */
@Composable
fun TopUpShimmerSmall() {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(64.dp)
            .padding(horizontal = 16.dp),
        shape = RoundedCornerShape(4.dp)
    ) {
        LoadingSkeleton(modifier = Modifier.fillMaxSize())
    }
}

/**
 * Shimmer placeholder card padded with the theme spacing.
 */
@Composable
fun TopUpShimmerLarge() {
    // The first vertical padding adds space outside the 64 dp height, while the later padding
    // insets the drawn card inside it. As a result, the card shows 64 dp minus twice the small
    // spacing tall, inset by the medium spacing on each side.
    Card(
        modifier = Modifier
            .padding(vertical = DonationSpacing.large)
            .fillMaxWidth()
            .height(64.dp)
            .padding(horizontal = DonationSpacing.medium, vertical = DonationSpacing.small),
        shape = RoundedCornerShape(4.dp)
    ) {
        LoadingSkeleton(modifier = Modifier.fillMaxSize())
    }
}
