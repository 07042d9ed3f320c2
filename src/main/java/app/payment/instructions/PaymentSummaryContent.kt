/*
 * Draws skeleton placeholders for the payment summary screen, shown before real content is
 * available. renderPaymentBody is the entry point: it stacks the other functions top to bottom
 * inside one scrolling column and passes its only input, isActiveSubmitButton, to
 * renderSubmitSection. No state is held or shared; every function draws fixed-size shimmer,
 * placeholder or plain skeleton-colored boxes from theme tokens. renderSubmitSection is a
 * ColumnScope extension, so it can only be called inside a Column, which renderPaymentBody
 * provides.
 */
package app.payment.instructions

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.compose.GradientAngle
import app.ui.compose.gradientBackground
import app.ui.compose.placeholderShimmer
import app.ui.shimmer.shimmer
import app.ui.shimmer.shimmerBackground
import app.ui.shimmer.shimmerShape
import com.google.accompanist.placeholder.placeholder
import com.alvitec.android.payment.R
import com.alvitec.android.payment.summary.instructions.instructionsCardModifier
import ui.theme2.DonationSpacing
import ui.theme2.SizeTokens
import ui.theme2.SizedSpacer
import ui.theme2.TypographyStyles
import ui.theme2.skeletonColor

/**
 * Placeholder (skeleton) layout for the payment summary screen.
 */

@Composable
fun ColumnScope.renderSubmitSection(isActiveSubmitButton: Boolean) {
    // These padding values apply only to the first box below; the other blocks use their own
    // spacing.
    val adjustedTopPadding = DonationSpacing.screenPadding
    val adjustedBottomSpacing = 21.dp
    val buttonHeight = 80.dp

    // When isActiveSubmitButton is true the function emits nothing, so this section takes no space
    // in the parent column.
    if (!isActiveSubmitButton) {
        // Square 80dp block, centered through ColumnScope.align, with the screen padding above it
        // and 21dp below.
        Box(
            modifier = Modifier
                .padding(top = adjustedTopPadding, bottom = adjustedBottomSpacing)
                .size(buttonHeight)
                .shimmerBackground()
                .align(Alignment.CenterHorizontally)
        )
        // Two equal 226dp by 24dp centered bars; the second adds 5dp of top padding so the two
        // read as separate lines.
        Box(
            modifier = Modifier
                .width(226.dp)
                .height(24.dp)
                .shimmer()
                .align(Alignment.CenterHorizontally)
        )
        Box(
            modifier = Modifier
                .padding(top = 5.dp)
                .width(226.dp)
                .height(24.dp)
                .shimmer()
                .align(Alignment.CenterHorizontally)
        )
        // weight(1f) on both boxes splits the width left after padding and the spacer equally; for
        // example, with 328dp left and a spacer that measured 8dp, each box would get 160dp.
        Row(
            modifier = Modifier.padding(
                start = DonationSpacing.screenPadding,
                top = DonationSpacing.sectionSpacing,
                end = DonationSpacing.screenPadding
            )
        ) {
            Box(modifier = Modifier.weight(1f).height(48.dp).shimmer())
            SizedSpacer(SizeTokens.MEDIUM)
            Box(modifier = Modifier.weight(1f).height(48.dp).shimmer())
        }
        // Uses a flat skeletonColor fill with 4dp corners instead of shimmer, so this block does
        // not animate.
        Box(
            modifier = Modifier
                .padding(
                    start = DonationSpacing.screenPadding,
                    top = DonationSpacing.screenPadding,
                    end = DonationSpacing.screenPadding
                )
                .fillMaxWidth()
                .height(40.dp)
                .background(MaterialTheme.colors.skeletonColor, RoundedCornerShape(4.dp))
        )
    }
}

@Composable
fun renderExpiredLimitNotice() {
    // gradientBackground comes before padding, so the gradient fills the padded area as well as
    // the content.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .gradientBackground(listOf(Color(0xFF10A8E5), Color(0xFF53CAFA)), GradientAngle.CW45)
            .padding(
                start = DonationSpacing.screenPadding,
                top = 25.dp,
                end = DonationSpacing.screenPadding,
                bottom = 20.dp
            )
    ) {
        Text(
            text = stringResource(R.string.summary_expired_limit),
            style = TypographyStyles.titleSmall.copy(color = MaterialTheme.colors.onPrimary)
        )
        SizedSpacer(SizeTokens.SMALL)
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            // placeholder is forced visible with hard-coded colors rather than the theme skeleton
            // color, so these bars stay readable on the gradient.
            Box(
                modifier = Modifier
                    .width(179.dp)
                    .height(20.dp)
                    .placeholder(
                        visible = true,
                        color = Color(0xFF2CB5EB),
                        shape = RoundedCornerShape(4.dp),
                        highlight = placeholderShimmer()
                    )
            )
            Box(
                modifier = Modifier
                    .width(98.dp)
                    .height(20.dp)
                    .placeholder(
                        visible = true,
                        color = Color(0xFF63D2FF),
                        shape = RoundedCornerShape(4.dp),
                        highlight = placeholderShimmer()
                    )
            )
        }
    }
}

@Composable
fun renderRoundedCard() {
    // Padding comes before the size modifiers, so the 140dp-high shimmer shape is inset by the
    // screen padding on every side.
    Box(
        modifier = Modifier
            .padding(DonationSpacing.screenPadding)
            .fillMaxWidth()
            .height(140.dp)
            .shimmerShape(RoundedCornerShape(4.dp))
    )
}

@Composable
fun renderPaymentBody(isActiveSubmitButton: Boolean) {
    // The whole skeleton scrolls as one column, so the fixed heights below can exceed the screen
    // height.
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        renderExpiredLimitNotice()
        renderInstructionsContent()
        // Each 10dp divider uses the background color, so it acts as a gap between the card
        // sections rather than as a visible line.
        Divider(color = MaterialTheme.colors.background, thickness = 10.dp)
        renderDividers()
        Divider(color = MaterialTheme.colors.background, thickness = 10.dp)
        renderRoundedCard()
        Divider(color = MaterialTheme.colors.background, thickness = 10.dp)
        // This call compiles here only because the Column lambda supplies the ColumnScope
        // receiver.
        renderSubmitSection(isActiveSubmitButton)
        renderFooterButton()
    }
}

@Composable
fun renderInstructionsContent() {
    // Background is applied before padding, so the surface color fills the padded area on top of
    // whatever instructionsCardModifier sets.
    Column(
        modifier = instructionsCardModifier()
            .background(MaterialTheme.colors.surface)
            .padding(DonationSpacing.screenPadding)
    ) {
        // SpaceEvenly places equal free space before, between and after the two fixed-width bars.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            Box(modifier = Modifier.width(179.dp).height(24.dp).shimmer())
            Box(modifier = Modifier.width(72.dp).height(32.dp).shimmer())
        }
        SizedSpacer(SizeTokens.MEDIUM)
        Box(modifier = Modifier.fillMaxWidth().height(68.dp).shimmer())
        SizedSpacer(SizeTokens.LARGE)
        // Vertical centering lines up the single 24dp bar with the middle of the two-bar column
        // beside it.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column {
                Box(modifier = Modifier.width(80.dp).height(20.dp).shimmer())
                SizedSpacer(SizeTokens.SMALL)
                Box(modifier = Modifier.width(120.dp).height(20.dp).shimmer())
            }
            Box(modifier = Modifier.width(67.dp).height(24.dp).shimmer())
        }
        SizedSpacer(SizeTokens.MEDIUM)
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .background(MaterialTheme.colors.skeletonColor, RoundedCornerShape(4.dp))
        )
    }
}

@Composable
fun renderFooterButton() {
    // Only a 1dp outline is drawn with no fill, so this block looks different from the filled
    // blocks above it.
    Box(
        modifier = Modifier
            .padding(DonationSpacing.screenPadding)
            .fillMaxWidth()
            .height(40.dp)
            .border(1.dp, MaterialTheme.colors.skeletonColor, RoundedCornerShape(4.dp))
    )
}

@Composable
fun renderDividers() {
    // The first bar has no bottom padding, so the gap between these two bars equals the second
    // bar's itemSpacing top padding.
    Box(
        modifier = Modifier
            .padding(
                start = DonationSpacing.screenPadding,
                top = DonationSpacing.screenPadding,
                end = DonationSpacing.screenPadding
            )
            .fillMaxWidth()
            .height(32.dp)
            .shimmer()
    )
    Box(
        modifier = Modifier
            .padding(
                start = DonationSpacing.screenPadding,
                top = DonationSpacing.itemSpacing,
                end = DonationSpacing.screenPadding,
                bottom = DonationSpacing.screenPadding
            )
            .fillMaxWidth()
            .height(64.dp)
            .shimmer()
    )
}
