/*
 * Runs one schedule action for the given params. It first hides any bottom sheet and shows the
 * loading dialog, then passes the same collector to the view model method that matches the params
 * subtype, and that method emits the later effects.
 */
package evsaza.activate

import app.dalmerio.ActiveDialogs
import app.dalmerio.SheetState
import kotlinx.coroutines.flow.FlowCollector

class ActivateEvsaZaStateHandler(
    private val state: EvsaZaViewModel.Params,
    private val viewModel: EvsaZaViewModel
) {

    /**
     * Both effects are emitted before the view model is called, so the sheet is closed and loading
     * is shown while the request runs.
     */
    suspend operator fun invoke(collector: FlowCollector<EvsaZaViewModel.Effect>) {
        collector.emit(EvsaZaViewModel.Effect.SetBottomSheet(SheetState.HiddenSheet))
        collector.emit(EvsaZaViewModel.Effect.SetDialog(ActiveDialogs.LOADING))

        when (state) {
            is EvsaZaViewModel.Params.ActivateScheduleParams -> {
                viewModel.activateSchedule(collector,state)
            }
            is EvsaZaViewModel.Params.UpdateScheduleParams -> {
                viewModel.updateSchedule(collector,state)
            }
            is EvsaZaViewModel.Params.ReactivateScheduleParams -> {
                viewModel.reactivateSchedule(collector,state)
            }
            // InvalidParams stops after the two initial effects and does not call the view model.
            EvsaZaViewModel.Params.InvalidParams -> {}
        }
    }
}
