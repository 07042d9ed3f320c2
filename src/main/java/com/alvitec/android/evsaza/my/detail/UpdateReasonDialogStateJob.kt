/*
 * Streams reason dialog states for the current donation type into the view model, wrapping each
 * one in SetReasonStatusState until the stream ends.
 */
package com.alvitec.android.evsaza.my.detail

class UpdateReasonDialogStateJob(private val viewModel: MyEvsaZaDetailViewModel) {
    suspend fun updateReasonDialogState() {
        // The cast requires state to be a ScreenState; any other state throws ClassCastException.
        val screenState = viewModel.state as MyEvsaZaDetailViewModel.ScreenState
        val donationType = screenState.donationType
        viewModel.reasonDialogState
            .buildReasonDialogCoroutine(donationType)
            .collect {
                viewModel.updateState(SetReasonStatusState(it))
            }
    }
}
