/*
 * Produces a category picker for a lazy list: the returned lambda has to be invoked inside a
 * LazyListScope, where it emits one row per entry of state.categories. Each row shows the category
 * icon in a rounded tile, then its title, then a check mark when it matches
 * state.selectedCategory. Tapping a row only sends CategorySelected through onEvent, so the
 * selection itself is changed elsewhere.
 */
package app.evsaza.pof

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.campaign.adapter.ReportAbuseSemanticsLambda
import app.image.ImageRequestLoader
import com.alvitec.android.evsaza.pof.EvsaZaPOFViewModel
import com.alvitec.kbpl.R
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles

/**
 * The lambda captures this state, so a new state needs a new call; rows are keyed by CampaignKey,
 * so two categories with the same id and title would clash.
 */
internal fun categoryListContent(
    state: EvsaZaPOFViewModel.State,
    onEvent: (EvsaZaPOFViewModel.Event) -> Unit
): LazyListScope.() -> Unit = {
    itemsIndexed(state.categories, key = CampaignKey) { _, category ->
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onEvent(EvsaZaPOFViewModel.Event.CategorySelected(category)) }
                .padding(
                    horizontal = DonationSpacing.itemHorizontalPadding,
                    vertical = DonationSpacing.itemVerticalPadding
                )
                .semantics(mergeDescendants = false, properties = ReportAbuseSemanticsLambda(category, 3)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 48dp tile reuses the horizontal item padding as its corner radius, so changing
            // that spacing also reshapes the tile.
            Surface(
                modifier = Modifier.size(48.dp),
                shape = RoundedCornerShape(DonationSpacing.itemHorizontalPadding)
            ) {
                Box(contentAlignment = Alignment.Center) {
                    // The 32dp icon sits centred in the 48dp tile, leaving 8dp on each side.
                    Image(
                        painter = ImageRequestLoader(category.categoryIconUrl),
                        contentDescription = "",
                        modifier = Modifier.size(32.dp)
                    )
                }
            }
            // weight(1f) gives the title the width left over after the tile and any check mark,
            // which keeps the mark at the row's end.
            Text(
                text = category.categoryTitle,
                modifier = Modifier
                    .padding(horizontal = DonationSpacing.itemHorizontalPadding)
                    .weight(1f),
                maxLines = 1,
                style = TypographyStyles.itemTitle
            )
            // Check mark only on the currently selected category
            if (state.selectedCategory == category) {
                // The match uses equals, so a category that equals the selected one but is a
                // different instance still gets the mark.
                Image(
                    painter = painterResource(R.drawable.ic_check_filled),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp)
                )
            }
        }
    }
}
