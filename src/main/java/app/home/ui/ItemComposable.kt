/*
 * Lazy list item content that renders Content with the Islamic corner view model and click
 * callback, or skips the group when the changed flags allow it and the composer is skipping.
 */
package app.home.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.doa.FeedAction
import app.doa.IslamicCornerSectionItemViewModel

class ItemComposable(
    val state: IslamicCornerSectionItemViewModel,
    val onClick: (FeedAction) -> Unit
) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            Content(state, onClick, composer, 0)
        }
    }
}
