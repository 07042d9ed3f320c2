package com.alvitec.android.inbox.feature.v3

import app.ui.state.DetailState

class NewsPullToRefreshContinuation(
    private val viewModel: InboxMainViewModel
) {
    suspend operator fun invoke() {
        viewModel.setState {
            copy(
                displayNewsState = DetailState.DetailLoading.INSTANCE,
                displayNewsItems = emptyList(),
                isShowNewsLoading = true
            )
        }

        viewModel.loadUnreadCount()
        viewModel.loadNews()
    }
}
