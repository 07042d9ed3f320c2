/*
 * Rebuilds the given load-more rendering through its builder, setting a retry action bound to the
 * view holder and a state update taken from the load-more item.
 */
package app.messagelog

import kotlin.jvm.functions.Function1
import messagingui.MessagingLogItem
import zendesk.ui.android.common.loadmore.LoadMoreRendering

class LoadMoreRenderingUpdate(
    private val holder: LoadMoreDelegate.LoadMoreViewHolder,
    private val item: MessagingLogItem.LoadMoreItem
) : Function1<LoadMoreRendering, LoadMoreRendering> {
    override fun invoke(messageLoadMoreRendering: LoadMoreRendering): LoadMoreRendering {
        return messageLoadMoreRendering.toBuilder()
            .onRetryClicked(InvokeCallbackAction(holder))
            .state(LoadMoreStateUpdate(item))
            .build()
    }
}
