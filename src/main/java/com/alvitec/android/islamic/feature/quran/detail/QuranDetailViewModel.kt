/*
 * Runs the Quran detail page in MVI style: handleIntent turns each action into a state reducer, an
 * effect, or a coroutine that runs LoadInitialDataJob or LoadMoreAyahJob. Those jobs receive the
 * view model itself, and the public setState and the mutable fields (currentSurah, nextSurah,
 * lastAyahNumber, lastAyahJuz, isLoadingMore) are exposed next to them. ViewCreated must arrive
 * first, because it sets intentParam and later actions read it. goToLastRead reads currentSurah,
 * so that field must be set before a back press or confirm reaches it.
 */
package com.alvitec.android.islamic.feature.quran.detail

import androidx.lifecycle.viewModelScope
import app.analytics4.QuranPageTracker
import app.common.resource.StringResources
import app.islamic.header.HeaderContentProvider
import app.quran.QuranBookmarkAyah
import app.quran.QuranSurah
import app.quran.loadmore.GetInitialDisplay
import app.quran.loadmore.LastReadUpdateUseCase
import app.quran.loadmore.QuranDetailViewModel as SaveLastReadAyahUseCase
import islamic.domain.display.GetPrayTimeSettings
import islamic.domain.display.PrayTimeRepositoryHolder
import islamic.domain.display.SaveQuranBookmarkAyah
import kotlinx.coroutines.launch
import mvi.MviViewModel
import com.alvitec.android.islamic.R
import com.alvitec.android.islamic.service.domain.model.LastReadQuranAyah

class QuranDetailViewModel(
  val getInitialDisplayUseCase: GetInitialDisplay,
  val lastReadUpdateUseCase: LastReadUpdateUseCase,
  private val saveLastReadAyah: SaveLastReadAyahUseCase,
  private val saveQuranBookmarkAyah: SaveQuranBookmarkAyah,
  private val getQuranBookmarkAyah: GetPrayTimeSettings,
  val islamicDataProperties: PrayTimeRepositoryHolder,
  private val trackQuranEvent: QuranPageTracker,
  private val resourceProvider: StringResources,
  private val islamicConfig: HeaderContentProvider
) : MviViewModel<QuranDetailAction, QuranDetailState, QuranDetailEffect>(initialState = QuranDetailState()){
  /**
   * Set only by ViewCreated; reading it earlier throws UninitializedPropertyAccessException.
   */
  private lateinit var intentParam: QuranDetailIntentParam
  lateinit var currentSurah: QuranSurah
  var nextSurah: QuranSurah? = null
  var lastAyahNumber = 0
  var lastAyahJuz = 0
  var isLoadingMore: Boolean = false

  /**
   * Public entry to updateState for callers that hold this view model.
   */
  fun setState(reducer: QuranDetailState.() -> QuranDetailState) = updateState(reducer)

  override fun handleIntent(intent: QuranDetailAction) {
    when (intent) {
      is QuranDetailAction.ViewCreated -> {
        intentParam = intent.intentParam
        trackQuranEvent.handle(QuranPageTracker.QuranEvent.DetailPageOpened)
        viewModelScope.launch {
          // Runs in viewModelScope, so the load is cancelled when the view model is cleared.
          LoadInitialDataJob(this@QuranDetailViewModel, intentParam).load()
        }
      }
      is QuranDetailAction.AyahClicked -> showAyahBottomSheet(intent)
      QuranDetailAction.DismissAyahBottomSheet -> updateState(DefaultStateUpdate)
      QuranDetailAction.RetryButtonClicked -> viewModelScope.launch {
        LoadInitialDataJob(this@QuranDetailViewModel, intentParam).load()
      }
      QuranDetailAction.LoadMore -> viewModelScope.launch {
        // The second argument is false here and true for RetryLoadMoreClicked; it is the only
        // difference between the two paths.
        LoadMoreAyahJob(this@QuranDetailViewModel, false).load()
      }
      QuranDetailAction.RetryLoadMoreClicked -> viewModelScope.launch {
        LoadMoreAyahJob(this@QuranDetailViewModel, true).load()
      }
      QuranDetailAction.GoToLastReadClicked -> sendEffect(QuranDetailEffect.Restart(QuranDetailIntentParam.OpenLastRead))
      is QuranDetailAction.BackPressed -> {
        // The update built from the back-press action is applied before state.scrollIndex is read
        // below, so that read sees the updated state.
        updateState(AyahIndexStateUpdate(intent))
        // Opened from a bookmark with islamicConfig.isLoading true, the page stays open and shows
        // a label built without separators: surahName "Al-Fatihah", surahId 1, number 5 gives
        // "Al-Fatihah1:5". The label is empty when the item at scrollIndex is not an AyahDisplay.
        // In every other case the position is saved and the page closes.
        if (intentParam is QuranDetailIntentParam.OpenBookmark && islamicConfig.isLoading) {
          val lastReadAyah = state.displayItems.getOrNull(state.scrollIndex) as? QuranDisplayItem.AyahDisplay
          val surahAyah = lastReadAyah?.let {
            val surahName = it.surahName
            val surahNumber = it.surahId
            val ayahNumber = it.number
            "$surahName$surahNumber:$ayahNumber"
          }.orEmpty()
          updateState(TextStateUpdate(surahAyah))
        } else {
          goToLastRead()
        }
      }
      is QuranDetailAction.AyahBookmarkedClicked -> {
        viewModelScope.launch {
          // One snapshot of state, so both guards read the same value.
          val state = state
          // Skipped while a bookmark is already processing or already saved, and when no ayah is
          // selected.
          if (state.isBookmarkProcessing) return@launch
          val bookmark = state.bookmarkAyah ?: return@launch

          trackQuranEvent.handle(QuranPageTracker.QuranEvent.BookmarkClicked("bookmark clicked", bookmark.surahName, bookmark.number))
          val params = SaveQuranBookmarkAyah.Params(bookmark)
          saveQuranBookmarkAyah.execute(params)
          // The flag is set after the save, so a second click during the reload hits the guard
          // above.
          updateState {
            copy(isBookmarkProcessing = true)
          }
          // Reload the display so the saved bookmark shows up
          LoadInitialDataJob(this@QuranDetailViewModel, intentParam).load()
          sendEffect(QuranDetailEffect.ShowToast(resourceProvider.getString(R.string.quran_bookmark_ayah_message_marked)))
        }
      }
      QuranDetailAction.ConfirmLastReadAyahDialogClicked -> {
        trackQuranEvent.handle(QuranPageTracker.QuranEvent.SaveLastReadAyahClicked)
        goToLastRead()
      }
      QuranDetailAction.CancelLastReadAyahDialogClicked -> sendEffect(QuranDetailEffect.FinishPage)
      // Removes the stored last-read ayah without any state change or effect.
      QuranDetailAction.UpdateAyahBookmarkInfoDialog -> islamicDataProperties.repository.removeLastReadAyah()
      QuranDetailAction.GoToNextSurahClicked -> {
        trackQuranEvent.handle(QuranPageTracker.QuranEvent.NextSurahClicked(state.title, state.subtitle.orEmpty()))
        // Falls back to surah 1 when nextSurah is null.
        sendEffect(QuranDetailEffect.Restart(QuranDetailIntentParam.OpenSurah(nextSurah?.surahId ?: 1)))
      }
      is QuranDetailAction.ContentScrolled -> sendEffect(QuranDetailEffect.SetStatusBarMode(useLightStatusBar = !intent.isUp))
    }
  }

  /**
   * Saves the ayah number at the scroll index (1 when that item is not an AyahDisplay) under
   * currentSurah's name and id, not the displayed item's surahId. It then closes the page with
   * RESULT_OK.
   */
  private fun goToLastRead() {
    updateState {
      copy(isAyahOptionsShown = false)
    }
    val lastReadAyah = state.displayItems.getOrNull(state.scrollIndex) as? QuranDisplayItem.AyahDisplay

    val ayahNumber = lastReadAyah?.number ?: 1

    saveLastReadAyah.repository.saveLastReadAyah(LastReadQuranAyah(currentSurah.latinName, currentSurah.surahId, ayahNumber))
    sendEffect(QuranDetailEffect.FinishPageWithOKResult)
  }

  private fun showAyahBottomSheet(intent: QuranDetailAction.AyahClicked) {
    viewModelScope.launch {
      // Clicks are ignored unless islamicConfig.isLoading is true.
      if (!islamicConfig.isLoading) return@launch
      val ayahDisplay = intent.ayahDisplay
      val bookmarkAyah = QuranBookmarkAyah(
        id = ayahDisplay.id,
        surahId = ayahDisplay.surahId,
        surahName = ayahDisplay.surahName,
        number = ayahDisplay.number
      )
      // The ayah counts as bookmarked when it is already among the saved bookmarks
      val isBookmarked = getQuranBookmarkAyah.execute(null).any { it.id == bookmarkAyah.id }
      // isBookmarkProcessing takes isBookmarked, so the bookmark action does nothing for an ayah
      // that is already saved.
      updateState {
        val title = resourceProvider.formatWithArgs(
          R.string.quran_bookmark_ayah_sheet_bottom_sheet_title,
          bookmarkAyah.surahName,
          bookmarkAyah.number.toString()
        )
        copy(
          bottomSheetTitle = title,
          isAyahOptionsShown = true,
          bookmarkAyah = bookmarkAyah,
          isBookmarkProcessing = isBookmarked
        )
      }
    }
  }
}
