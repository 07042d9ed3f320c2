/*
 * Draws the grid cell at an index from a fixed supporter list. A SupporterItem goes to the
 * SupporterItem composable and NoSupporter becomes ImageCardContent.
 */
package supporters.ui

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.alvitec.android.campaign.initiative.supporters.SupporterItem
import app.ui.compose.ImageCardContent
import app.campaign.screen2.SupporterState

/**
 * Composable content lambda for supporter list item.
 */
class SupporterListContent(
    private val supporters: List<SupporterState>
) {
    /**
     * The index is used directly on supporters, so one past the list size throws
     * IndexOutOfBoundsException; the grid's item count must not exceed the list.
     */
    val content: @Composable LazyGridItemScope.(Int) -> Unit = { index ->
        when (val supporter = supporters[index]) {
            is SupporterState.SupporterItem -> {
                SupporterItem(supporter)
            }
            SupporterState.NoSupporter -> {
                ImageCardContent()
            }
        }
    }

}
