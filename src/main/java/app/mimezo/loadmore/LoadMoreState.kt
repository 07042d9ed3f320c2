/*
 * Sealed paging states, each carrying the next-page token: in-progress requests that page, ready
 * hands on items, and error keeps the token.
 */
package app.mimezo.loadmore

import mimezo.MimezoItem

sealed interface LoadMoreState {
    val nextPageToken: String

    object IdleState : LoadMoreState {
        /**
         * An empty token means there is no further page to request.
         */
        override val nextPageToken: String= ""
    }

    data class OperationInProgressState(
        override val nextPageToken: String
    ) : LoadMoreState

    data class ReadyToLoadMoreState(
        val additionalTawasuls: List<MimezoItem>,
        override val nextPageToken: String
    ) : LoadMoreState

    data class ErrorState(
        override val nextPageToken: String
    ): LoadMoreState

}
