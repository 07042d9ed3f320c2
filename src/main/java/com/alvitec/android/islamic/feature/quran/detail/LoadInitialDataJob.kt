/*
 * Collects the initial display flow for a Quran detail page and passes each action to the view
 * model. Each action except FinishPage goes to its own reducer through setState. Surah info
 * actions also store the current and next surah, and display-item actions also store the last ayah
 * number and juz. LoadMoreAyahJob later reads these stored values as its starting point.
 * FinishPage is sent as a one-off effect and does not change the state.
 */
package com.alvitec.android.islamic.feature.quran.detail

import app.quran.loadmore.GetInitialDisplay.DisplayAction

class LoadInitialDataJob(
    private val viewModel: QuranDetailViewModel,
    private val param: QuranDetailIntentParam,
) {

    suspend fun load() {
        viewModel.getInitialDisplayUseCase.execute(param)
            .collect { action ->
                when (action) {
                    is DisplayAction.UpdateSurahInfo -> {
                        viewModel.setState(PageStateUpdate(action))
                        viewModel.currentSurah = action.currentSurah
                        // LoadMoreAyahJob reads currentSurah for the surah id, ayah count and name
                        // it sends with each request.
                        viewModel.nextSurah = action.nextSurah
                    }
                    is DisplayAction.UpdateDisplayState -> {
                        viewModel.setState(DataStateUpdate(action))
                    }
                    is DisplayAction.UpdateDisplayItems -> {
                        viewModel.setState(ErrorStateUpdate(action))
                        // While this stays 0, LoadMoreAyahJob returns without loading anything.
                        viewModel.lastAyahNumber = action.lastAyahNumber
                        viewModel.lastAyahJuz = action.lastAyahJuz
                    }
                    DisplayAction.ShowLastRead -> {
                        viewModel.setState(LoadingStateUpdate)
                    }
                    is DisplayAction.SetScroll -> {
                        viewModel.setState(ContentStateUpdate(action))
                    }
                    DisplayAction.FinishPage -> {
                        viewModel.sendEffect(QuranDetailEffect.FinishPage)
                    }
                }
            }
    }

}
