/*
 * Feeds the state machine's state flow into the view model, turning each emitted MimezoUiState
 * into a reducer applied through updateState. A success state with items is mapped to display
 * items, plus an optional trailing load-more or load-more-error row. A success state with no items
 * empties the list. Error and loading states only switch the display state, and any other state
 * changes nothing. collectStateFromStateMachine suspends for as long as the state flow keeps
 * emitting.
 */
package app.mimezo.ui2

import mimezo.AminStatus
import mimezo.ReportStatus
import mimezo.state.MimezoUiState
import app.mimezo.loadmore.LoadMoreState
import app.melrilin.MimezoItem
import app.melrilin.MimezoLoadMoreErrorItem
import app.melrilin.MimezoLoadMoreItem
import com.alvitec.android.mimezo.model.MimezoDisplayItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collected when the state machine emits a new state.
 *
 * Translates the domain [MimezoUiState] into presentation [MimezoItem]s and
 * updates the view state accordingly.
 */
private class StateMachineCoroutineCollector(private val modelRef: AllMimezoViewModel) :
    FlowCollector<MimezoUiState> {

    /**
     * Nothing in the body suspends; the modifier is only there because FlowCollector.emit is
     * declared suspend.
     */
    @Suppress("RedundantSuspendModifier")
    override suspend fun emit(value: MimezoUiState) {
        when (value) {
            is MimezoUiState.SuccessState -> {
                if (value.mimezoItems.isNotEmpty()) {
                    // Each domain item becomes one MimezoDisplayItem. After a failed amin request
                    // isAmen falls back to isPreviouslyAmin, and while a report is in progress or
                    // has failed, doIReportIt shows the previously reported value.
                    val displayItems: MutableList<MimezoItem> = value.mimezoItems.map { mimezoItem ->
                        MimezoDisplayItem(
                            mimezoId = mimezoItem.id.toInt(),
                            avatar = mimezoItem.avatarUrl,
                            fullName = mimezoItem.fullName,
                            displayName = mimezoItem.display.name,
                            secondaryId = mimezoItem.secondaryId,
                            campaignId = mimezoItem.campaignId.toInt(),
                            campaignTitle = mimezoItem.campaignTitle,
                            dua = mimezoItem.dua,
                            created = mimezoItem.created,
                            isMyDua = mimezoItem.isMyDua,
                            isAmen = when (val status = mimezoItem.aminStatus) {
                                is AminStatus.AminByUser -> true
                                is AminStatus.NotAminByUser -> false
                                is AminStatus.OperationIsFailed -> status.isPreviouslyAmin
                                is AminStatus.OperationIsInProgress -> status.markAsAmin.not()
                            },
                            isAnonymous = mimezoItem.isAnonymous,
                            isHidden = mimezoItem.isHidden,
                            duaCounter = mimezoItem.amenCounter,
                            doIReportIt = when (val status = mimezoItem.reportStatus) {
                                is ReportStatus.NotReportedByUser -> false
                                is ReportStatus.ReportOperationFailed -> status.isPreviouslyReported
                                is ReportStatus.ReportOperationInProgress -> status.isPreviouslyReported
                                is ReportStatus.ReportedByUser -> true
                            },
                            createdTimeLabel = mimezoItem.display.createdTime
                        )
                    }.toMutableList()

                    // When the load-more state is not idle, a trailing
                    // load-more item is appended to the list
                    when (value.loadMoreState) {
                        // An idle load-more state adds no trailing row, so the list holds only the
                        // mapped items.
                        LoadMoreState.IdleState -> {
                            //  Do nothing
                        }
                        is LoadMoreState.ReadyToLoadMoreState,
                        is LoadMoreState.OperationInProgressState -> {
                            // Ready and in-progress states append the same load-more row; for
                            // example three items become four entries.
                            displayItems += MimezoLoadMoreItem("")
                        }
                        is LoadMoreState.ErrorState -> {
                            // An error state appends an error row instead, which is always the
                            // last entry.
                            displayItems += MimezoLoadMoreErrorItem()
                        }
                    }

                    // ListLoadedReducer replaces the whole list and switches to the content
                    // display state.
                    modelRef.updateState(ListLoadedReducer(displayItems))
                } else {
                    // A success with no items goes to the empty display state whatever the
                    // load-more state is, so no load-more row is shown.
                    modelRef.updateState(EmptyListReducer)
                }
            }
            is MimezoUiState.ErrorState -> {
                // LoadErrorReducer changes only the display state, so items loaded earlier stay in
                // the view state.
                modelRef.updateState(LoadErrorReducer)
            }
            is MimezoUiState.LoadingState -> {
                // EmptyStateReducer sets the loading display state but keeps the current items.
                modelRef.updateState(EmptyStateReducer)
            }
            else -> {
                // Other states leave the view state unchanged
            }
        }
    }
}

/**
 * Subscribe to the state machine's Flow.
 */
internal suspend fun AllMimezoViewModel.collectStateFromStateMachine() {
    // If the state machine's state is null, checkNotNull throws IllegalStateException with this
    // message and collection never starts.
    checkNotNull(stateMachine.state) {
        """
            |No state machine specs are defined. Did you call spec { ... } in init {...}?
            |Example usage:
            |
            |class MyStateMachine : FlowReduxStateMachine<State, Action>(InitialState) {
            |
            |    init{
            |        spec {
            |            inState<FooState> {
            |                on<BarAction> { ... }
            |            }
            |            ...
            |        }
            |    }
            |}
        """.trimMargin()
    }.collect(StateMachineCoroutineCollector(this))
}
