package com.alvitec.android.inbox.feature.v3

class LoadMoreContinuation(
    private val viewModel: InboxMainViewModel
) {
    suspend operator fun invoke() {
        if (viewModel.state.nextToken.isNotEmpty()) {
            viewModel.loadNews()
        }
    }
}
