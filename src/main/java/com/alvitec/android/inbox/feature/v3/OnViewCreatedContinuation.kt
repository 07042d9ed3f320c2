package com.alvitec.android.inbox.feature.v3

import app.inbox.analytics.InboxAnalyticsEvent

class OnViewCreatedContinuation(
    private val event: InboxEvent,
    private val viewModel: InboxMainViewModel
) {
    suspend operator fun invoke() {
        when (event) {
            is InboxEvent.OnViewCreated -> viewModel.trackInbox
                .trackEvent(
                    event = InboxAnalyticsEvent.Page.InboxPageSelected(event.activityName)
                )
            else -> {}
        }
        viewModel.loadUnreadCount()
        viewModel.loadNews()
    }
}
