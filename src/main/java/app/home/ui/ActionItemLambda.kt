/*
 * Renders one lazy-list item as an ImpactCard whose click callback is an ImpactCardClickLambda
 * built from the captured index and action handler. The callback is kept in the composer's
 * remembered slot. It is rebuilt only when either captured value reports a change, so
 * recompositions with the same inputs give ImpactCard the same callback instance.
 */
package app.home.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.doa.FeedAction
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

class ActionItemLambda(
    private val index: Int,
    private val onClick: Function1<FeedAction, Unit>,
) : Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        item: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // The body is skipped only when the masked flags equal 0x10 and the composer allows
        // skipping. For example, changed = 0x10 gives 0x10 and 0x51 = 0x10, so it can skip, while
        // changed = 0x11 gives 0x11 and forces composition.
        if ((changed and 0x51) != 0x10 || !composer.skipping) {
            composer.startReplaceableGroup(-407690716)
            val capturedOnClick = onClick
            val capturedIndex = index
            val cumulativeChanged = composer.changed(capturedOnClick) or composer.changed(capturedIndex)
            var callbackHolder = composer.rememberedValue()
            // Composer.Empty means nothing is stored at this slot yet, as on first composition, so
            // a callback is created even if neither input changed.
            if (cumulativeChanged || callbackHolder === Composer.Empty) {
                val newCallback = ImpactCardClickLambda(capturedIndex, capturedOnClick)
                composer.updateRememberedValue(newCallback)
                callbackHolder = newCallback
            }
            @Suppress("UNCHECKED_CAST")
            val callback = callbackHolder as (() -> Unit)
            composer.endReplaceableGroup()
            // ImpactCard gets 0 as its changed flags, so it checks the callback's identity itself.
            ImpactCard(callback, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
