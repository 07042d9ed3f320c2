/*
 * Lists the user actions and lifecycle moments the Quran main screen reports to its view model;
 * objects carry no data, while classes carry the surah, ayah and list position each action refers
 * to.
 */
package com.alvitec.android.islamic.feature.quran.main

sealed interface QuranMainEvent {
    data object ViewCreated: QuranMainEvent

    data object BackButtonClicked: QuranMainEvent

    data object ViewResumed: QuranMainEvent

    data object RetryButtonClicked: QuranMainEvent

    data class SurahClicked(val number: Int, val name: String) : QuranMainEvent

    data object ContinueReadClicked: QuranMainEvent

    data object LastReadSaved: QuranMainEvent

    data class BookmarkAyahClicked(
        val surahId: Int,
        val surahName: String,
        val ayahNumber: Int
    ) : QuranMainEvent

    /**
     * Carries both the list position and the bookmark id of the card being removed.
     */
    data class DeleteBookmarkAyahClicked(
        val index: Int,
        val id: Int,
        val surahName: String,
        val ayahNumber: Int
    ) : QuranMainEvent

    data object DeleteBookmarkAyahFromLocalCache : QuranMainEvent

    data object UndoDeleteBookmarkAyahClicked : QuranMainEvent
}
