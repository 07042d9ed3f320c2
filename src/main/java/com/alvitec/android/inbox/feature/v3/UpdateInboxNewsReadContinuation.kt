package com.alvitec.android.inbox.feature.v3

import inbox.news.InboxNewsItem
import inbox.news.NewsDivider

class UpdateInboxNewsReadContinuation(
    private val viewModel: InboxMainViewModel,
    private val id: Long
) {
    suspend operator fun invoke() {
        val items = viewModel.state.displayNewsItems.toMutableList()
        val indexToUpdate = items.indexOfFirst {
            when (it) {
                NewsDivider -> false
                is InboxNewsItem -> it.campaignId == id
            }
        }
        (items.getOrNull(indexToUpdate) as? InboxNewsItem)?.let { entity ->
            items[indexToUpdate] = entity.copy(isRead = true)
            viewModel.setState { copy(displayNewsItems = items) }
        }
        viewModel.loadUnreadCount()
    }
}
