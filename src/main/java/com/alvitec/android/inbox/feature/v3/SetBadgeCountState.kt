package com.alvitec.android.inbox.feature.v3

class SetBadgeCountState(
    private val unreadCount: Int
) : (InboxMainViewModel.InboxNewsState) -> InboxMainViewModel.InboxNewsState {
    override fun invoke(state: InboxMainViewModel.InboxNewsState): InboxMainViewModel.InboxNewsState {
        return state.copy(
            tabIndex = unreadCount
        )
    }
}
