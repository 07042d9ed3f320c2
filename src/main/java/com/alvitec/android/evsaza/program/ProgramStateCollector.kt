package com.alvitec.android.evsaza.program

import display.DisplayState
import kotlinx.coroutines.flow.FlowCollector

internal class ProgramStateCollector(private val viewModel: EvsaZaProgramListViewModel) : FlowCollector<DisplayState> {

    /**
     * Every emission, including loading, error and empty, replaces mainDisplayState before any
     * fetch starts.
     */
    override suspend fun emit(value: DisplayState) {
        viewModel.setState {
            copy(mainDisplayState = value)
        }
        // The user's active auto-donations are only fetched once content is shown.
        if (value != DisplayState.Loading && value != DisplayState.Error && value != DisplayState.Empty) {
            if (value is DisplayState.Content) {
                viewModel.fetchUserActiveAd()
            }
        }
    }
}
