package com.alvitec.android.evsaza.program

import app.campaign.report.ReportAction
import kotlinx.coroutines.flow.FlowCollector

internal class ProgramStateCollector(private val viewModel: EvsaZaProgramListViewModel) : FlowCollector<ReportAction> {

    /**
     * Every emission, including loading and hidden, replaces mainDisplayState before any fetch
     * starts.
     */
    override suspend fun emit(value: ReportAction) {
        viewModel.setState {
            copy(mainDisplayState = value)
        }
        // The user's active auto-donations are only fetched once content is shown.
        if (value is ReportAction.ShowProgram) {
            viewModel.fetchUserActiveAd()
        }
    }
}
