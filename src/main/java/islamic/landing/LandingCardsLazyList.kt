/*
 * Fills a lazy list with exactly two items, each drawn by IslamicSettingItemLambdas.dividerItem.
 */
package islamic.landing

import androidx.compose.foundation.lazy.LazyListScope

object LandingCardsLazyList : (LazyListScope) -> Unit {
    override fun invoke(list: LazyListScope) {
        list.items(
            count = 2,
            itemContent = IslamicSettingItemLambdas.dividerItem
        )
    }
}
