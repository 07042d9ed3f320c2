/*
 * An object usable as LazyRow content that emits four circular shimmer placeholders from
 * spacerItem.
 */
package islamic.landing

import androidx.compose.foundation.lazy.LazyListScope

object IslamicLazyRowItem : (LazyListScope) -> Unit {
    override fun invoke(
        scope: LazyListScope
    ) {
        scope.items(
            count = 4,
            itemContent = IslamicSettingItemLambdas.spacerItem
        )
    }
}
