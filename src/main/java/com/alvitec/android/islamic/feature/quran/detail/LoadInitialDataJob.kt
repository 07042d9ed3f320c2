package com.alvitec.android.islamic.feature.quran.detail

import app.quran.loadmore.GetInitialDisplayUseCase.DisplayAction

class LoadInitialDataJob(
    private val viewModel: QuranDetailViewModel,
    private val param: QuranDetailIntentParam,
) {

    suspend fun load() {
        // This is applied before collection starts, so it takes effect even if the use case emits
        // nothing.
        viewModel.setState(SourceStateUpdate(viewModel))
        viewModel.getInitialDisplayUseCase.execute(param)
            .collect { action ->
                when (action) {
                    is DisplayAction.UpdateSurahInfoAction -> {
                        viewModel.setState(PageStateUpdate(action))
                        // currentSurah is read later by LoadMoreAyahJob to build its request.
                        viewModel.currentSurah = action.currentSurah
                        viewModel.nextSurah = action.nextSurah
                    }
                    is DisplayAction.UpdateDisplayStateAction -> {
                        viewModel.setState(DataStateUpdate(action))
                    }
                    is DisplayAction.UpdateDisplayItemsAction -> {
                        viewModel.setState(ErrorStateUpdate(action))
                        // These seed the next load-more request. While lastAyahNumber is 0,
                        // LoadMoreAyahJob returns without loading.
                        viewModel.lastAyahNumber = action.lastAyahNumber
                        viewModel.lastAyahJuz = action.lastAyahJuz
                    }
                    DisplayAction.ShowLastReadAction -> {
                        viewModel.setState(LoadingStateUpdate)
                    }
                    is DisplayAction.SetScrollAction -> {
                        viewModel.setState(ContentStateUpdate(action))
                    }
                    DisplayAction.FinishPageAction -> {
                        // Sends an effect only and leaves the state unchanged.
                        viewModel.sendEffect(QuranDetailEffect.FinishPage)
                    }
                }
            }
    }

}
