package com.alvitec.android.islamic.feature.quran.detail

import androidx.lifecycle.viewModelScope
import app.analytics4.QuranPageTracker
import app.common.resource.StringResources
import app.islamic.header.HeaderContentProvider
import app.quran.QuranBookmarkAyah
import app.quran.QuranSurah
import app.quran.loadmore.GetInitialDisplayUseCase
import app.quran.loadmore.LastReadUpdateUseCase
import usecase.SaveLastReadAyahUseCase
import islamic.domain.display.GetPrayTimeSettings
import islamic.domain.display.PrayTimeRepositoryHolder
import islamic.domain.display.SaveQuranBookmarkAyah
import sheet.BottomSheet
import kotlinx.coroutines.launch
import mvi.MviViewModel
import com.alvitec.android.islamic.R
import com.alvitec.android.islamic.service.domain.model.LastReadQuranAyah

class QuranDetailViewModel(
  private val getInitialDisplay: GetInitialDisplayUseCase,
  private val loadMoreAyah: LastReadUpdateUseCase,
  private val saveLastReadAyah: SaveLastReadAyahUseCase,
  private val saveQuranBookmarkAyah: SaveQuranBookmarkAyah,
  private val getQuranBookmarkAyah: GetPrayTimeSettings,
  private val islamicDataProperties: PrayTimeRepositoryHolder,
  private val trackQuranEvent: QuranPageTracker,
  private val resourceProvider: StringResources,
  private val islamicConfig: HeaderContentProvider
) : MviViewModel<QuranDetailAction, QuranDetailEffect, QuranDetailState>(initialState = QuranDetailState()){
  /**
   * Set by ViewCreated. Retry, back press and the bookmark reload read it, and reading it earlier
   * throws.
   */
  private lateinit var intentParam: QuranDetailIntentParam
  private lateinit var currentSurah: QuranSurah
  private var nextSurah: QuranSurah? = null
  private var loadedAyahCount = 0
  private var isLoadingEnded: Boolean = false
  private var currentPage = 1

  override fun handleIntent(intent: QuranDetailAction) {
    when (intent) {
      is QuranDetailAction.ViewCreated -> {
        intentParam = intent.intentParam
        trackQuranEvent.track(QuranPageTracker.QuranEvent.DetailPageOpened)
        viewModelScope.launch {
          LoadInitialDataJob(this@QuranDetailViewModel, intentParam)
        }
      }
      is QuranDetailAction.AyahClicked -> showAyahBottomSheet(intent)
      QuranDetailAction.DismissAyahBottomSheet -> updateState(DefaultStateUpdate)
      QuranDetailAction.RetryButtonClicked -> viewModelScope.launch {
        LoadInitialDataJob(this@QuranDetailViewModel, intentParam)
      }
      QuranDetailAction.LoadMore -> viewModelScope.launch {
        // The flag is true only for the retry action.
        LoadMoreAyahJob(this@QuranDetailViewModel, false)
      }
      QuranDetailAction.RetryLoadMoreClicked -> viewModelScope.launch {
        LoadMoreAyahJob(this@QuranDetailViewModel, true)
      }
      QuranDetailAction.GoToLastReadClicked -> sendEffect(QuranDetailEffect.Restart(QuranDetailIntentParam.OpenLastRead))
      is QuranDetailAction.BackPressed -> {
        // This update is applied first, so the lastAyahNumber read below sees the state produced
        // by this back press.
        updateState(AyahIndexStateUpdate(intent))
        if (intentParam is QuranDetailIntentParam.OpenBookmark && islamicConfig.isLoading()) {
          // An out-of-range index or a non-ayah item gives null, so the text falls back to an
          // empty string. Surah name "Al-Fatihah", number 1, ayah 5 gives "Al-Fatihah1:5".
          val lastReadAyah = state.displayItems.getOrNull(state.lastAyahNumber) as? QuranDisplayItem.AyahDisplay
          val surahAyah = lastReadAyah?.let {
            val surahName = it.surahName
            val surahNumber = it.surahNumber
            val ayahNumber = it.ayahNumber
            "$surahName$surahNumber:$ayahNumber"
          }.orEmpty()
          updateState(TextStateUpdate(surahAyah))
        } else {
          goToLastRead()
        }
      }
      is QuranDetailAction.AyahBookmarkedClicked -> {
        viewModelScope.launch {
          // A single snapshot is taken here. Later checks use this value, not state changed by
          // other coroutines.
          val state = state
          if (state.isBookmarkProcessing) return@launch
          val bookmark = state.bookmarkAyah ?: return@launch

          trackQuranEvent.track(QuranPageTracker.QuranEvent.BookmarkClicked("bookmark clicked", bookmark.surahName, bookmark.number))
          val params = SaveQuranBookmarkAyah.Params(bookmark)
          saveQuranBookmarkAyah.build(params)
          updateState {
            copy(isBookmarkProcessing = true)
          }
          // Reload the display so the saved bookmark shows up
          getInitialDisplay.execute(intentParam).collect { result ->
            if (result is GetInitialDisplayUseCase.Result.Success) {
              updateState {
                copy(initialDisplay = result.data)
              }
            }
          }
          // collect returns only when the flow completes, so the toast waits for the reload to
          // finish. It is still sent when no Success result arrived.
          sendEffect(QuranDetailEffect.ShowToast(resourceProvider.getString(R.string.quran_bookmark_ayah_message_marked)))
        }
      }
      QuranDetailAction.ConfirmLastReadAyahDialogClicked -> {
        trackQuranEvent.track(QuranPageTracker.QuranEvent.SaveLastReadAyahClicked)
        goToLastRead()
      }
      // Finishes without a result, so no last-read ayah is saved.
      QuranDetailAction.CancelLastReadAyahDialogClicked -> sendEffect(QuranDetailEffect.FinishPage)
      QuranDetailAction.UpdateAyahBookmarkInfoDialog -> islamicDataProperties.preferences.setAyahBookmarkInfoDialogShown()
      QuranDetailAction.GoToNextSurahClicked -> {
        trackQuranEvent.track(QuranPageTracker.QuranEvent.NextSurahClicked(state.surahName, state.nextSurahName.orEmpty()))
        // With no next surah known, this opens surah 1.
        sendEffect(QuranDetailEffect.Restart(QuranDetailIntentParam.OpenSurah(nextSurah?.surahId ?: 1)))
      }
      is QuranDetailAction.ContentScrolled -> sendEffect(QuranDetailEffect.SetStatusBarMode(isLightStatusBar = !intent.isUp))
    }
  }

  private fun goToLastRead() {
    updateState {
      copy(isAyahOptionsShown = false)
    }
    val lastReadAyah = state.displayItems.getOrNull(state.lastAyahNumber) as? QuranDisplayItem.AyahDisplay

    // Falls back to ayah 1 when lastAyahNumber does not point at an ayah item.
    val ayahNumber = lastReadAyah?.ayahNumber ?: 1

    // currentSurah is lateinit. Reaching this before it is assigned throws.
    saveLastReadAyah.repository.saveLastReadAyah(LastReadQuranAyah(currentSurah.latinName, currentSurah.surahId, ayahNumber))
    sendEffect(QuranDetailEffect.FinishPageWithOkResult)
  }

  private fun showAyahBottomSheet(intent: QuranDetailAction.AyahClicked) {
    viewModelScope.launch {
      // The sheet opens only when isLoading() is true. Otherwise the click is ignored.
      if (!islamicConfig.isLoading()) return@launch
      val ayahDisplay = intent.ayahDisplay
      val bookmarkAyah = QuranBookmarkAyah(
        ayahDisplay.id,
        ayahDisplay.surahNumber,
        ayahDisplay.ayahNumber,
        ayahDisplay.surahName
      )
      // The ayah counts as bookmarked when it is already among the saved bookmarks
      val isBookmarked = getQuranBookmarkAyah.getBookmarks(null).any { it.id == bookmarkAyah.id }
      updateState {
        val title = resourceProvider.getFormattedString(
          R.string.quran_bookmark_ayah_sheet_bottom_sheet_title,
          bookmarkAyah.surahName,
          bookmarkAyah.number.toString()
        )
        copy(
          bottomSheetHeader = BottomSheet.Header.Variant.Title(false, title, false, true),
          bookmarkAyah = bookmarkAyah,
          isBookmarkProcessing = isBookmarked
        )
      }
    }
  }
}
