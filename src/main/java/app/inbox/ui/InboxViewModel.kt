/*
 * Turns inbox intents into screen state and one-shot effects for an MVI screen. NotifUpdated maps
 * each InboxItem to InboxNotifData, publishes the list and then sends LoadCompleted. Refresh only
 * clears the loading flag. TrackInboxClick passes the id and tag to the analytics tracker without
 * touching state. Each update goes through updateState with a data-class copy, so it replaces the
 * whole State instead of editing fields in place.
 */
package app.inbox.ui

import app.inbox.analytics.InboxAnalyticsTracker
import app.inbox3.InboxItem
import mvi.MviViewModel
import app.format.Formats

class InboxViewModel(
    private val trackInboxInteraction: InboxAnalyticsTracker
) : MviViewModel<InboxViewModel.InboxIntent, InboxViewModel.State, InboxViewModel.ViewEffect>(
    State()
) {

    /**
     * notifList is nullable but starts as an empty list, so the initial state holds no null list.
     */
    data class State(
        val showLoading: Boolean = false,
        val toastMessage: String = "",

        val notifList: List<InboxNotifData>? = emptyList()
    )

    sealed class InboxIntent {
        object Refresh : InboxIntent()
        data class NotifUpdated(val notifList: List<InboxItem>) : InboxIntent()
        data class TrackInboxClick(val id: String, val tag: String) : InboxIntent()
    }

    sealed class ViewEffect {
        object LoadCompleted : ViewEffect()
    }

    override fun handleIntent(intent: InboxIntent) {
        when (intent) {
            is InboxIntent.Refresh -> {
                updateState {
                    copy(
                        showLoading = false
                    )
                }
            }
            is InboxIntent.NotifUpdated -> {
                // The flag is set true here and cleared in the update below, both within the same
                // handleIntent call.
                updateState { copy(
                    showLoading = true
                ) }

                // Matching lowercases the tag, so "Medal" and "MEDAL" both give MEDAL, and any
                // unlisted tag such as "news" gives OTHER. The original tag is kept unchanged in
                // the tag field.
                val items = intent.notifList.map {
                    InboxNotifData(
                        id = it.id,
                        type = when(it.tag.lowercase()) {
                            "medal" -> InboxNotifData.Type.MEDAL
                            "calendar" -> InboxNotifData.Type.CALENDAR
                            "marketing" -> InboxNotifData.Type.MARKETING
                            "heart" -> InboxNotifData.Type.HEART
                            else -> InboxNotifData.Type.OTHER
                        },
                        title = it.title,
                        message = it.message,
                        date = Formats.timeAgo(it.date),
                        imageUrl = it.imageUrl,
                        isRead = it.isRead,
                        link = it.link,
                        tag = it.tag
                    )
                }
                // This copy replaces the whole list; items are not merged with the previous
                // notifList.
                updateState {
                    copy(
                        showLoading = false,
                        notifList = items
                    )
                }
                // Sent only after the state update that carries the new list has been issued.
                sendEffect(ViewEffect.LoadCompleted)
            }
            is InboxIntent.TrackInboxClick -> {
                // Forwards the id and tag as given; no lookup against notifList is made.
                trackInboxInteraction.trackEvent(
                    InboxAnalyticsTracker.InboxEvent.InboxClick(
                        id = intent.id,
                        tag = intent.tag
                    )
                )
            }
        }
    }
}
