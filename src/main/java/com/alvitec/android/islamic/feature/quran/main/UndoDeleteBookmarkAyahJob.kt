/*
 * Reloads the view model's bookmark list: it reads the stored bookmarked ayahs, maps each one to a
 * card display and replaces bookmarkState with that content.
 */
package com.alvitec.android.islamic.feature.quran.main

import app.display.BookmarkCardDisplay
import app.state.BookmarkState

class UndoDeleteBookmarkAyahJob(private val viewModel: QuranMainViewModel) {
    suspend fun run() {
        viewModel.apply {
            // If this call throws, the exception reaches the caller of run() and the state is left
            // unchanged; an empty result gives an empty BookmarkContent.
            val undoBookmarkAyah = getQuranBookmarkAyah.executeSuspend(null)
            val contents = undoBookmarkAyah.map {
                BookmarkCardDisplay(
                    it.surahId,
                    it.ayahId,
                    it.number,
                    it.surahName
                )
            }
            setState {
                copy(bookmarkState = BookmarkState.BookmarkContent(contents = contents))
            }
        }
    }
}
