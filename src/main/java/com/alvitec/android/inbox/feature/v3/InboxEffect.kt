/*
 * Closed set of outcome values, so a `when` over InboxEffect can be exhaustive: two refresh
 * signals, news-detail navigation, returning home, and opening an app link for a message.
 */
package com.alvitec.android.inbox.feature.v3

import inbox.news.InboxMessageItem

sealed interface InboxEffect {

    data object UpdateInboxMessage : InboxEffect

    data object UpdateInboxMessageUnreadCount : InboxEffect

    /**
     * Carries the same three fields as InboxEvent.OnInboxNewsClicked, so the click can be passed
     * on unchanged.
     */
    data class GoToInboxNewsDetail(
        val campaignId: Long,
        val campaignTitle: String,
        val unreadCount: Int,
    ) : InboxEffect

    data object BackToHome : InboxEffect

    data class OpenAppLink(
        val inboxMessageItem: InboxMessageItem,
    ) : InboxEffect
}
