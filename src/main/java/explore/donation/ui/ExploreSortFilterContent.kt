/*
 * Builds the explore screen's categories, sort and filter bar and returns it as a composable
 * lambda, so the caller chooses where and when it is drawn. Each section is a clickable row
 * holding a tinted icon, a label and an optional dot, and a click runs only that section's own
 * callback. The three Boolean flags decide whether each dot is composed at all. Every node gets a
 * singleton semantics object from this package that sets its test tag and content description.
 */
package explore.donation.ui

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
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.alvitec.android.explore.R
import com.alvitec.android.explore.view.DotIndicator
import com.alvitec.kbpl.R as KbplR
import theme.IconTint
import theme.LabelTextStyle
import theme.SpacingSmall
import theme.dividerColor

// A 48dp bar with three equally wide sections (categories, sort, filter) separated by vertical dividers.
internal fun exploreSortFilterContent(
    onCategoriesClick: () -> Unit,
    onSortClick: () -> Unit,
    onFilterClick: () -> Unit,
    showCategoriesDot: Boolean,
    showSortDot: Boolean,
    showFilterDot: Boolean,
): @Composable () -> Unit = {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f splits the width left after the two 2dp dividers evenly: a 360dp bar leaves
        // 356dp, about 118.7dp per section. Together with fillMaxHeight and clickable, this makes
        // the whole 48dp-tall section the touch target, and Arrangement.Center keeps the icon,
        // label and dot grouped in its middle.
        Row(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .clickable { onCategoriesClick() }
                .semantics(properties = CategoriesRowSemantics),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The Image's own description is null, and its test tag and content description come
            // from CategoriesIconSemantics instead. The tint filter recolours the drawable with
            // IconTint whatever its own colours are.
            Image(
                painter = painterResource(KbplR.drawable.ic_categories_outline),
                contentDescription = null,
                modifier = Modifier
                    .size(16.dp)
                    .semantics(properties = CategoriesIconSemantics),
                alignment = Alignment.CenterEnd,
                colorFilter = ColorFilter.tint(IconTint),
            )
            // Horizontal SpacingSmall padding keeps the label apart from the icon on its left and
            // from the dot on its right.
            Text(
                text = stringResource(R.string.category_section_title),
                modifier = Modifier
                    .padding(horizontal = SpacingSmall)
                    .semantics(properties = CategoriesTitleSemantics),
                style = LabelTextStyle,
            )
            // When the flag is false the dot is not composed, so no node with its test tag exists
            // for a test to find.
            if (showCategoriesDot) {
                DotIndicator(
                    Modifier
                        .size(12.dp)
                        .semantics(properties = CategoriesDotsIconSemantics),
                )
            }
        }
        // The divider is 32dp tall inside the 48dp bar, and the outer Row's vertical centring
        // leaves 8dp above and below it.
        Divider(
            modifier = Modifier
                .width(2.dp)
                .height(32.dp),
            color = MaterialTheme.colors.dividerColor,
        )

        // This section uses the same layout as the categories section; only the click callback,
        // drawable, label and semantics objects differ.
        Row(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .clickable { onSortClick() }
                .semantics(properties = SortRowSemantics),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The sort icon is tinted and described through SortIconSemantics, the same way as the
            // categories icon.
            Image(
                painter = painterResource(KbplR.drawable.ic_sortby_outline),
                contentDescription = null,
                modifier = Modifier
                    .size(16.dp)
                    .semantics(properties = SortIconSemantics),
                alignment = Alignment.CenterEnd,
                colorFilter = ColorFilter.tint(IconTint),
            )
            Text(
                text = stringResource(R.string.sort_section_title),
                modifier = Modifier
                    .padding(horizontal = SpacingSmall)
                    .semantics(properties = SortTitleSemantics),
                style = LabelTextStyle,
            )
            // The sort dot is composed only while showSortDot is true.
            if (showSortDot) {
                DotIndicator(
                    Modifier
                        .size(12.dp)
                        .semantics(properties = SortDotsIconSemantics),
                )
            }
        }
        // This second divider is identical to the first and separates the sort and filter
        // sections.
        Divider(
            modifier = Modifier
                .width(2.dp)
                .height(32.dp),
            color = MaterialTheme.colors.dividerColor,
        )

        // The filter section is the last weighted child, so it takes the right-hand third of the
        // bar.
        Row(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .clickable { onFilterClick() }
                .semantics(properties = FilterRowSemantics),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(KbplR.drawable.ic_filter_outline),
                contentDescription = null,
                modifier = Modifier
                    .size(16.dp)
                    .semantics(properties = FilterIconSemantics),
                alignment = Alignment.CenterEnd,
                colorFilter = ColorFilter.tint(IconTint),
            )
            Text(
                text = stringResource(R.string.filter_section_title),
                modifier = Modifier
                    .padding(horizontal = SpacingSmall)
                    .semantics(properties = FilterTitleSemantics),
                style = LabelTextStyle,
            )
            // The filter dot follows the same rule and is absent from the tree unless
            // showFilterDot is true.
            if (showFilterDot) {
                DotIndicator(
                    Modifier
                        .size(12.dp)
                        .semantics(properties = FilterDotsIconSemantics),
                )
            }
        }
    }
}
