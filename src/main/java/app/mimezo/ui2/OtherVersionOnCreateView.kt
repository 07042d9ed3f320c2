package app.mimezo.ui2

// Left out of the build (README): the OnCreateView body of another version of AllMimezoViewModel,
// written against an MVI reducer (reducer.state/effect/event, mimezo.state.MimezoState with
// SuccessPostDoa..., MimezoEffect.ShowReportOption...) that is not in the tree. The view model now
// collects the FlowRedux MimezoStateMachine through collectStateFromStateMachine, collectErrorEffects
// and collectEvents; the lines stand here unchanged.
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import mimezo.state.MimezoEffect
import mimezo.state.MimezoState

internal fun AllMimezoViewModel.otherVersionOnCreateView() {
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
