/*
 * Renders one lazy-list entry chosen by its index in items. A schedule entry becomes a clickable
 * ScheduleCard followed by a spacer, the placeholder becomes ImageCardContent, and any other item
 * draws nothing.
 */
package evsaza.ui

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.compose.ImageCardContent
import com.alvitec.android.evsaza.my.MyEvsaZaSectionItemVM
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import app.evsaza.ui2.ScheduleCard
import ui.theme2.DonationSpacing

class ItemContent(
        private val items: List<MyEvsaZaSectionItemVM.EvsaZaItem>,
        private val onAction: (MyEvsaZaSectionItemVM.EvsaZaItem.EvsaZaItemVM) -> Unit
    ) {
        @Composable
        operator fun invoke(key: LazyItemScope, id: Int) {
            // id is a position in items, not an item id, and an index outside 0 until items.size
            // throws.
            when (val item = items[id]) {
                is MyEvsaZaSectionItemVM.EvsaZaItem.EvsaZaItemVM -> {
                    ScheduleCard(
                        model = item,
                        onClick = { onAction(item) }
                    )
                    // Spacing follows only schedule cards, so a placeholder adds no gap below
                    // itself.
                    Spacer(Modifier.height(DonationSpacing.itemSpacing))
                }

                MyEvsaZaSectionItemVM.EvsaZaItem.Placeholder -> {
                    ImageCardContent()
                }

                else -> {}
            }
        }
    }
