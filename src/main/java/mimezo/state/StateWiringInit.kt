/*
 * Registers every action the success state reacts to. Refresh, amin status and report each start a
 * child machine, while sort, see-reported and close return a new or kept state. The three
 * sheet-related actions run effects that never change the state.
 */
package mimezo.state

import app.mimezo.loadmore.LoadMoreState
import com.freeletics.flowredux.dsl.InStateBuilderBlock
import mimezo.AminStatus
import mimezo.ReportStatus

/**
 * Wires the actions handled while the feed is in the success state.
 */
class StateWiringInit(
    private val machine: MimezoStateMachine,
) : (InStateBuilderBlock<MimezoUiState.SuccessState, MimezoUiState, MimezoAction>) -> Unit {
    override fun invoke(inState: InStateBuilderBlock<MimezoUiState.SuccessState, MimezoUiState, MimezoAction>) {
        // FlowRedux starts a child machine for each matching action; the three arguments build
        // that machine, map later actions to it, and merge its LoadMoreState back into this state.
        inState.onActionStartStateMachine<MimezoAction.RefreshAction, LoadMoreState, Any>(
            ReduceStateFunction(machine),
            IgnoreActionLambda,
            DedupeLoadMoreReducer(machine),
        )
        inState.onActionStartStateMachine<MimezoAction.AminStatusSelected, AminStatus, MimezoAction>(
            AminActionReducer(machine),
            PassThroughActionMapper,
            AminStatusReducer(machine),
        )
        // The constructor reference builds a SyncCheckSuspend from each action and state and
        // returns it as the changed state.
        inState.on<MimezoAction.SortSelected>(::SyncCheckSuspend)
        inState.onActionStartStateMachine<MimezoAction.ReportMimezo, ReportStatus, MimezoAction>(
            DoaStatusReducer(machine),
            PassThroughActionFunction,
            ReportStatusReducer(machine),
        )
        inState.on<MimezoAction.SeeReportedMimezo>(SeeReportedCoroutine())
        // Block and delete call the remote source and may replace or shrink the list; see
        // MimezoStateMachine.
        inState.on<MimezoAction.BlockMimezo> { action, state -> ActionStepTwelveSuspend(machine, action, state) }
        inState.on<MimezoAction.DeleteMimezo> { action, state -> ActionStepThirteenSuspend(machine, action, state) }
        inState.on<MimezoAction.CloseAction> { _, state -> UpdateStateSuspend(state) }
        // Each cast gives the effect object the action type it is registered under, so these three
        // handlers differ only in their triggering action and never change the success state.
        inState.onActionEffect(MimezoSheetShowSuspend(machine, null) as suspend (MimezoAction.MoreOptionSelected, MimezoUiState.SuccessState) -> Unit)
        inState.onActionEffect(MimezoSheetReportSuspend(machine, null) as suspend (MimezoAction.RetryAction, MimezoUiState.SuccessState) -> Unit)
        inState.onActionEffect(MimezoSheetActionSuspend(machine, null) as suspend (MimezoAction.OptionSelected, MimezoUiState.SuccessState) -> Unit)
    }
}
