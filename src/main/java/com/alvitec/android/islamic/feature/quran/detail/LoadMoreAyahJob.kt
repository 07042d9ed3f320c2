/*
 * Loads the next batch of ayahs after the last one shown and adds them to the view model's display
 * list. It sends the stored surah, last ayah number and juz to the last-read use case, with the
 * reset flag passed as fromRetry. isLoadingMore stays true while the flow runs, so a call made
 * during that time returns early. An AddItemsToLastIndex action puts the new items in place of the
 * list's final entry. A SetLastAyahNumber action moves the position that the next call starts
 * from.
 */
package com.alvitec.android.islamic.feature.quran.detail

import app.quran.loadmore.LastReadUpdateUseCase
import app.quran.loadmore.LastReadUpdateUseCase.LastReadAction
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class LoadMoreAyahJob(
    private val viewModel: QuranDetailViewModel,
    private val reset: Boolean,
) {

    suspend fun load() {
        // Skip when there is no position to continue from, a load is running, or the list is already complete
        if (viewModel.lastAyahNumber == 0 || viewModel.isLoadingMore ||
            viewModel.state.displayItems.last() is QuranDisplayItem.EndOfListDisplay
        ) {
            return
        }
        val currentSurah = viewModel.currentSurah
        val param =
            LastReadUpdateUseCase.Param(
                surahId = currentSurah.surahId,
                surahTotalAyah = currentSurah.ayahCount,
                surahName = currentSurah.latinName,
                lastAyahNumber = viewModel.lastAyahNumber,
                lastJuz = viewModel.lastAyahJuz,
                fromRetry = reset
            )
        viewModel.lastReadUpdateUseCase.execute(param)
            .onStart { viewModel.isLoadingMore = true }
            .onCompletion { viewModel.isLoadingMore = false }
            .collectLatest { action ->
                when (action) {
                    is LastReadAction.AddItemsToLastIndex -> {
                        // Replace the trailing list entry with the newly loaded items
                        val mutable = viewModel.state.displayItems.toMutableList()
                        mutable.removeAt(mutable.lastIndex)
                        mutable.addAll(action.items)
                        viewModel.setState { copy(displayItems = mutable.toImmutableList()) }
                    }
                    is LastReadAction.SetLastAyahNumber -> {
                        // The next load call starts from this updated position.
                        viewModel.lastAyahNumber = action.lastAyahNumber
                    }
                }
            }
    }

}
