/*
 * Handles inbox screen intents. Tracking intents go to the analytics tracker, while Init records
 * the last inbox visit in a coroutine and then emits Ready. The state type carries no data, so
 * callers react to effects rather than state.
 */
package com.alvitec.android.inbox.feature.v2.container

import androidx.lifecycle.viewModelScope
import app.inbox.analytics.InboxAnalyticsTracker
import app.inbox.analytics.InboxAnalyticsTracker.InboxEvent
import inbox.interactor.UpdateLastSeen
import kotlinx.coroutines.launch
import mvi.MviViewModel

class InboxViewModel(
    private val saveLastVisitInbox: UpdateLastSeen,
    private val trackInboxInteraction: InboxAnalyticsTracker
) : MviViewModel<InboxViewModel.InboxIntent, InboxViewModel.InitialState, InboxViewModel.InboxEffect>(InboxViewModel.InitialState()) {

    class InitialState

    override fun handleIntent(intent: InboxIntent) {
        when (intent) {
            is InboxIntent.TrackInboxPageSelected -> {
                trackInboxInteraction.trackEvent(InboxEvent.InboxPageSelected(intent.activityName))
            }

            is InboxIntent.TrackInboxTabSelected -> {
                // Position 0 maps to the update tab and 1 to the notification tab, and any other
                // position tracks nothing.
                when (intent.position) {
                    0 -> trackInboxInteraction.trackEvent(InboxEvent.UpdateTabClick)
                    1 -> trackInboxInteraction.trackEvent(InboxEvent.NotificationTabClick)
                }
            }

            InboxIntent.Init -> {
                viewModelScope.launch {
                    // Ready is sent only after executeSuspend returns, so observers see it once
                    // the last-seen update has completed. If that call throws, Ready is not sent.
                    with(saveLastVisitInbox) { executeSuspend(null) }
                        .also { sendEffect(InboxEffect.Ready) }
                }
            }
        }
    }

    sealed class InboxIntent {
        object Init : InboxIntent()
        data class TrackInboxPageSelected(val activityName: String) : InboxIntent()
        data class TrackInboxTabSelected(val position: Int) : InboxIntent()
    }

    sealed class InboxEffect {
        object Ready : InboxEffect()
    }

    companion object
}
