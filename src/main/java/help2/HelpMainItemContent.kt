/*
 * Lazy-list item content that renders the help screen and passes its item events to the handler
 * given at construction.
 */
package help2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.help.ui.HelpScreen
import com.alvitec.android.help.main.HelpEffectHandler
import com.alvitec.android.help.main.HelpViewEvent

class HelpMainItemContent(onItemAction: HelpEffectHandler) : (LazyItemScope, Composer, Int) -> Unit {

    /**
     * Stored as a plain event function type. The cast in invoke holds because the constructor
     * accepts only a HelpEffectHandler.
     */
    val onItemAction: (HelpViewEvent) -> Unit = onItemAction

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Nothing changed and the composer may skip: jump over this group
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            HelpScreen(onItemAction as HelpEffectHandler, composer, 0)
        }
    }
}
