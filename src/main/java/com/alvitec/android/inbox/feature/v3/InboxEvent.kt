/*
 * Closed set of input values, kept exhaustive by the sealed interface: view creation, tab index,
 * read marking, pull-to-refresh, paging, reload and clicks on news, messages, home, donate and
 * read-all.
 */
package com.alvitec.android.inbox.feature.v3

import app.inbox3.InboxItem
import inbox.news.InboxMessageItem

sealed interface InboxEvent {
    data class OnViewCreated(val activityName: String) : InboxEvent

    data class OnUpdateTabSelected(val index: Int) : InboxEvent

    data class UpdateInboxHasBeenRead(val campaignId: Long) : InboxEvent

    data object OnNewsPullToRefresh : InboxEvent

    data class OnInboxNewsClicked(
        val campaignId: Long,
        val campaignTitle: String,
        val unreadCount: Int,
    ) : InboxEvent

    data object OnBackToHomeClicked : InboxEvent

    data object LoadMore : InboxEvent

    data object OnReloadClicked : InboxEvent

    data object OnMessagePullToRefresh : InboxEvent

    /**
     * Holds app.inbox3 InboxItem entries, a different imported type from the inbox.news
     * InboxMessageItem that OnInboxMessageClicked carries.
     */
    data class OnInboxMessageUpdated(
        val inboxMessageItems: List<InboxItem>
    ) : InboxEvent

    data object OnReadAllInboxNewsClicked: InboxEvent

    data object OnDonateNowClicked: InboxEvent

    data class OnInboxMessageClicked(
        val inboxMessageItem: InboxMessageItem
    ) : InboxEvent
}
