/*
 * Snapshot of what the message log shows, with defaults giving an empty log, all flags off, an
 * empty error text, the DEFAULT theme and no token. The map stays mutable, and copy() shares it
 * between snapshots.
 */
package app.messagelog.render

import app.state2.CampaignAction
import zendesk.messaging.android.internal.model.MessageLogEntry
import zendesk.messaging.android.internal.model.MessagingTheme

internal data class MessageLogState(
    val messageLogEntryList: List<MessageLogEntry> = emptyList(),
    val shouldScrollToBottom: Boolean = false,
    val mapOfDisplayedFields: MutableMap<String, CampaignAction> = mutableMapOf(),
    val shouldAnnounceMessage: Boolean = false,
    val shouldSeeLatestViewVisible: Boolean = false,
    val showPostbackErrorBanner: Boolean = false,
    val postbackErrorText: String = "",
    val messagingTheme: MessagingTheme = MessagingTheme.DEFAULT,
    val authorizationToken: String? = null
)
