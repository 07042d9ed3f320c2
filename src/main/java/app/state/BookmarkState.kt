package app.state

import app.display.BookmarkCardDisplay

/**
 * State of the bookmark list: either the bookmarks to show or empty.
 */

sealed interface BookmarkState{
    /**
     * Sealed, so a when over BookmarkState must handle both Content and Empty.
     */
    data class Content(val bookmarkList: List<BookmarkCardDisplay>): BookmarkState

    data object Empty : BookmarkState
}
