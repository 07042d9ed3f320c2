package com.alvitec.android.inbox.feature.v3

import app.snackbar.SnackBarState
import app.update.UpdateResult
import com.alvitec.android.inbox.R
import inbox.news.InboxNewsItem
import inbox.news.NewsDivider

class ReadAllInboxNewsContinuation(
    private val viewModel: InboxMainViewModel
) {
    suspend operator fun invoke() {
        val result = viewModel.readAllInbox.executeSuspend(null)
        if (result == UpdateResult.Success.INSTANCE) {
            val readItems = viewModel.state.displayNewsItems.map { item ->
                when (item) {
                    NewsDivider -> NewsDivider
                    is InboxNewsItem -> item.copy(isRead = true)
                }
            }
            viewModel.setState {
                copy(
                    displayNewsItems = readItems,
                    snackBarState = SnackBarState(
                        message = viewModel.resourceProvider.getString(R.string.new_inbox_read_message)
                    )
                )
            }
            viewModel.loadUnreadCount()
        } else if (result == UpdateResult.Failed.INSTANCE) {
            // Nothing to do when marking all news as read fails
        }
    }
}
