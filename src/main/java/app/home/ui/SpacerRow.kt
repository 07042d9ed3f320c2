/*
 * The two spacer items use fixed string keys, and the four middle items take their keys from a
 * shared factory.
 */
package app.home.ui

import androidx.compose.foundation.lazy.LazyListScope
import kotlin.jvm.functions.Function1

/**
 * Row content: a leading spacer, four placeholder items and a trailing spacer.
 */
object SpacerRow : Function1<LazyListScope, Unit> {
    override operator fun invoke(p1: LazyListScope) {
        // Lazy lists need item keys to be unique within the list, so the front and back spacers
        // use two different strings.
        p1.item(key = "spacer-front", content = ItemComposableSingletons.bottomSpacerLambda)

        p1.items(
            count= 4,
            key = ShimmerBoxKeyFactory.instance,
            itemContent = ItemComposableSingletons.itemsCardLambda
        )

        p1.item(key = "spacer-back", content = ItemComposableSingletons.trailingItemLambda)
    }
}
