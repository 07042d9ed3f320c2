/*
 * Renders one notice entry of a lazy list by calling ImageSection with the captured data and click
 * handler. It skips only when the changed flags masked with 0x51 equal 0x10 and the composer can
 * skip.
 */
package app.home.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.doa.FeedAction
import app.doa.NoticeItemViewModel
import kotlin.Unit
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

class NoticeItemLambda(
    private val data: NoticeItemViewModel,
    private val onClick: (FeedAction) -> Unit,
) : Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit>
{
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        if ((changed and 0x51) != 0x10 || !composer.skipping) {
            // ImageSection always gets 8 as its changed flags, not a value derived from this
            // call's flags.
            ImageSection(
                data = data,
                onClick = onClick,
                composer = composer,
                changed = 8,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
