/*
 * A composable lambda that chooses its content by kind and lets the composer skip the group when
 * nothing changed.
 */
package app.home.ui

import app.components.UnderstandButton
import app.doa.CampaignItemViewModel
import kotlin.jvm.internal.Lambda

class DispatchLambda(
    val payload: Any?,
    val kind: Int,
) : Lambda<Any?>(3), hp.n_2 {
    override fun l(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as androidx.compose.runtime.Composer
        val changed = (p3 as Number).toInt()
        // kind 0 renders a section header for a campaign item, any other kind the bottom sheet button.
        when (kind) {
            0 -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // For kind 0, payload must be a CampaignItemViewModel, or this cast throws
                    // ClassCastException; only its title and description reach SectionHeader.
                    val item = payload as CampaignItemViewModel
                    SectionHeader(item.title, item.description, composer, 0)
                }
                return Unit
            }
            else -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // For any other kind, payload must be a one-argument function, and it is
                    // handed to UnderstandButton as its callback.
                    UnderstandButton(0, composer, payload as (Any?) -> Unit)
                }
                return Unit
            }
        }
    }
}
