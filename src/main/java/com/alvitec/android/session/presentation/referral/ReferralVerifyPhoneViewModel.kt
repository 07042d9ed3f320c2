/*
 * Drives the referral phone-verification screen as an MVI view model. Intents arrive through
 * handleIntent, update the single State and emit one-shot ViewEffects for the view. ViewCreated
 * hands the referral code to onViewCreated. Each PhoneChanged stores the number and clears
 * isReferralBooked. NextClicked runs the main flow: track the entered number, check the code's
 * redeem status for that number, book the referral when needed, then call requestOtp through
 * launchRedeemCheck. The isReferralBooked flag lets a repeated Next for the same number skip a
 * booking that already went through.
 */
package com.alvitec.android.session.presentation.referral

import androidx.lifecycle.viewModelScope
import app.common.resource.StringResources
import app.network.result.ApiState
import app.providers.OtpState
import app.referral.interactor.BookReferralInteractor
import app.referral.interactor.GetReferralVerifyPhoneState
import app.referral.interactor.SubmitBookReferral
import app.referral2.ReferralErrorType
import app.referral2.ReferralRedeemState
import app.referral2.ReferralRedeemed
import app.referral2.ReferralResultStatus
import app.user.usecase.GetAndSaveUserDetail
import app.user.usecase.UsernameValidationUseCase
import com.alvitec.android.referral.service.data.request.BookReferralRequest
import com.alvitec.android.session.R
import com.alvitec.commonmodel.OtpType
import kotlinx.coroutines.launch
import mvi.MviViewModel
import session.analytics.TrackReferralInteractionUseCase
import user.referral.SendOtpUseCase

/**
 * Starts from a default State, so displayState is Loading and referralCode and phoneNumber are
 * empty until intents fill them.
 */
class ReferralVerifyPhoneViewModel(
    internal val getAndSaveUserDetail: GetAndSaveUserDetail,
    internal val validateEmailOrPhoneNumber: UsernameValidationUseCase,
    internal val getReferralVerifyPhoneState: GetReferralVerifyPhoneState,
    private val checkIsReferralCodeRedeemed: SubmitBookReferral,
    private val bookReferral: BookReferralInteractor,
    internal val getReferralOtp: SendOtpUseCase,
    internal val trackReferralInteraction: TrackReferralInteractionUseCase,
    internal val resourceProvider: StringResources,
    internal val authConfig: OtpState,
) : MviViewModel<ReferralVerifyPhoneViewModel.ViewIntent, ReferralVerifyPhoneViewModel.State, ReferralVerifyPhoneViewModel.ViewEffect>(State()) {

    /**
     * Inputs from the view, each dispatched by handleIntent; ViewCreated and NextClicked do their
     * work in a coroutine on viewModelScope.
     */
    sealed class ViewIntent {
        data class ViewCreated(val referralCode: String) : ViewIntent()
        data class PhoneChanged(val phoneNumber: String) : ViewIntent()
        data object NextClicked : ViewIntent()
    }

    /**
     * One-shot outputs sent with sendEffect; every branch below that reports a failure after
     * loading was switched on also sends ShowButtonLoading(false).
     */
    sealed class ViewEffect {
        data class ShowError(val showError: Boolean, val message: String) : ViewEffect()
        data class ShowButtonLoading(val showLoading: Boolean) : ViewEffect()
        data class GoToReferralError(val errorType: ReferralErrorType) : ViewEffect()
        data object GoToHome : ViewEffect()
        data class GoToOTP(
            val referralCode: String,
            val phoneNumber: String,
            val remainingRetryTime: Int,
            val otpType: OtpType,
        ) : ViewEffect()

        data class GoToReferralSuccess(val referralCode: String) : ViewEffect()
    }

    /**
     * isReferralBooked becomes true only after a booking for the current phoneNumber returns a
     * success shape or status 40009, and every PhoneChanged sets it back to false.
     */
    data class State(
        val displayState: DisplayState = DisplayState.Loading,
        val isReferralBooked: Boolean = false,
        val referralCode: String = "",
        val phoneNumber: String = "",
    ) {
        sealed class DisplayState {
            data object Loading : DisplayState()
            data object Content : DisplayState()
        }
    }

    override fun handleIntent(intent: ViewIntent) {
        when (intent) {
            is ViewIntent.ViewCreated -> {
                val referralCode = intent.referralCode
                viewModelScope.launch {
                    onViewCreated(referralCode)
                }
            }
            is ViewIntent.PhoneChanged -> {
                val phoneNumber = intent.phoneNumber
                // Clearing isReferralBooked here forces a fresh booking call, e.g. a number booked
                // on one Next click and then edited must be booked again on the next click.
                updateState {
                    copy(
                        isReferralBooked = false,
                        phoneNumber = phoneNumber,
                    )
                }
                // Runs in its own coroutine, so each PhoneChanged starts another one and nothing
                // here orders them against each other.
                viewModelScope.launch {
                    phoneChangedValidation(phoneNumber)
                }
            }
            ViewIntent.NextClicked -> {
                viewModelScope.launch {
                    // The number comes from state, so it is whatever the last PhoneChanged stored;
                    // an empty value stops the flow before any loading or network call.
                    val phoneNumber = state.phoneNumber
                    if (phoneNumber.isEmpty()) {
                        sendEffect(
                            ViewEffect.ShowError(
                                true,
                                resourceProvider.getString2(R.string.referral_verify_phone_empty),
                            ),
                        )
                        return@launch
                    }

                    // Loading is switched on only after the empty check, so the empty case never
                    // has to switch it off.
                    sendEffect(ViewEffect.ShowButtonLoading(true))
                    val trackPhoneNumberEnteredPayload =
                        TrackReferralInteractionUseCase.InteractionPayload.PhoneNumberEntered(
                            phoneNumber,
                        )
                    // Tracking is sent before the redeem-status request, so it is recorded even
                    // when that request fails.
                    trackReferralInteraction.execute(trackPhoneNumberEnteredPayload)
                    val redeemCodeRequest = BookReferralRequest(
                        referralCode = state.referralCode,
                        phoneNumber = phoneNumber,
                    )
                    // The redeem-status check reuses the BookReferralRequest type for the code and
                    // number; the result is cast to ApiState<ReferralRedeemed>, and its data,
                    // empty and error shapes each get their own branch.
                    when (val response = checkIsReferralCodeRedeemed.execute(redeemCodeRequest) as ApiState<ReferralRedeemed>) {
                        is ApiState.SuccessState.DataState -> {
                            when (response.data.redeemStatus) {
                                ReferralRedeemState.NOT_REDEEMED -> {
                                    // A booking already made for this number is not repeated, and
                                    // the flow goes straight to launchRedeemCheck.
                                    if (state.isReferralBooked) {
                                        launchRedeemCheck()
                                    } else {
                                        // The booking runs in a separate coroutine, so the outer
                                        // one finishes right after launching it;
                                        // state.referralCode is read at the moment this request is
                                        // built.
                                        viewModelScope.launch {
                                            val bookReferralRequest = BookReferralRequest(
                                                state.referralCode,
                                                phoneNumber,
                                            )
                                            val bookReferralResponse =
                                                bookReferral.executeInContext(
                                                    bookReferralRequest,
                                                )

                                            // Both success shapes count as a completed booking,
                                            // while any other ApiState shape falls to the else
                                            // branch and sends nothing.
                                            when (bookReferralResponse) {
                                                is ApiState.SuccessState.DataState,
                                                is ApiState.SuccessState.EmptyState -> {
                                                    updateState { copy(isReferralBooked = true) }
                                                    launchRedeemCheck()
                                                }
                                                is ApiState.ErrorState -> {
                                                    // Status 40009 is handled like a successful booking
                                                    if (bookReferralResponse.statusCode == 40009) {
                                                        updateState { copy(isReferralBooked = true) }
                                                        launchRedeemCheck()
                                                    } else {
                                                        // Shows the server's own errorMessage, then switches
                                                        // loading off so the user can retry.
                                                        sendEffect(
                                                            ViewEffect.ShowError(
                                                                true,
                                                                bookReferralResponse.errorMessage,
                                                            ),
                                                        )
                                                        sendEffect(
                                                            ViewEffect.ShowButtonLoading(false),
                                                        )
                                                    }
                                                }

                                                else -> Unit
                                            }
                                        }
                                    }
                                }

                                ReferralRedeemState.REDEEMED -> {
                                    // A REDEEMED code whose resultStatus is PENDING still proceeds
                                    // to launchRedeemCheck; any other resultStatus ends on the
                                    // PHONE_ALREADY_USED error screen.
                                    if (response.data.resultStatus == ReferralResultStatus.PENDING) {
                                        launchRedeemCheck()
                                    } else {
                                        sendEffect(ViewEffect.ShowButtonLoading(false))
                                        sendEffect(ViewEffect.GoToReferralError(ReferralErrorType.PHONE_ALREADY_USED))
                                    }
                                }

                                else -> {}
                            }
                        }

                        is ApiState.SuccessState.EmptyState -> {
                            // An empty response carries no redeem status to act on, so a fixed
                            // message is shown instead.
                            sendEffect(
                                ViewEffect.ShowError(
                                    showError = true,
                                    message = "Terjadi kesalahan, coba beberapa saat lagi ya.",
                                ),
                            )
                            sendEffect(ViewEffect.ShowButtonLoading(false))
                        }
                        is ApiState.ErrorState -> {
                            // Only statuses 1000 and 40010 map to string resources, e.g. 40010
                            // yields referral_verify_phone_invalid, while any other status shows
                            // the response's own errorMessage.
                            val errorMessage = when (response.statusCode) {
                                1000 ->
                                    resourceProvider.getString2(R.string.referral_verify_phone_no_connection)
                                40010 ->
                                    resourceProvider.getString2(R.string.referral_verify_phone_invalid)
                                else -> response.errorMessage
                            }
                            sendEffect(ViewEffect.ShowError(true, errorMessage))
                            sendEffect(ViewEffect.ShowButtonLoading(false))
                        }
                    }
                }
            }
        }
    }

    /**
     * Each call starts a new coroutine that runs requestOtp, and callers return without waiting
     * for it to finish.
     */
    private fun launchRedeemCheck() {
        viewModelScope.launch {
            requestOtp()
        }
    }
}
