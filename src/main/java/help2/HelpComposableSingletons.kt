/*
 * Holds one shared composable lambda for lazy-list items that draws the help divider. Keeping it
 * in an object means every item reuses one instance instead of a new lambda per composition.
 */
package help2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.help.ui.HelpScreenComposables

object HelpComposableSingletons {
    /**
     * Passing false creates the lambda without tracking, which fits because HelpItemLambda
     * captures nothing.
     */
    val itemContent: ComposableLambda = composableLambdaInstance(-1146303003, false, HelpItemLambda)

    object HelpItemLambda : (LazyItemScope, Composer, Int) -> Unit {
        override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
            // Nothing changed and the composer may skip: jump over this group
            if ((changed and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                HelpScreenComposables.HelpDivider(0, composer)
            }
        }
    }
}
