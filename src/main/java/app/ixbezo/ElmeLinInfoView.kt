/*
 * Renders a collapsible notice made of a clickable header row, with a fixed title and a chevron,
 * and a body that shows the caller's content as spanned text. One local expanded flag drives the
 * chevron rotation and the body's vertical expand and shrink animation. Taps on the header toggle
 * that flag locally, and whenever the caller's isExpanded value changes, it overwrites the flag.
 */
package app.ixbezo

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.alvitec.android.wallet.R
import com.alvitec.kbpl.R as KbplR
import app.ui.compose.buildSpannedText
import ui.theme2.ColorTokens
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles

@Composable
internal fun ElmeLinInfoView(
    content: String,
    isExpanded: Boolean,
) {

    // The flag starts false even when isExpanded is true, so the body first composes collapsed and
    // the effect below then opens it.
    var expanded by remember { mutableStateOf(false) }
    // Keyed on isExpanded, so the effect runs again only when the caller's value changes. For
    // example, if isExpanded stays true and the user taps to collapse, a recomposition with true
    // again leaves the notice collapsed.
    LaunchedEffect(isExpanded) {
        expanded = isExpanded
    }
    // The chevron turns upside down while the notice is expanded.
    val rotationState by animateFloatAsState(
        targetValue = if (expanded) 180f else 0f,
        animationSpec = tween(durationMillis = 300, easing = FastOutSlowInEasing),
    )
    // The rounded surface background wraps the whole column, so the header and body share one
    // card.
    Column(
        modifier = Modifier
            .background(MaterialTheme.colors.surface, RoundedCornerShape(4.dp)),
    ) {
        // Only the header row is clickable, so taps on the expanded body do not toggle it.
        Row(
            modifier = Modifier
                .clickable {
                    expanded = !expanded
                }
                .padding(DonationSpacing.rowPadding),
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // Weight 1f gives the title all the width left after the 16 dp chevron, which keeps
            // the icon at the row's end.
            Text(
                text = stringResource(R.string.auto_topup_important_notice),
                modifier = Modifier.weight(1f),
                style = TypographyStyles.title,
            )

            Icon(
                painter = painterResource(id = KbplR.drawable.ic_chevron_down_outline),
                contentDescription = null,
                modifier = Modifier
                    .size(16.dp)
                    .rotate(rotationState),
                tint = ColorTokens.iconTint,
            )
        }

        // When collapsed, the body leaves composition once its shrink animation ends.
        AnimatedVisibility(
            visible = expanded,
            enter = expandVertically(),
            exit = shrinkVertically(),
        ) {
            // Padding skips the top edge so the body sits directly under the header's own padding.
            Text(
                text = buildSpannedText(content),
                modifier = Modifier
                    .padding(
                        start = DonationSpacing.contentPadding,
                        end = DonationSpacing.contentPadding,
                        bottom = DonationSpacing.contentPadding,
                    )
                    .testTag("important_info"),
                style = TypographyStyles.body.copy(color = ColorTokens.textPrimary),
            )
        }
    }
}
