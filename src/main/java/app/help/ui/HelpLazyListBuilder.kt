/*
 * Fills a lazy list with the sample help items and passes a handler that ignores every event.
 */
package app.help.ui

import androidx.compose.foundation.lazy.LazyListScope
import kotlin.Unit
import sample.sampleHelpItems

internal object HelpLazyListBuilder : (LazyListScope) -> Unit {
    override fun invoke(p1: LazyListScope) {
        p1.addHelpContent(sampleHelpItems, NoOpActionLambda)
    }
}
