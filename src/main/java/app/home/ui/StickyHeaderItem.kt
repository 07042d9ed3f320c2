/*
 * Renders a sort and filter header: a full-width section header on the theme background, followed
 * by a SortFilterBar. Each flag passed to the bar is true when the header's filter or sort query
 * string is non-empty. The bar's two callbacks wrap the header and onClick as ValueChangedAction
 * and OpenDetailAction.
 */
package app.home.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.doa.CampaignSortFilterItemViewModel
import app.doa.FeedAction
import ui.theme2.DonationSpacing
import androidx.compose.runtime.remember

@Composable
fun LazyItemScope.StickyHeaderItem(
    header: CampaignSortFilterItemViewModel,
    onClick: (FeedAction) -> Unit
) {
    Column {
        val spacing = DonationSpacing.spacing
        // Padding uses topSpacing on the top and spacing on the start, end and bottom.
        showSectionHeader(
            Modifier
                .fillMaxWidth(1.0f)
                .background(MaterialTheme.colorScheme.background, RectangleShape)
                .padding(spacing, DonationSpacing.topSpacing, spacing, spacing),
            header.title,
            header.subtitle
        )
        // An empty filter or sort query yields false for that flag.
        val hasPrimary = header.filterQueries.length > 0
        val hasSecondary = header.sortQueries.length > 0
        // Keyed on onClick and header, so both actions are rebuilt only when either one changes.
        val function = remember(onClick, header) { ValueChangedAction(header, onClick) }
        val function1 = remember(onClick, header) { OpenDetailAction(header, onClick) }
        SortFilterBar(
            hasPrimary,
            hasSecondary,
            function,
            function1
        )
    }
}
