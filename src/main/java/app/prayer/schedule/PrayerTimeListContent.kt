/*
 * Fills a lazy list with one row per prayer display item.
 */
package app.prayer.schedule

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import prayer.display.PrayItemDisplay

class PrayerTimeListContent(
    private val items: List<PrayItemDisplay>,
) : Function1<LazyListScope, Unit> {

    override fun invoke(lazyListScope: LazyListScope) {
        // No key is given, so each row is identified by its position in the list.
        lazyListScope.items(items) { item ->
            PrayerTimeItemRenderer(item)
        }
    }
}
