/*
 * Turns screen and lifecycle events into work for a shared Mimezo state machine, as one-shot
 * effects, or as an analytics call. handleIntent receives each Intent: most become a MimezoAction
 * that dispatchAction hands to stateMachine, while back and share go straight out as effects and
 * ShareDoa only records a share event. The machine's output reaches the screen only after
 * OnViewCreated has started the collectors, so that intent must come before results can show.
 * State and Effect are the data types the screen renders and reacts to.
 */
package app.mimezo.ui2

import androidx.lifecycle.viewModelScope
import app.help.network.HelpCenterComponent
import app.melrilin.MimezoItem
import com.alvitec.android.mimezo.model.MimezoDisplayItem
import kotlinx.coroutines.launch
import mvi.MviViewModel
import mimezo.AminStatus
import mimezo.MimezoSort
import mimezo.format.DateFormatHolder
import mimezo.state.MimezoAction
import mimezo.state.MimezoEffect
import app.mimezo.state.MimezoState
import mimezo.state.MimezoStateMachine
import mimezo.state.MimezoUiState
import wallet.share.ShareEventHandler

class AllMimezoViewModel(
    private val trackMimezoShare: ShareEventHandler,
    private val displayDataFactory: DateFormatHolder,
) : MviViewModel<AllMimezoViewModel.Intent, AllMimezoViewModel.State, AllMimezoViewModel.Effect>(
    initialState = State()
) {

    sealed class Intent {
        data object OnViewCreated : Intent()

        data object OnResume : Intent()

        data class Amin(val aminStatus: AminStatus) : Intent()

        data object LoadMore : Intent()

        data object ClickBack : Intent()

        data object ActiveDialogDismissed : Intent()

        data object OnPullToRefresh : Intent()

        data object ClickRetry : Intent()

        data class ShareMimezo(val item: MimezoDisplayItem) : Intent()

        data class SortSelected(val selectedSort: MimezoSort) : Intent()

        data class OptionSelected(val optionLabel: String, val mimezoId: String) : Intent()

        data class MoreOptionSelected(val mimezoId: String, val isUserDoa: Boolean) : Intent()

        // Block Mimezo
        data class Block(val mimezoId: String) : Intent()

        // Delete Mimezo
        data class Delete(val mimezoId: String) : Intent()

        // Report Mimezo
        data class Report(val mimezoId: String, val report: String) : Intent()

        data class SeeReportedMimezo(val mimezoId: String) : Intent()

        class ShareDoa(
            val campaignId: Int,
            val shareCount: Int,
            val type: Int,
            val userId: String,
            val campaignTitle: String,
            val doa: String
        ) : Intent()
    }

    /**
     * Default values give the first screen: no items, Loading shown and no progress indicator,
     * which is the State() passed as initialState.
     */
    data class State(
        val displayItems: List<MimezoItem> = listOf(),
        val displayState: DisplayState = DisplayState.LoadingDisplayState,
        val shouldShowProgressLoading: Boolean = false,
    ) {
        /**
         * Exactly one of these four cases is active at a time, so the screen shows loading, error,
         * empty or content and never a mix.
         */
        sealed class DisplayState {
            data object LoadingDisplayState : DisplayState()
            data object ErrorDisplayState : DisplayState()
            data object EmptyDisplayState : DisplayState()
            data object ContentDisplayState : DisplayState()
        }
    }

    sealed class Effect {
        data class ShareMimezo(val item: MimezoDisplayItem) : Effect()
        data class ShowToastMessage(val toastMessage: String) : Effect()
        data object BackToHome : Effect()
        /**
         * Carries the machine's MimezoState so the screen can open or change a dialog from it.
         */
        data class SetActiveDialogState(val state: MimezoState) : Effect()
    }

    /**
     * Starts in NotStartedState and uses the reducer held by HelpCenterComponent.mimezoComponent,
     * so every MimezoAction from this view model goes through that reducer.
     */
    val stateMachine: MimezoStateMachine = MimezoStateMachine(
        MimezoUiState.NotStartedState(),
        HelpCenterComponent.mimezoComponent.mimezoReducer
    )

    /**
     * Guards against a repeated OnViewCreated, such as after the view is recreated while this view
     * model survives. Without it, duplicate collectors would each deliver the same states, toasts
     * and dialogs again.
     */
    private var collectorsStarted = false

    override fun handleIntent(intent: Intent) {
        when (intent) {
            is Intent.MoreOptionSelected -> {
                dispatchAction(
                    MimezoAction.MoreOptionSelected(
                        mimezoId = intent.mimezoId,
                        isUserDoa = intent.isUserDoa
                    )
                )
            }

            is Intent.OnResume -> {
                // Resuming the screen is sent to the machine as BackAction.
                dispatchAction(MimezoAction.BackAction)
            }

            is Intent.OnViewCreated -> {
                // The first OnViewCreated launches three collectors that live until viewModelScope
                // is cleared: the machine's states, its toasts and its dialog states.
                if (!collectorsStarted) {
                    collectorsStarted = true
                    viewModelScope.launch { collectStateFromStateMachine() }
                    viewModelScope.launch { collectErrorEffects() }
                    viewModelScope.launch { collectEvents() }
                }
            }

            is Intent.Amin -> {
                dispatchAction(MimezoAction.AminStatusSelected(intent.aminStatus))
            }

            is Intent.SeeReportedMimezo -> {
                dispatchAction(MimezoAction.SeeReportedMimezo(intent.mimezoId))
            }

            is Intent.ClickBack -> {
                // Leaving the screen is handled here as an effect and never reaches the state
                // machine.
                sendEffect(Effect.BackToHome)
            }

            is Intent.OptionSelected -> {
                dispatchAction(
                    MimezoAction.OptionSelected(
                        intent.optionLabel,
                        intent.mimezoId
                    )
                )
            }

            is Intent.ActiveDialogDismissed -> {
                // Closing a dialog is reported to the machine so its dialog state can move on.
                dispatchAction(MimezoAction.DismissAction)
            }

            is Intent.Block -> {
                dispatchAction(MimezoAction.BlockMimezo(intent.mimezoId))
            }

            is Intent.Delete -> {
                dispatchAction(MimezoAction.DeleteMimezo(intent.mimezoId))
            }

            is Intent.Report -> {
                dispatchAction(MimezoAction.ReportMimezo(intent.mimezoId, intent.report))
            }

            is Intent.SortSelected -> {
                dispatchAction(MimezoAction.SortSelected(intent.selectedSort))
            }

            is Intent.LoadMore -> {
                // Loading more is expressed to the machine as RefreshAction; no separate paging
                // action is sent.
                dispatchAction(MimezoAction.RefreshAction)
            }

            is Intent.ShareMimezo -> {
                // Sharing is passed straight back to the screen as an effect, with the same item
                // it came with.
                sendEffect(Effect.ShareMimezo(item = intent.item))
            }

            is Intent.ClickRetry -> {
                dispatchAction(MimezoAction.RetryAction)
            }

            is Intent.OnPullToRefresh -> {
                // Loading is shown first and the list emptied afterwards, both directly in State.
                // The CloseAction dispatch runs in a launched coroutine, so these updates do not
                // wait for the machine to handle it.
                updateState { copy(displayState = State.DisplayState.LoadingDisplayState) }
                dispatchAction(MimezoAction.CloseAction)
                updateState { copy(displayItems = emptyList()) }
            }

            is Intent.ShareDoa -> {
                // Campaign id and mimezo id are sent as strings, for example 42 becomes "42".
                trackMimezoShare.trackEvent(
                    event = ShareEventHandler.ShareEvent.ShareClick(
                        doaCount = intent.type,
                        userId = intent.userId,
                        campaignId = intent.campaignId.toString(),
                        campaignTitle = intent.campaignTitle,
                        doaId = intent.shareCount.toString(),
                        doa = intent.doa
                    )
                )
            }
        }
    }

    /**
     * Each action gets its own coroutine in viewModelScope, so handleIntent returns without
     * waiting on the machine. Pending dispatches are cancelled together with that scope when the
     * view model is cleared.
     */
    private fun dispatchAction(action: MimezoAction) {
        viewModelScope.launch {
            stateMachine.dispatch(action)
        }
    }
}
