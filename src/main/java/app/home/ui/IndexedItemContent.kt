/*
 * Lazy-list item body that shows a section error with a retry action. The retry callback is kept
 * across recompositions and rebuilt only when the index or the click handler changes.
 */
package app.home.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.doa.FeedAction
import kotlin.jvm.functions.Function0

class IndexedItemContent(
    private val index: Int,
    private val onClick: (FeedAction) -> Unit
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        val composer = p2
        // Skip when nothing changed since the last composition.
        if ((p3 and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceableGroup(183287236)

            // A change to either input discards the remembered dispatcher, so retry never runs
            // with an old index or handler.
            val inv = composer.changed(onClick) or composer.changed(this.index)
            var obj = composer.rememberedValue()
            // Composer.Empty means nothing is remembered yet, as on the first composition.
            if (inv || obj === Composer.Empty) {
                obj =
                EventDispatcherB(
                    this.index,
                    this.onClick
                )
                composer.updateRememberedValue(obj)
            }
            val onRetry = obj as Function0<Unit>
            composer.endReplaceableGroup()


            // The remembered dispatcher is passed as the retry action of the error placeholder.
            StatusPlaceholders.showSectionError(onRetry, composer, 0)


        }
    }
}
