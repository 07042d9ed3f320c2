/*
 * Fills a lazy list with four items drawn by PrayerItemHolder.CONTENT.
 */
package app.home.ui

import androidx.compose.foundation.lazy.LazyListScope

private object LazyRowContent : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(4, itemContent = PrayerItemHolder.CONTENT)
    }
}
