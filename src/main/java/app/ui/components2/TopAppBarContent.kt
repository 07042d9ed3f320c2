/*
 * Implements a composable body as a callable object run inside a ButtonScope. On each call it
 * either skips to the end of its group when the composer reports that nothing changed, or it emits
 * an IconButton that uses onClick, with content built from DoLoginJob around titleId.
 */
package app.ui.components2

import app.compose.lambdas.IconButton
import app.compose.runtime.ComposableLambda2
import app.ui.layout.ButtonScope
import androidx.compose.runtime.Composer

class TopAppBarContent(
    val titleId: Long,
    val onClick: () -> Unit,
) : ButtonScope.(Composer, Int) -> Unit {
    override fun invoke(
        topAppBarScope: ButtonScope,
        composer: Composer,
        changed: Int
    ) {
        // Skip recomposition when the inputs are unchanged and the composer allows it
        if (changed and 0x51 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The content lambda captures titleId, so the button's inner content follows that
            // value.
            IconButton(
                onClick = onClick,
                content = ComposableLambda2.composableLambda(
                    composer, -1256960647,
                    DoLoginJob(titleId)
                ),
                composer = composer,
                changed = 24576
            )
        }
    }
}
