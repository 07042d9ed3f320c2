/*
 * Drives the referral-code entry screen. When the view is created, it decides whether to show the
 * form, and it checks a submitted code for availability before moving on to phone verification.
 * The state starts in Loading, and only displayState is ever changed here. ViewCreated asks
 * getReferralInputCodeState and then either shows Content, sends an error-screen effect, or does
 * nothing. NextClicked rejects an empty code with a localized message, tracks the code, and maps
 * the ApiState result either to an error message or to navigation that carries the same code.
 */
package com.alvitec.android.session.presentation.referral

import session.analytics.TrackReferralInteractionUseCase
import androidx.lifecycle.viewModelScope
import com.alvitec.android.session.R
import kotlinx.coroutines.launch
import mvi.MviViewModel
import app.network.result.ApiState
import app.referral.interactor.CheckIsReferralCodeAvailable
import app.referral.interactor.GetReferralInputCodeState
import app.referral2.ReferralErrorType
import app.common.resource.StringResources

class ReferralInputCodeViewModel internal constructor(
    private val getReferralInputCodeState: GetReferralInputCodeState,
    private val checkIsReferralCodeAvailable: CheckIsReferralCodeAvailable,
    private val trackReferralInteraction: TrackReferralInteractionUseCase,
    private val resourceProvider: StringResources,
) : MviViewModel<ReferralInputCodeViewModel.ReferralInputCodeIntent, ReferralInputCodeViewModel.State, ReferralInputCodeViewModel.ReferralInputCodeSideEffect>(
    State()
) {
    sealed class ReferralInputCodeIntent {
        data class ViewCreated(val isFromDeepLink: Boolean) : ReferralInputCodeIntent()
        data class NextClicked(val referralCode: String) : ReferralInputCodeIntent()
    }

    /**
     * handleIntent never writes referralCode, which keeps its empty default. The code passed on
     * comes from the NextClicked intent instead.
     */
    data class State(
        val displayState: ReferralDisplayState = ReferralDisplayState.Loading,
        val referralCode: String = "",
    ) {
        sealed class ReferralDisplayState {
            data object Loading : ReferralDisplayState()
            data object Content : ReferralDisplayState()
        }
    }

    sealed class ReferralInputCodeSideEffect {
        data class GoToReferralVerifyPhone(val referralCode: String) :
            ReferralInputCodeSideEffect()

        data class ShowError(val message: String) : ReferralInputCodeSideEffect()
        data class GoToReferralError(val errorType: ReferralErrorType) :
            ReferralInputCodeSideEffect()
    }

    override fun handleIntent(intent: ReferralInputCodeIntent) {
        when (intent) {
            is ReferralInputCodeIntent.ViewCreated -> {
                // The view event is tracked on every ViewCreated, before the state query, so a
                // recreated view is counted again.
                trackReferralInteraction.track(TrackReferralInteractionUseCase.Event.ReferralInputCodeViewed)
                viewModelScope.launch {
                    when (val result =
                        getReferralInputCodeState.execute(intent.isFromDeepLink)) {
                        GetReferralInputCodeState.InputCodeState.ShowReferral -> {
                            updateState {
                                copy(
                                    displayState = State.ReferralDisplayState.Content,
                                )
                            }
                        }

                        is GetReferralInputCodeState.InputCodeState.GoToError -> {
                            sendEffect(effect = ReferralInputCodeSideEffect.GoToReferralError(result.errorType))
                        }

                        // SkipReferral leaves displayState at Loading and sends no effect, so this
                        // view model gives the screen no further signal.
                        GetReferralInputCodeState.InputCodeState.SkipReferral -> {}
                    }
                }
            }

            is ReferralInputCodeIntent.NextClicked -> {
                viewModelScope.launch {

                    // isEmpty rejects only zero-length input. A code of spaces such as "  " passes
                    // this check and goes on to tracking and the availability check.
                    if (intent.referralCode.isEmpty()) {
                        sendEffect(
                            effect = ReferralInputCodeSideEffect.ShowError(
                                resourceProvider.getString(R.string.referral_input_code_error_empty)
                            )
                        )
                        return@launch
                    }

                    // Tracking happens only after the empty check, so empty submissions are never
                    // recorded as entered codes.
                    trackReferralInteraction.track(
                        TrackReferralInteractionUseCase.Event.ReferralCodeEntered(
                            intent.referralCode
                        )
                    )
                    // An ErrorState shows the error message it carries. Both success variants,
                    // with data or without, lead to phone verification.
                    when (val result =
                        checkIsReferralCodeAvailable.executeCatching(intent.referralCode)) {
                        is ApiState.ErrorState -> {
                            sendEffect(
                                effect = ReferralInputCodeSideEffect.ShowError(
                                    result.errorMessage
                                )
                            )
                        }

                        is ApiState.SuccessState.EmptyState,
                        is ApiState.SuccessState.DataState -> {
                            // For example, an EmptyState response to "ABC123" still navigates with
                            // "ABC123". The response content is not read, and the code is passed
                            // on exactly as it was typed.
                            sendEffect(
                                effect = ReferralInputCodeSideEffect.GoToReferralVerifyPhone(
                                    intent.referralCode
                                )
                            )
                        }
                    }

                }
            }
        }
    }
}
