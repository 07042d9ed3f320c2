/*
 * Holds the Quran main screen state and turns screen events into state changes, analytics events
 * and one-off effects. handleIntent dispatches each QuranMainEvent: navigation events are tracked
 * and sent as effects, while loading and deletion run in viewModelScope coroutines. loadSurah and
 * loadDisplayItems fill surahState and bookmarkState from their use cases through setState.
 * Removing a bookmark takes two steps: the card leaves bookmarkState at once, and its id waits in
 * ayahBookmarkedId until the snackbar result either reloads bookmarks for undo or deletes that id
 * from storage.
 */
package com.alvitec.android.islamic.feature.quran.main

import androidx.lifecycle.viewModelScope
import app.analytics4.QuranPageTracker
import app.analytics4.QuranPageTracker.QuranEvent
import app.common.resource.StringResources
import app.display.BookmarkCardDisplay
import app.display.DisplayItem
import app.display.toSurahCards
import app.islamic.quran.GetLastReadStatus
import app.islamic.quran.GetQuranMainDisplayItems
import app.quran.QuranSurahsResult
import app.snackbar.SnackBarState
import com.alvitec.android.islamic.R
import app.state.BookmarkState
import app.state.SurahState
import islamic.domain.display.DeleteQuranBookmarkAyah
import islamic.domain.display.GetPrayTimeSettings
import islamic.domain.display.GetQuranBookmarkAyahs
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.launch
import mvi.MviViewModel

class QuranMainViewModel(
    val getQuranMainDisplayItems: GetQuranMainDisplayItems,
    val getLastReadStatus: GetLastReadStatus,
    private val getQuranSurah: GetQuranBookmarkAyahs,
    val getQuranBookmarkAyah: GetPrayTimeSettings,
    private val deleteQuranBookmarkAyah: DeleteQuranBookmarkAyah,
    val resourceProvider: StringResources,
    private val trackQuranEvent: QuranPageTracker
) : MviViewModel<QuranMainEvent, QuranMainViewModel.State, QuranMainEffect>(
    initialState = QuranMainViewModel.State()
) {

    /**
     * Public wrapper over updateState so that code outside the class that holds this view model
     * can apply a reducer.
     */
    fun setState(reducer: State.() -> State) = updateState(reducer)

    /**
     * Immutable screen state, replaced by copies through setState.
     */
    data class State(
        val snackBarState: SnackBarState = SnackBarState("", actionLabel = null),
        val displayItems: ImmutableList<DisplayItem> = persistentListOf(),
        val surahState: SurahState = SurahState.Loading,
        val bookmarkState: BookmarkState = BookmarkState.Empty,
        val ayahBookmarkedId: Int = 0
    )

    override fun handleIntent(intent: QuranMainEvent) {
        when (intent) {
            QuranMainEvent.ContinueReadClicked -> {
                // Each navigation event is tracked before its effect is sent.
                trackQuranEvent.handle(QuranEvent.ContinueToReadClicked)
                sendEffect(QuranMainEffect.OpenLastReadInDetailPage.INSTANCE)
            }

            is QuranMainEvent.SurahClicked -> {
                trackQuranEvent.handle(QuranEvent.SurahSelected(intent.name))
                sendEffect(QuranMainEffect.OpenQuranDetailPage(intent.number))
            }

            QuranMainEvent.BackButtonClicked -> {
                sendEffect(QuranMainEffect.FinishPage.INSTANCE)
            }

            QuranMainEvent.LastReadSaved -> {
                viewModelScope.launch {
                    LastReadSavedLambda(this@QuranMainViewModel)()
                }
            }

            is QuranMainEvent.BookmarkAyahClicked -> {
                trackQuranEvent.handle(QuranEvent.BookmarkClicked("bookmark selected", intent.surahName, intent.ayahNumber))
                sendEffect(QuranMainEffect.OpenAyahBookmarkedInDetailPage(intent.surahId, intent.ayahNumber))
            }

            is QuranMainEvent.DeleteBookmarkAyahClicked -> {
                viewModelScope.launch {
                    trackQuranEvent.handle(QuranEvent.BookmarkClicked("delete bookmark clicked", intent.surahName, intent.ayahNumber))
                    // Requires bookmarkState to be Content and intent.index to lie inside its
                    // list. The card is dropped from the UI copy only, and a list left empty
                    // becomes Empty, so Content never holds zero items.
                    val bookmarkList = (state.bookmarkState as BookmarkState.Content).bookmarkList.toMutableList()
                    bookmarkList.removeAt(intent.index)
                    val newBookmarkState = if (bookmarkList.isNotEmpty()) {
                        BookmarkState.Content(bookmarkList)
                    }else{
                        BookmarkState.Empty
                    }
                    // Captures the earlier pending id before it is overwritten. For example,
                    // deleting id 5 sets ayahBookmarkedId to 5; deleting id 7 before that snackbar
                    // resolves stores 7 and deletes 5 from storage here, so the first removal is
                    // not lost.
                    val pendingId = state.ayahBookmarkedId
                    setState {
                        copy(
                            snackBarState = SnackBarState(
                                message = resourceProvider.getString(R.string.quran_bookmark_ayah_message_unmarked),
                                actionLabel = resourceProvider.getString(R.string.quran_bookmark_ayah_message_unmarked_action)
                            ),
                            bookmarkState = newBookmarkState,
                            ayahBookmarkedId = intent.id
                        )
                    }
                    if (pendingId != 0) {
                        deleteQuranBookmarkAyah.execute(DeleteQuranBookmarkAyah.Params(pendingId))
                    }

                }
            }

            QuranMainEvent.ViewCreated -> {
                trackQuranEvent.handle(QuranEvent.MainPageOpened)
                viewModelScope.launch {
                    // The display items come first; then both loads run one after another in the
                    // same coroutine. Bookmarks are fetched only after the surah result is
                    // applied.
                    LoadAndDisplayItemsLambda(this@QuranMainViewModel)()
                }
            }

            // Resuming reloads surahs and then bookmarks in one coroutine, so the bookmark fetch
            // waits for the surah result.
            QuranMainEvent.ViewResumed -> {
                viewModelScope.launch {
                    loadSurah()
                    loadDisplayItems()
                }
            }

            // Retry repeats the same sequential reload, which replaces SurahState.Error once
            // loadSurah succeeds.
            QuranMainEvent.RetryButtonClicked -> {
                viewModelScope.launch {
                    loadSurah()
                    loadDisplayItems()
                }
            }

            QuranMainEvent.DeleteBookmarkAyahFromLocalCache -> {
                viewModelScope.launch {
                    // Reads the pending id at launch. The reset below clears it only if no newer
                    // removal replaced it while execute ran, so a newer id stays pending for its
                    // own snackbar.
                    val deletedId = state.ayahBookmarkedId
                    deleteQuranBookmarkAyah.execute(DeleteQuranBookmarkAyah.Params (
                        deletedId)
                    )
                    setState { if (ayahBookmarkedId == deletedId) copy(ayahBookmarkedId = 0) else this }
                }
            }

            QuranMainEvent.UndoDeleteBookmarkAyahClicked -> {
                viewModelScope.launch {
                    // Undo clears the pending id without deleting anything, then rebuilds
                    // bookmarkState from storage, where the removed bookmark still exists, so its
                    // card comes back.
                    setState { copy(ayahBookmarkedId = 0) }
                    loadDisplayItems()
                }
            }
        }
    }

    /**
     * Fetches bookmarks from getQuranBookmarkAyah and maps each one to a BookmarkCardDisplay,
     * taking ayahId from the item's id and ayahNumber from its number. An empty result sets
     * BookmarkState.Empty rather than an empty Content.
     */
    suspend fun loadDisplayItems() {
        getQuranBookmarkAyah.execute(Unit).map { quranBookmarkAyah ->
            BookmarkCardDisplay(
                surahId = quranBookmarkAyah.surahId,
                surahName = quranBookmarkAyah.surahName,
                ayahId = quranBookmarkAyah.id,
                ayahNumber = quranBookmarkAyah.number
            )
        }.let { bookmarks ->
            if(bookmarks.isNotEmpty()) {
                setState {
                    copy(
                        bookmarkState = BookmarkState.Content(bookmarks)
                    )
                }
            }else{
                setState {
                    copy(
                        bookmarkState = BookmarkState.Empty
                    )
                }
            }
        }
    }

    /**
     * Fetches surahs from getQuranSurah. Failed sets SurahState.Error, and Success sets Content
     * with cards built by toSurahCards from the surahs plus the quran_main_mecca and
     * quran_main_medina strings.
     */
    suspend fun loadSurah() {
        getQuranSurah.execute(Unit).let { result ->
            when (result) {
                QuranSurahsResult.Failed -> {
                    setState {
                        copy(
                            surahState = SurahState.Error
                        )
                    }
                }

                is QuranSurahsResult.Success -> {
                    setState {
                        copy(
                            surahState = SurahState.Content(
                                surahList = result.surahs.toSurahCards(
                                    resourceProvider.getString(R.string.quran_main_mecca),
                                    resourceProvider.getString(R.string.quran_main_medina),
                                )
                            )
                        )
                    }
                }
            }
        }
    }
}
