/*
 * Renders a wallet section: a headline, a description, a bordered row whose contents depend on the
 * BalanceState, and an optional error label below it. Success shows the icon, the title and the
 * formatted balance. Loading shows shimmering placeholder boxes. Failed shows the icon, the title
 * and a clickable retry control that calls onRetryClick. The row pieces are RowScope extensions so
 * they can use weighted spacers, and each element gets one of the semantics objects, which set a
 * matching content description and test tag for lookup in tests.
 */
package app.evsaza.ui6

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.google.accompanist.placeholder.material.placeholder
import com.alvitec.android.evsaza.R
import com.alvitec.kbpl.R as KbplR
import formatting.formatNumber
import app.ui.compose.rememberShimmerProgress as shimmerHighlight
import app.ui.compose.withShimmer as shimmerPlaceholder
import ui.theme2.TypographyStyles
import ui.theme2.DonationSpacing
import ui.theme2.ColorTokens
import ui.theme2.borderColor
import ui.theme2.textColor
import app.wallet3.BalanceState

/**
 * Stateless: the caller owns the balance state and the error text, and a retry tap only invokes
 * the callback, so the screen changes only when the caller passes a new state.
 */
@Composable
fun WalletBalanceScreen(
    walletBalanceState: BalanceState,
    walletBalanceErrorLabel: String,
    onRetryClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(horizontal = DonationSpacing.contentPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Adds a fixed gap above the headline, inside the column's horizontal padding.
        Spacer(Modifier.size(DonationSpacing.sectionTopGap))
        Text(
            text = stringResource(R.string.create_payment_label),
            modifier = Modifier.semantics(properties = TitleSectionSemantics),
            style = TypographyStyles.headlineSmall,
        )

        Spacer(Modifier.size(DonationSpacing.titleGap))
        Text(
            text = stringResource(R.string.create_kado_description),
            modifier = Modifier.semantics(properties = SubtitleSectionSemantics),
            style = TypographyStyles.bodyLarge.copy(
                color = ColorTokens.textSubtle,
            ),
        )

        Spacer(Modifier.size(DonationSpacing.contentPadding))

        // The border comes before the padding in the chain, so it traces the row's outer edge and
        // the padding insets the content inside it; the semantics come last and describe the whole
        // padded row.
        Row(
            Modifier
                .fillMaxWidth()
                .border(1.dp, MaterialTheme.colorScheme.borderColor, RoundedCornerShape(4.dp))
                .padding(
                    horizontal = DonationSpacing.contentPadding,
                    vertical = DonationSpacing.rowVerticalPadding
                )
                .semantics(properties = RowContainerSemantics),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each branch fills the same bordered row; Success and Failed share the leading icon
            // and title and differ only in the trailing element, while Loading replaces everything
            // with placeholders.
            when (walletBalanceState) {
                is BalanceState.Success -> BalanceRow(balance = walletBalanceState.balance)
                is BalanceState.Loading -> WeightedRow()
                is BalanceState.Failed -> RetryContent(onRetryClick)
            }
        }

        // An empty string means no label; any non-empty text is shown whatever the balance state
        // is, so an error label can appear under a successful balance.
        if (walletBalanceErrorLabel.isNotEmpty()) {
            Text(
                text = walletBalanceErrorLabel,
                modifier = Modifier
                    .padding(
                        top = DonationSpacing.contentPadding
                    )
                    .semantics(properties = ErrorLabelSemantics),
                style = TypographyStyles.bodyLarge.copy(
                    color = ColorTokens.textError,
                ),
            )
        }
    }
}

@Composable
fun RowScope.WeightedRow() {
    TitleSection()

    // The weighted spacer takes all width left over after the fixed-size boxes, pushing the
    // trailing placeholder to the row's right edge.
    Spacer(Modifier.weight(1f))

    RetryRow()
}

@Composable
fun RowScope.TitleSection() {
    // The remembered highlight is passed only to the circular icon placeholder; the text-sized box
    // below uses shimmerPlaceholder instead.
    val highlight = shimmerHighlight()

    // Shimmering placeholder for the icon
    Box(
        modifier = Modifier
            .size(24.dp)
            .placeholder(visible = true, shape = CircleShape, highlight = highlight)
            .semantics(properties = KadoIconShimmerSemantics)
    )

    // The same gap as in the loaded row, so placeholders line up with the real icon and title.
    Spacer(Modifier.size(DonationSpacing.itemGap))

    // Shimmering placeholder for kado text
    Box(
        modifier = Modifier
            .width(135.dp)
            .height(16.dp)
            .shimmerPlaceholder(RoundedCornerShape(4.dp))
            .semantics(properties = LabelShimmerSemantics)
    )
}

/**
 * One 82 by 16 dp rounded box, placed where the balance text appears in the Success branch.
 */
@Composable
fun RowScope.RetryRow() {
    // Shimmering placeholder for the balance text
    Box(
        modifier = Modifier
            .width(82.dp)
            .height(16.dp)
            .shimmerPlaceholder(RoundedCornerShape(4.dp))
            .semantics(properties = WalletBalanceShimmerSemantics)
    )
}

@Composable
fun RowScope.BalanceRow(balance: Long) {
    KadoIcon()

    Spacer(Modifier.size(DonationSpacing.itemGap))

    kadoTitle()

    // Pushes the balance text to the right edge, keeping icon and title on the left.
    Spacer(Modifier.weight(1f))

    BalanceText(balance = balance)
}

@Composable
fun RowScope.RetryContent(onRetryClick: () -> Unit) {
    KadoIcon()

    Spacer(Modifier.size(DonationSpacing.itemGap))

    kadoTitle()

    Spacer(Modifier.weight(1f))

    // RetryButton is not a RowScope extension; it is simply the last child of the row after the
    // weighted spacer.
    RetryButton(onRetryClick)
}

@Composable
fun RetryButton(onRetryClick: () -> Unit) {
    // The clickable covers the whole inner row, so a tap on either the text or the icon triggers
    // onRetryClick.
    Row(
        modifier = Modifier
            .clickable(
                onClick = onRetryClick,
            )
            .semantics(properties = RetryContainerSemantics),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // One tint is shared so the retry text and its icon keep the same accent color.
        val tintColor = ColorTokens.accent

        Text(
            text = stringResource(R.string.create_reload_wallet_balance),
            modifier = Modifier
                .padding(end = DonationSpacing.itemGap)
                .semantics(properties = RetryTextSemantics),
            style = TypographyStyles.bodyMedium.copy(
                color = tintColor,
            )
        )

        Icon(
            painter = painterResource(id = KbplR.drawable.ic_rotate_right_filled),
            contentDescription = null,
            modifier = Modifier
                .size(16.dp)
                .semantics(properties = RetryIconSemantics),
            tint = tintColor,
        )
    }
}

@Composable
fun KadoIcon() {
    Icon(
        painter = painterResource(id = KbplR.drawable.ic_kado),
        contentDescription = null,
        modifier = Modifier
            .size(24.dp)
            .semantics(properties = KadoIconSemantics),
        tint = Color.Unspecified,
    )
}

@Composable
fun kadoTitle() {
    Text(
        text = stringResource(R.string.create_kado),
        modifier = Modifier
            .semantics(properties = KadoTitleSemantics),
        style = TypographyStyles.titleSmall.copy(
            color = MaterialTheme.colorScheme.textColor,
        )
    )
}

@Composable
fun BalanceText(balance: Long) {
    Text(
        text = formatNumber(balance),
        modifier = Modifier
            .semantics(properties = BalanceTextSemantics),
        style = TypographyStyles.bodyMedium.copy(
            color = ColorTokens.accent,
        )
    )
}
