/*
 * Collects proactive channel events from the view model's proactiveHolder flow. The first referral
 * request data that arrives while a proactive message id exists marks the referral as sent, both
 * in memory and in storage, and copies the id into the holder's params.
 */
package app.conversation.screen

import kotlinx.coroutines.flow.FlowCollector
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenViewModel

 class CollectChannelEventsCoroutine(private val viewModel: ConversationScreenViewModel) {

    suspend fun run() {
        // collect suspends until the flow ends or the calling coroutine is cancelled.
        viewModel.proactiveHolder.flow.collect(ReferralDataCollector(viewModel))
    }

    private class ReferralDataCollector(private val viewModel: ConversationScreenViewModel) : FlowCollector<ProactiveChannelEvent> {

        override suspend fun emit(value: ProactiveChannelEvent) {
            if (value is ProactiveChannelEvent.ProactiveReferralRequestData && viewModel.proactiveMessageId != null && !viewModel.hasSentProactiveReferralData) {
                // The guard requires the flag to be false, so wasSent is false and
                // hasSendReferralInfo receives the id.
                val wasSent = viewModel.hasSentProactiveReferralData
                // Once the flag is set and saved, every later referral event fails the guard.
                viewModel.hasSentProactiveReferralData = true
                viewModel.storage.save(true, "HAS_SENT_PROACTIVE_REFERRAL_DATA")
                val id = viewModel.proactiveMessageId
                viewModel.proactiveHolder.params.also {
                    it.proactiveNotificationId = id
                    it.hasSendReferralInfo = if (wasSent) {
                        null
                    } else {
                        id
                    }
                }
            }
        }
    }
}
