/*
 * Keeps the view model's wait-time banner state in step with the service's flow. Each emitted
 * value replaces waitTimeBannerState in the mutable state, leaving every other field as it was.
 */
package app.conversation.screen

import kotlinx.coroutines.flow.FlowCollector
import waittime.WaitTimeBannerState
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenViewModel

internal class WaitTimeBannerStateCollector(
    private val viewModel: ConversationScreenViewModel
) {

    /**
     * Returns only when the flow completes or the calling coroutine is cancelled.
     */
    suspend fun collect() {
        viewModel.waitTimeBannerService.waitTimeBannerState.collect(WaitTimeBannerStateUpdater(viewModel))
    }

    private class WaitTimeBannerStateUpdater(
        private val viewModel: ConversationScreenViewModel
    ) : FlowCollector<WaitTimeBannerState> {
        override suspend fun emit(value: WaitTimeBannerState) {
            viewModel.mutableState.update {
                it.copy(waitTimeBannerState = value)
            }
        }
    }
}
