/*
 * Renders one entry of a category favorite section as a CategoryItem showing the section's title
 * and subtitle. The click callback is a CategoryItemClickLambda built from the captured index and
 * handler. It is remembered in the composer and rebuilt only when either input reports a change or
 * nothing has been stored yet. The title is read before the replaceable group and the subtitle
 * after it, both from the same captured data.
 */
package app.home.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.doa.CategoryFavoriteItemViewModel
import app.doa.FeedAction
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

class CampaignItemLambda(
    private val data: CategoryFavoriteItemViewModel,
    private val onClick: Function1<FeedAction, Unit>,
    private val index: Int,
) : Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        item: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // The body is skipped only when changed masked with 0x51 equals 0x10 and the composer is
        // skipping.
        if ((changed and 0x51) != 0x10 || !composer.skipping) {
            val resultTitle = data.title
            composer.startReplaceableGroup(-1773578915)
            val capturedClick = onClick
            val changedFlag = composer.changed(capturedClick)
            val capturedIndex = index
            // Because `or` is used rather than `||`, both composer.changed calls run on every
            // pass, so each key is compared against its own slot in the same order.
            val combined = changedFlag or composer.changed(capturedIndex)

            var currentValue = composer.rememberedValue()

            if (combined || currentValue === Composer.Empty) {
                val newValue = CategoryItemClickLambda(capturedIndex, capturedClick)
                composer.updateRememberedValue(newValue)
                currentValue = newValue
            }

            val localCallback = currentValue

            @Suppress("UNCHECKED_CAST")
            val pointGainedCallback = localCallback as (() -> Unit)

            composer.endReplaceableGroup()
            val subtitle = data.subtitle
            CategoryItem(
                title = resultTitle,
                subtitle = subtitle,
                onClick = pointGainedCallback,
                composer = composer,
                changed = 0,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
