/*
 * Draws a full-width, 48dp-tall bar split into two equal tappable halves, sort on the left and
 * filter on the right, with a short vertical divider between them. Each half shows a tinted 16dp
 * icon, a section title and, when its flag is true, a 12dp filled dot. Taps only invoke the
 * matching callback; the bar keeps no state of its own, so the caller owns both flags and must
 * pass new values to change the dots.
 */
package app.home.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.alvitec.android.home.R
import com.alvitec.kbpl.R as KbplR
import theme.DonationColors
import ui.theme2.DonationSpacing
import theme.DonationTypography
import theme.dividerColor

/**
 * Every parameter has a default, so a bare call renders both halves without dots and with taps
 * that do nothing.
 */
@Composable
fun SortFilterBar(
    showFilterIndicator: Boolean = false,
    showSortIndicator: Boolean = false,
    onFilterClick: () -> Unit = {},
    onSortClick: () -> Unit = {}
) {
    Surface {
        // The fixed 48dp height bounds each half's fillMaxHeight, so a tap anywhere over the full
        // height of a half triggers its callback, not just a tap on the icon or text.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) here and on the filter half share the width left after the 2dp divider
            // evenly; for example, a 362dp bar gives each half 180dp.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .clickable { onSortClick() },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(painter = painterResource(id = KbplR.drawable.ic_sortby_outline), contentDescription = null, modifier = Modifier.size(16.dp), alignment = Alignment.CenterEnd, colorFilter = ColorFilter.tint(DonationColors.iconTint))
                Text(text = stringResource(id = R.string.sort_section_title),modifier = Modifier.padding(horizontal = DonationSpacing.contentGap), style = DonationTypography.sectionTitle)

                // With Arrangement.Center, showing the 12dp dot widens the centered group, so the
                // icon and title shift left by 6dp.
                if (showSortIndicator){
                    Image(painter = painterResource(id = KbplR.drawable.ic_circle_filled), contentDescription = null, modifier = Modifier.size(12.dp), alignment = Alignment.CenterEnd)
                }
            }
            // The 32dp divider is centered vertically by the outer row, leaving 8dp above and
            // below it within the 48dp bar.
            Divider(
                modifier = Modifier
                    .width(2.dp)
                    .height(32.dp),
                color = MaterialTheme.colors.dividerColor
            )
            Row(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .clickable { onFilterClick() },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(painter = painterResource(id = KbplR.drawable.ic_filter_outline), contentDescription = null, modifier = Modifier.size(16.dp), alignment = Alignment.CenterEnd, colorFilter = ColorFilter.tint(DonationColors.iconTint))
                Text(text = stringResource(id = R.string.filter_section_title),modifier = Modifier.padding(horizontal = DonationSpacing.contentGap), style = DonationTypography.sectionTitle)
                if (showFilterIndicator){
                    // The filter dot uses the same untinted drawable and size as the sort dot, so
                    // both indicators look identical.
                    Image(painter = painterResource(id = KbplR.drawable.ic_circle_filled), contentDescription = null, modifier = Modifier.size(12.dp), alignment = Alignment.CenterEnd)
                }
            }

        }
    }
}
