package com.alvitec.android.islamic.feature.quran.main

import androidx.lifecycle.viewModelScope
import app.analytics4.QuranPageTracker
import app.analytics4.QuranPageTracker.QuranEvent
import app.common.resource.StringResources
import app.display.BookmarkCardDisplay
import app.display.DisplayItem
import app.display.SurahCardMapper
import app.islamic.quran.GetLastReadStatus
import app.islamic.quran.GetQuranMainDisplayItems
import app.quran.QuranSurahsResult
import app.snackbar.SnackBarState
import com.alvitec.android.islamic.R
import com.alvitec.android.islamic.feature.quran.main.state.QuranBookmarkState
import app.state.SurahState
import islamic.domain.display.DeleteQuranBookmarkAyah
import islamic.domain.display.GetQuranBookmarkAyah
import islamic.domain.display.GetQuranSurah
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.launch
import mvi.MviViewModel

class QuranMainViewModel(
    private val getQuranMainDisplayItems: GetQuranMainDisplayItems,
    private val getLastReadStatus: GetLastReadStatus,
    private val getQuranSurah: GetQuranSurah,
    private val getQuranBookmarkAyah: GetQuranBookmarkAyah,
    private val deleteQuranBookmarkAyah: DeleteQuranBookmarkAyah,
    private val resourceProvider: StringResources,
    private val trackQuranEvent: QuranPageTracker
) : MviViewModel<QuranMainViewModel.State, QuranMainEvent, QuranMainEffect>(
    initialState = QuranMainViewModel.State()
) {

    /**
     * ayahBookmarkedId keeps the id of the most recently unmarked bookmark until the snackbar
     * outcome decides whether it is deleted.
     */
    data class State(
        val snackBarState: SnackBarState = SnackBarState("", actionLabel = null),
        val displayItems: ImmutableList<DisplayItem> = persistentListOf(),
        val surahState: SurahState = SurahState.Loading,
        val bookmarkState: QuranBookmarkState = QuranBookmarkState.Empty,
        val ayahBookmarkedId: Int = 0
    )

    override fun handleIntent(intent: QuranMainEvent) {
        when (intent) {
            QuranMainEvent.ContinueReadClicked -> {
                trackQuranEvent.track(QuranEvent.ContinueToReadClicked)
                sendEffect(QuranMainEffect.OpenLastReadInDetailPage)
            }

            is QuranMainEvent.SurahClicked -> {
                // Params read state.value when the coroutine starts. The result is written before
                // the reloads, which then replace surahState and bookmarkState.
                viewModelScope.launch {
                    getQuranMainDisplayItems(GetQuranMainDisplayItems.Params(
                        currentDisplayItems = state.value.displayItems,
                        clickedSurahState = state.value.surahState,
                        clickedSurahIndex = intent.index
                    )).let { updatedDisplayItems ->

                        setState { copy(displayItems = updatedDisplayItems) }

                        loadSurah()
                        loadDisplayItems()
                    }
                }
            }

            QuranMainEvent.BackButtonClicked -> {
                sendEffect(QuranMainEffect.FinishPage)
            }

            QuranMainEvent.ObserveLastReadStatus -> {
                viewModelScope.launch {
                    // collect runs for the life of viewModelScope. Each emission repeats the
                    // ViewResumed reload, and the emitted value itself is ignored.
                    getLastReadStatus.lastReadStatus.collect { result ->
                        handleIntent(QuranMainEvent.ViewResumed)
                    }
                }
            }

            is QuranMainEvent.BookmarkAyahClicked -> {
                trackQuranEvent.track(QuranEvent.BookmarkClicked("bookmark selected", intent.surahName, intent.ayahNumber))
                sendEffect(QuranMainEffect.OpenAyahBookmarkedInDetailPage(intent.surahId, intent.ayahNumber))
            }

            is QuranMainEvent.DeleteBookmarkAyahClicked -> {
                viewModelScope.launch {
                    trackQuranEvent.track(QuranEvent.BookmarkClicked("delete bookmark clicked", intent.surahName, intent.ayahNumber))
                    // Precondition: bookmarks must be shown, or the cast throws
                    // ClassCastException. intent.index must also be within the current list.
                    val bookmarkList = (state.value.bookmarkState as QuranBookmarkState.Content).bookmarks.toMutableList()
                    bookmarkList.removeAt(intent.index)
                    // Removing the last bookmark switches to Empty, so Content never holds an
                    // empty list. This mirrors loadDisplayItems.
                    val newBookmarkState = if (bookmarkList.isNotEmpty()) {
                        QuranBookmarkState.Content(bookmarkList)
                    }else{
                        QuranBookmarkState.Empty
                    }
                    // The removal so far is only in memory. Storage is changed later by
                    // DeleteBookmarkAyahFromLocalCache, using the id saved here.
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

                }
            }

            QuranMainEvent.ViewCreated -> {
                trackQuranEvent.track(QuranEvent.MainPageOpened)
                viewModelScope.launch {
                    // Both loads run one after another in the same coroutine. Bookmarks are
                    // fetched only after the surah result is applied.
                    loadSurah()
                    loadDisplayItems()
                }
            }

            QuranMainEvent.ViewResumed -> {
                viewModelScope.launch {
                    loadSurah()
                    loadDisplayItems()
                }
            }

            QuranMainEvent.RetryButtonClicked -> {
                viewModelScope.launch {
                    loadSurah()
                    loadDisplayItems()
                }
            }

            QuranMainEvent.DeleteBookmarkAyahFromLocalCache -> {
                viewModelScope.launch {
                    // Deletes the bookmark whose id was stored by the most recent
                    // DeleteBookmarkAyahClicked.
                    deleteQuranBookmarkAyah(DeleteQuranBookmarkAyah.Params (
                        state.value.ayahBookmarkedId)
                    )
                }
            }

            QuranMainEvent.UndoDeleteBookmarkAyahClicked -> {
                viewModelScope.launch {
                    // Undo just reloads from storage. The bookmark was never deleted there, so it
                    // reappears.
                    loadDisplayItems()
                }
            }
        }
    }

    /**
     * Rebuilds bookmarkState from storage. An empty result maps to Empty, never to Content with no
     * items.
     */
    private suspend fun loadDisplayItems() {
        getQuranBookmarkAyah().map { quranBookmarkAyah ->
            BookmarkCardDisplay(
                surahId = quranBookmarkAyah.surahId,
                surahName = quranBookmarkAyah.surahName,
                ayahId = quranBookmarkAyah.ayahId,
                ayahNumber = quranBookmarkAyah.number
            )
        }.let { bookmarks ->
            if(bookmarks.isNotEmpty()) {
                setState {
                    copy(
                        bookmarkState = QuranBookmarkState.Content(bookmarks)
                    )
                }
            }else{
                setState {
                    copy(
                        bookmarkState = QuranBookmarkState.Empty
                    )
                }
            }
        }
    }

    private suspend fun loadSurah() {
        getQuranSurah().let { result ->
            when (result) {
                // On failure only surahState changes, so bookmarks and display items keep their
                // previous values.
                QuranSurahsResult.Failed -> {
                    setState {
                        copy(
                            surahState = SurahState.Error
                        )
                    }
                }

                is QuranSurahsResult.Success -> {
                    // Localized Mecca and Medina labels are resolved here and passed to the card
                    // mapper with the surah list.
                    setState {
                        copy(
                            surahState = SurahState.Content(
                                contents = SurahCardMapper.toSurahCards(
                                    resourceProvider.getString(R.string.quran_main_mecca),
                                    resourceProvider.getString(R.string.quran_main_medina),
                                    result.surahs
                                )
                            )
                        )
                    }
                }
            }
        }
    }
}
