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
import mimezo.state.MimezoState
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
        data object OnCreateView : Intent()

        data object OnStart : Intent()

        data class Amin(val aminStatus: AminStatus) : Intent()

        data object LoadMore : Intent()

        data object BackToHome : Intent()

        data object ActiveDialogDismissed : Intent()

        data object OnPullToRefresh : Intent()

        data object RetryLoad : Intent()

        data class ShareMimezo(val item: MimezoDisplayItem) : Intent()

        data class SortSelected(val selectedSort: MimezoSort) : Intent()

        data class OptionSelected(val selectedCTA: String, val mimezoId: String) : Intent()

        data class MoreOptionSelected(val mimezoId: String, val isUserDoa: Boolean) : Intent()

        // Block Mimezo
        data class Block(val mimezoId: String) : Intent()

        // Delete Mimezo
        data class Delete(val mimezoId: String) : Intent()

        // Report Mimezo
        data class Report(val mimezoId: String, val report: String) : Intent()

        data class SeeReportedMimezo(val mimezoId: String) : Intent()

        /**
         * Not a data class, so two ShareDoa intents are equal only when they are the same
         * instance.
         */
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
     * Starts in Loading with no items until the reducer's first state arrives.
     */
    data class State(
        val displayItems: List<MimezoItem> = listOf(),
        val displayState: DisplayState = DisplayState.Loading,
        val shouldShowProgressLoading: Boolean = false,
    ) {
        sealed class DisplayState {
            data object Loading : DisplayState()
            data object Error : DisplayState()
            data object Empty : DisplayState()
            data object Content : DisplayState()
        }
    }

    sealed class Effect {
        data class ShareMimezo(val item: MimezoDisplayItem) : Effect()
        data class ShowToastMessage(val toastMessage: String) : Effect()
        data object BackToHome : Effect()
        /**
         * Carries the reducer state that describes which dialog to show.
         */
        data class SetActiveDialogState(val state: MimezoState) : Effect()
    }

    private val reducer: MimezoStateMachine = MimezoStateMachine(
        MimezoUiState.Initial(),
        HelpCenterComponent.mimezoComponent.mimezoReducer
    )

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

            is Intent.OnStart -> {
                dispatchAction(MimezoAction.BackAction)
            }

            is Intent.OnCreateView -> {
                // Each OnCreateView launches three new collectors that live until viewModelScope
                // is cleared, and earlier ones are never cancelled, so sending it more than once
                // leaves several collectors writing the same UI state.
                viewModelScope.launch {
                    // Every reducer state is mapped onto the screen state; NotStartedState and any
                    // unlisted state leave the screen state as it is.
                    reducer.state.collect {
                        when (it) {
                            is MimezoState.LoadingState -> {
                                // Only the progress flag changes here, so the current items and
                                // display state stay visible under the spinner.
                                updateState { copy(shouldShowProgressLoading = true) }
                            }

                            is MimezoState.SuccessPostDoa,
                            is MimezoState.SuccessEnterDoa,
                            is MimezoState.SuccessAminYourDoa,
                            is MimezoState.SuccessBlockMimezo,
                            is MimezoState.SuccessDeleteMimezo,
                            is MimezoState.SuccessLoadMimezoList,
                            is MimezoState.SuccessReportMimezo -> {
                                // All success kinds render the same way. displayItems is read
                                // through the shared MimezoState type, so any new success state
                                // needs its own branch to be shown.
                                updateState {
                                    copy(
                                        shouldShowProgressLoading = false,
                                        displayState = State.DisplayState.Content,
                                        displayItems = it.displayItems
                                    )
                                }
                            }

                            is MimezoState.ErrorState -> {
                                // The error keeps the items carried by the reducer state, so a
                                // failed action can still show a list while displayState is Error.
                                updateState {
                                    copy(
                                        shouldShowProgressLoading = false,
                                        displayState = State.DisplayState.Error,
                                        displayItems = it.displayItems
                                    )
                                }
                                // A toast is sent on every ErrorState emission, including repeated
                                // ones.
                                sendEffect(Effect.ShowToastMessage(toastMessage = it.message))
                            }

                            is MimezoState.EmptyState -> {
                                updateState {
                                    copy(
                                        shouldShowProgressLoading = false,
                                        displayState = State.DisplayState.Empty,
                                        displayItems = it.displayItems
                                    )
                                }

                            }

                            is MimezoState.NotStartedState -> Unit
                            else -> Unit
                        }
                    }
                }
                viewModelScope.launch {
                    reducer.effect.collect {
                        // The four dialog effects are passed on unchanged as the active dialog
                        // state, which requires each of them to be a MimezoState.
                        when(it) {
                            is MimezoEffect.ShowReportOption -> {
                                sendEffect(Effect.SetActiveDialogState(state = it))
                            }
                            is MimezoEffect.ShowOptionsDialog -> {
                                sendEffect(Effect.SetActiveDialogState(state = it))
                            }
                            is MimezoEffect.ShowConfirmDeleteDialog -> {
                                sendEffect(Effect.SetActiveDialogState(state = it))
                            }
                            is MimezoEffect.ShowBlockUserDoaDialog -> {
                                sendEffect(Effect.SetActiveDialogState(state = it))
                            }
                            is MimezoEffect.BackToHome -> {
                                sendEffect(Effect.BackToHome)
                            }
                            else -> Unit
                        }
                    }
                }
                viewModelScope.launch {
                    // Events are drained and ignored here.
                    reducer.event.collect {

                    }
                }
            }

            is Intent.Amin -> {
                dispatchAction(MimezoAction.AminStatusSelected(intent.aminStatus))
            }

            is Intent.SeeReportedMimezo -> {
                dispatchAction(MimezoAction.SeeReportedMimezo(intent.mimezoId))
            }

            is Intent.BackToHome -> {
                sendEffect(Effect.BackToHome)
            }

            is Intent.OptionSelected -> {
                dispatchAction(
                    MimezoAction.OptionSelected(
                        intent.selectedCTA,
                        intent.mimezoId
                    )
                )
            }

            is Intent.ActiveDialogDismissed -> {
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
                dispatchAction(MimezoAction.SortSelected(selectedSort = intent.selectedSort))
            }

            is Intent.LoadMore -> {
                dispatchAction(MimezoAction.RefreshAction)
            }

            is Intent.ShareMimezo -> {
                sendEffect(Effect.ShareMimezo(item = intent.item))
            }

            is Intent.RetryLoad -> {
                dispatchAction(MimezoAction.RetryAction)
            }

            is Intent.OnPullToRefresh -> {
                // The view switches to Loading and the list is emptied whatever the reducer emits
                // next. A later Success, Empty or Error emission replaces both fields.
                updateState { copy(displayState = State.DisplayState.Loading) }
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
     * Each action runs in its own coroutine in viewModelScope, so handleIntent returns without
     * waiting for the reducer, and unfinished actions are cancelled when the ViewModel is cleared.
     */
    private fun dispatchAction(action: MimezoAction) {
        viewModelScope.launch {
            reducer.handleAction(action)
        }
    }
}
