package com.alvitec.android.inbox.feature.v3

import app.datetime.DateFormat2
import app.format.Formats
import app.inbox3.InboxItem
import app.ui.state.ListState
import inbox.news.InboxMessageItem

class InboxMessageUpdatedContinuation(
    private val viewModel: InboxMainViewModel,
    private val messages: List<InboxItem>
) {
    operator fun invoke() {
        viewModel.setState { copy(isShowMessageLoading = true) }
        val messages = messages
            .map {
                // Tags use dashes where category names use underscores
                val category = enumValues<InboxMessageItem.Category>()
                    .firstOrNull { category ->
                        category.name.equals(it.tag.lowercase().replace("-", "_"), ignoreCase = true)
                    }
                    ?: InboxMessageItem.Category.OTHER

                InboxMessageItem(
                    id = it.id,
                    category = category,
                    date = Formats.formatDate(it.date, DateFormat2.DATE_TIME),
                    title = it.title,
                    message = it.message,
                    image = it.imageUrl,
                    isRead = it.isRead,
                    link = it.link,
                    tag = it.tag
                )
            }
        val displayMessageState = when (messages.isNotEmpty()) {
            true -> ListState.ListContent.INSTANCE
            false -> ListState.ListEmpty.INSTANCE
        }
        viewModel.setState {
            copy(
                displayMessageState = displayMessageState,
                displayMessageItems = messages,
                isShowMessageLoading = false
            )
        }
        viewModel.sendEffect(InboxEffect.UpdateInboxMessageUnreadCount)
    }
}
