/*
 * Assembles a quick-reply rendering from two pieces: state built by QuickReplyOptionsUpdate from
 * the item and holder, and a click handler that maps clicked options back to the item's models for
 * onReplyActionSelected. Because both are built from the same item, each option id shown can be
 * found again on click.
 */
package app.messagelog

import app.conversation.QuickReplyContent.QuickReplyOptionModel
import kotlin.jvm.functions.Function1
import messagingui.MessagingLogItem
import quickreply.QuickReplyRendering

class QuickReplyRenderingUpdate(
    private val item: MessagingLogItem.QuickReplyItem,
    private val holder: QuickReplyDelegate.QuickReplyViewHolder,
    private val onReplyActionSelected: (QuickReplyOptionModel) -> Unit,
) : Function1<QuickReplyRendering, QuickReplyRendering> {
    override fun invoke(quickReplyRendering: QuickReplyRendering): QuickReplyRendering {
        return QuickReplyRendering(
            state = QuickReplyOptionsUpdate(
                quickReplyItem = item,
                holder = holder,
            )(quickReplyRendering.state),
            onOptionClicked = QuickReplyOptionClickHandler(
                onOptionClicked = onReplyActionSelected,
                item = item,
            )
        )
    }
}
