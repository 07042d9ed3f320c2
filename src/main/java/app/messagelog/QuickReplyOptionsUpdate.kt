/*
 * Builds a fresh quick-reply state from the holder's colors and the item's options, ignoring the
 * incoming state.
 */
package app.messagelog

import kotlin.jvm.functions.Function1
import messagingui.MessagingLogItem
import quickreply.QuickReplyOption
import quickreply.QuickReplyState

class QuickReplyOptionsUpdate(
    private val quickReplyItem: MessagingLogItem.QuickReplyItem,
    private val holder: QuickReplyDelegate.QuickReplyViewHolder,
) : Function1<QuickReplyState, QuickReplyState> {
    override fun invoke(state: QuickReplyState): QuickReplyState {
        return QuickReplyState(
            backgroundColor = holder.backgroundColor,
            textColor = holder.textColor,
            quickReplyOptions = quickReplyItem.options.map {
                // Each model becomes a view option with only its id and label, in the item's
                // order; the click handler later matches on these ids.
                QuickReplyOption(id = it.id, label = it.label)
            }
        )
    }
}
