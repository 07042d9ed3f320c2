package mimezo.state

import core.state.InStateBuilder

/**
 * Wires the actions handled while the feed is in the success state.
 */
class StateWiringInit(
    private val machine: MimezoStateMachine,
) : (InStateBuilder<MimezoUiState, MimezoAction>) -> Unit {
    /**
     * These handlers apply only while the machine is in SuccessState, as bound in SpecConfigInit;
     * other states ignore these actions.
     */
    override fun invoke(inState: InStateBuilder<MimezoUiState, MimezoAction>) {
        // Each action type is bound once in this block; reducers that take the machine can reach
        // its data source and effect flow.
        inState.on<MimezoAction.RefreshAction>(
            reducer = RefreshActionReducer(machine),
            reducer2 = RefreshActionMapper,
            reducer3 = DedupeLoadMoreReducer(machine),
        )
        inState.on<MimezoAction.AminStatusSelected>(
            reducer = AminActionReducer(machine),
            reducer2 = PassThroughActionMapper,
            reducer3 = AminStatusReducer(machine),
        )
        inState.onSuspend<MimezoAction.SortSelected>(SyncCheckSuspend())
        inState.on<MimezoAction.ReportMimezo>(
            reducer = DoaStatusReducer(machine),
            reducer2 = PassThroughActionFunction,
            reducer3 = ReportStatusReducer(machine),
        )
        inState.onSuspend<MimezoAction.SeeReportedMimezo>(SeeReportedCoroutine())
        // Block and delete call the remote source and may replace or shrink the list; see
        // MimezoStateMachine.
        inState.onSuspend<MimezoAction.BlockMimezo>(BlockMimezoSuspend(machine))
        inState.onSuspend<MimezoAction.DeleteMimezo>(DeleteMimezoSuspend(machine))
        inState.onSuspend<MimezoAction.CloseAction>(UpdateStateSuspend())
        inState.onEffect<MimezoAction.MoreOptionSelected>(MimezoSheetShowSuspend(machine))
        inState.onEffect<MimezoAction.RetryAction>(MimezoSheetReportSuspend(machine))
        inState.onEffect<MimezoAction.OptionSelected>(MimezoSheetActionSuspend(machine))
    }
}
