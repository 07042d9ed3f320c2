package com.alvitec.android.inbox.feature.v3

import app.inbox.analytics.InboxAnalyticsTracker.InboxEvent as InboxAnalyticsEvent

class OnViewCreatedContinuation(
    private val event: InboxEvent,
    private val viewModel: InboxMainViewModel
) {
    suspend operator fun invoke() {
        when (event) {
            is InboxEvent.OnViewCreated -> viewModel.trackInbox
                .trackEvent(
                    InboxAnalyticsEvent.InboxPageSelected(event.activityName)
                )
            else -> {}
        }
        viewModel.loadUnreadCount()
        viewModel.loadNews()
    }
}
