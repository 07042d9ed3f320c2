/*
 * Renders the donation total and its breakdown for a `DonationDetailItem` using Jetpack Compose.
 * `expandableDetailItem` ties the pieces together. It holds a local expanded flag, animates a
 * drop-down arrow from that flag, and then shows one of two layouts: a single total row that
 * toggles the flag, or the three-row layout from `summaryBreakdown`. After that it always calls
 * `animatedDetailSection`, which shows `DonationLabelContent` only while the flag is true. The
 * flag lives in `remember`, so it starts collapsed each time the item enters composition.
 */
package donation.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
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
import app.compose.lambdas.LocalColorScheme
import app.providers2.DonationDetailItem
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.ui.graphics.Color
import com.alvitec.android.donation.R
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles

object DonationDetailSections {

    /** Detail section that expands and collapses with [isExpanded]. */
    @Composable
    fun animatedDetailSection(
        model: DonationDetailItem,
        isWakaf: Boolean,
        isExpanded: Boolean
    ) {
        // `AnimatedVisibility` grows the section downward when it appears and shrinks it when it
        // hides. The content stays composed only while visible or during the exit animation.
        AnimatedVisibility(
            visible = isExpanded,
            enter = expandVertically(),
            exit = shrinkVertically()
        ) {
            // Background is applied before padding, so the padded margin is filled with the
            // surface color too. The test tag lets UI tests locate the expanded section.
            Surface(
                modifier = Modifier
                    .background(LocalColorScheme.current.surface)
                    .padding(
                        start = DonationSpacing.contentPadding,
                        end = DonationSpacing.contentPadding,
                        bottom = DonationSpacing.contentPadding
                    )
                    .fillMaxWidth()
                    .testTag("section_donation_detail")
            ) {
                DonationLabelContent(
                    state = model,
                    isWakaf = isWakaf
                )
            }
        }
    }

    /** Total row that can expand into details; shows the breakdown when the tipping UI is active without a unique code. */
    @Composable
    fun expandableDetailItem(
        model: DonationDetailItem,
        isWakaf: Boolean
    ) {
        // Starts collapsed and survives recomposition, but not a configuration change, because it
        // uses `remember` and not `rememberSaveable`.
        var isExpanded by remember { mutableStateOf(value = false) }

        // Turns the drop-down arrow by 180 degrees over 300 ms when expanded and back to 0 when
        // collapsed, so the icon points the other way.
        val rotationAngle by animateFloatAsState(
            targetValue = if (isExpanded) 180f else 0f,
            label = "animate",
            animationSpec = tween(
                durationMillis = 300,
                easing = FastOutSlowInEasing
            )
        )

        // Zakat is checked first, so an item that is zakat while `isWakaf` is also true gets the
        // zakat label.
        val labelRes = when {
            model.isZakat -> R.string.label_detail_zakat_sum
            isWakaf -> R.string.label_detail_wakaf_sum
            else -> R.string.label_detail_donation_sum
        }

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A 10 dp divider in the background color acts as a gap that separates this block from
            // the content above it.
            Divider(
                color = LocalColorScheme.current.background,
                thickness = 10.dp
            )

            // The single total row is used unless the tipping UI is on and there is no unique
            // code. For example, `isShowTippingUI` true with `uniqueCode` "" or null gives the
            // breakdown, while `uniqueCode` "123" gives the total row.
            if (!model.isShowTippingUI || !model.uniqueCode.isNullOrEmpty()) {
                // When `isExpandable` is false the click is disabled and no arrow is drawn, so the
                // flag cannot change from here. `clickable` comes before padding, so the whole
                // padded row is the touch target.
                Row(
                    modifier = Modifier
                        .clickable(
                            enabled = model.isExpandable,
                            onClick = { isExpanded = !isExpanded }
                         )
                        .background(LocalColorScheme.current.surface)
                        .padding(
                            horizontal = DonationSpacing.contentPadding,
                            vertical = 20.dp
                         ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Weight 1 makes the label take the free space, which pushes the total and the
                    // arrow to the trailing edge.
                    Text(
                        text = stringResource(id = labelRes),
                        style = TypographyStyles.titleSmall,
                        modifier = Modifier
                            .weight(weight = 1f)
                    )

                    Text(
                        text = model.totalDonation,
                        style = TypographyStyles.bodyMedium
                    )

                    // The arrow only appears when the row can expand, which matches the enabled
                    // state of `clickable`.
                    if (model.isExpandable) {
                        Icon(
                            painter = painterResource(
                                id = R.drawable.ic_drop_down
                            ),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(
                                    start = DonationSpacing.contentPadding
                                )
                                .rotate(rotationAngle),
                            tint = Color.Unspecified
                         )
                    }
                }
            } else {
                // This branch has no click handler, so nothing shown here changes `isExpanded`.
                summaryBreakdown(model, isWakaf)
            }
        }

        // Called outside the `Column`, so the detail section is placed directly in the caller's
        // layout below it, and it is visible only while `isExpanded` is true.
        animatedDetailSection(model, isWakaf, isExpanded)
    }

    /** Breakdown of base donation + tipping amount in the tipping UI. */
    @Composable
    fun summaryBreakdown(
        model: DonationDetailItem,
        isWakaf: Boolean
    ) {
        // Same zakat-before-wakaf precedence as the single-row label, so both layouts name the
        // same kind of payment.
        val (totalLabelRes, baseLabelRes) = when {
            model.isZakat -> Pair(
                R.string.label_detail_total_zakat,
                R.string.label_detail_zakat
             )
            isWakaf -> Pair(
                R.string.label_detail_total_wakaf,
                R.string.label_detail_wakaf
             )
            else -> Pair(
                R.string.label_detail_total_donation,
                R.string.label_detail_donation
             )
        }
        // Total row
        Row(
            modifier = Modifier
                .background(LocalColorScheme.current.surface)
                .padding(DonationSpacing.contentPadding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // `fill = true` makes the label take all leftover width, which keeps the amount
            // right-aligned.
            Text(
                text = stringResource(id = totalLabelRes),
                style = TypographyStyles.titleSmall,
                modifier = Modifier.weight(weight = 1f, fill = true)
            )
            Text(
                text = model.totalDonation,
                style = TypographyStyles.bodyMedium
            )
        }
        // Base donation row
        Row(
            modifier = Modifier
                .background(LocalColorScheme.current.surface)
                .padding(
                    start = DonationSpacing.contentPadding,
                    end = DonationSpacing.contentPadding,
                    bottom = DonationSpacing.contentPadding
                 ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = baseLabelRes),
                style = TypographyStyles.titleSmall,
                modifier = Modifier.weight(weight = 1f, fill = true)
            )
            // A null base amount is shown as the literal "Rp0". Amounts are displayed exactly as
            // the model provides them, with no formatting here.
            Text(
                text = model.baseDonation ?: "Rp0",
                style = TypographyStyles.titleSmall
            )
        }
        // Tipping row
        Row(
            modifier = Modifier
                .background(LocalColorScheme.current.surface)
                .padding(
                    start = DonationSpacing.contentPadding,
                    end = DonationSpacing.contentPadding,
                    bottom = DonationSpacing.contentPadding
                 ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only wakaf gets its own tipping label; zakat and ordinary donations share the
            // generic one.
            Text(
                text = stringResource(
                    if (isWakaf) {
                        R.string.label_detail_tipping_wakaf
                    } else {
                        R.string.label_detail_tipping
                    }
                 ),
                style = TypographyStyles.titleSmall,
                modifier = Modifier.weight(weight = 1f, fill = true)
            )
            // A null tipping amount falls back to "Rp0", the same as the base row.
            Text(
                text = model.tippingAmount ?: "Rp0",
                style = TypographyStyles.titleSmall
            )
        }
    }
}
