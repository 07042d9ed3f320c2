/*
 * Drives the refund OTP verification screen by turning user intents into state updates, coroutines
 * and one-shot UI effects. On view creation it sets enableNewOtpFlow from authConfig.isComplete():
 * when that is false it starts a resend countdown for six-box entry, and in both cases it loads
 * refund details. Each digit fills one of six slots; once all are filled the code is joined, a
 * tracking event is sent and a verification coroutine starts, replacing any earlier one held in
 * job. OnContinueVerifyClick instead requests an OTP over the channel named in otpSession, then
 * emits a navigation effect.
 */
package com.alvitec.android.wallet.verifyrefundotp

import analytics.events.RefundVerificationTracker
import androidx.lifecycle.viewModelScope
import app.common.resource.StringResources
import app.otp.repository.OtpRepository
import app.providers.OtpState
import app.refund.OtpTarget
import app.refund.RefundDetail
import app.result.Outcome
import app.wallet.withdraw.WithdrawStatusModel
import com.alvitec.android.session.api.model.VerificationOtpFlow
import com.alvitec.commonmodel.OtpType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mvi.MviViewModel

class VerifyRefundOtpViewModel(
    internal val refundRepository: OtpRepository,
    internal val resourceProvider: StringResources,
    internal val ioDispatcher: CoroutineDispatcher,
    private val trackVerifyRefund: RefundVerificationTracker,
    internal val authConfig: OtpState
) : MviViewModel<VerifyRefundOtpViewModel.Intent, VerifyRefundOtpViewModel.State, VerifyRefundOtpViewModel.UiEffect>(State()) {

    /**
     * Created only when authConfig.isComplete() is false, and cancelled both before being replaced
     * and in onCleared, so at most one countdown stays active.
     */
    internal var resendTimer: OtpCountdownTimer? = null
    /**
     * Holds the running verification so that a newer complete code can cancel it first.
     */
    var job: Job? = null
    /**
     * While this is null, OnContinueVerifyClick does nothing.
     */
    var otpSession: RefundDetail? = null

    /**
     * Only the timer needs cancelling by hand here, because every coroutine is launched in
     * viewModelScope, which the lifecycle library cancels when the ViewModel is cleared.
     */
    override fun onCleared() {
        resendTimer?.cancel()
    }

    override fun handleIntent(intent: Intent) {
        when (intent) {
            is Intent.OnViewCreated -> {
                updateState { copy(enableNewOtpFlow = authConfig.isComplete()) }
                if (authConfig.isComplete().not()) {
                    // Cancelling first means a repeated OnViewCreated does not leave two
                    // countdowns running.
                    resendTimer?.cancel()
                    resendTimer = OtpCountdownTimer(
                        this,
                    ).also { it.start() }
                }
                viewModelScope.launch {
                    LoadRefundDetailCoroutine(this@VerifyRefundOtpViewModel)()
                }
            }

            is Intent.ReloadPage -> {
                // Puts the amount back into LOADING, hides the reload dialog, clears all entered
                // digits and the request spinner, then loads again.
                updateState { copy(
                    showRequestOtpLoading = false,
                    nominalSection = WithdrawStatusModel(WithdrawStatusModel.Status.LOADING, null, null, null, null),
                    showReloadDialog = false, otpSection = OtpSectionItemViewModel()
                ) }
                viewModelScope.launch {
                    LoadRefundDetailCoroutine(this@VerifyRefundOtpViewModel)()
                }
            }

            is Intent.OnOtpInput -> {
                // Every keystroke clears any previous error, even one at an unexpected position.
                var otpSection = state.otpSection.copy(
                    errorMessage = null,
                )
                // Positions are 1-based; a value outside 1..6 leaves all digits unchanged.
                when (intent.position) {
                    1 -> otpSection = otpSection.copy(otp1 = intent.code)
                    2 -> otpSection = otpSection.copy(otp2 = intent.code)
                    3 -> otpSection = otpSection.copy(otp3 = intent.code)
                    4 -> otpSection = otpSection.copy(otp4 = intent.code)
                    5 -> otpSection = otpSection.copy(otp5 = intent.code)
                    6 -> otpSection = otpSection.copy(otp6 = intent.code)
                }
                updateState {
                    copy(
                        otpSection = otpSection
                    )
                }
                // The local copy is checked rather than state, so the digit just typed is
                // included.
                if (otpSection.isAllOtpFilled()) {
                    // Slots "1","2","3","4","5","6" join to "123456".
                    val code = otpSection.otp1 + otpSection.otp2 + otpSection.otp3 + otpSection.otp4 + otpSection.otp5 + otpSection.otp6
                    val amountValue = parseAmount(state.nominalSection)
                    trackVerifyRefund.handleEvent(RefundVerificationTracker.RefundVerificationEvent.VerifyRefundButtonClick(amountValue))
                    // If a digit is edited after all six were filled, the earlier verification is
                    // dropped and only the new code is checked.
                    job?.cancel()
                    job = viewModelScope.launch {
                        VerifyRefundCoroutine().verifyRefund(
                            this@VerifyRefundOtpViewModel, code
                        )
                    }
                }
            }

            is Intent.ResendOtpCode -> {
                viewModelScope.launch {
                    ResendOtpCoroutine(this@VerifyRefundOtpViewModel)()
                }
            }

            is Intent.CancelReloadDialog -> {
                updateState {
                    copy(
                        showReloadDialog = false
                    )
                }
            }
            is Intent.TrackCancelButtonClicked -> {
                val amountValue = parseAmount(state.nominalSection)
                trackVerifyRefund.handleEvent(RefundVerificationTracker.RefundVerificationEvent.CancelRefundButtonClick(amountValue))
            }

            is Intent.OnContinueVerifyClick -> {
                otpSession?.let { otp ->
                    val otpType: OtpType
                    val username: String
                    // Maps the target to an OTP type and the contact that is shown on the next
                    // page.
                    when (val target = otp.otpTarget) {
                        is OtpTarget.Email -> {
                            otpType = OtpType.EMAIL
                            username = target.email
                        }
                        is OtpTarget.Whatsapp -> {
                            otpType = OtpType.WHATSAPP
                            username = target.phoneNumber
                        }
                        // This return leaves handleIntent entirely, so no request is made for an
                        // unknown target.
                        OtpTarget.Unknown -> return
                    }
                    viewModelScope.launch {
                        requestOtp(
                            otpType = otpType,
                            contact = username
                        )
                    }
                }
            }

        }
    }

    // Keeps only digits and the minus sign before parsing; falls back to 0
    private fun parseAmount(status: WithdrawStatusModel): Long {
        // Only digits and '-' survive, so "1.500,00" becomes "150000" and parses to 150000; a null
        // amount, or one left with no digits such as "--", gives 0.
        return status.requestedAmount?.filter { it.isDigit() || it == '-' }?.toLongOrNull() ?: 0L
    }

    /**
     * Shows the request spinner, runs the repository call on ioDispatcher and hides the spinner
     * again before acting on the outcome. Only otpType reaches the repository; contact is passed
     * through to the navigation effect. A failure shows its message as a toast, and a success
     * carries retryTimeInSeconds as retryTime.
     */
    private suspend fun requestOtp(
        otpType: OtpType,
        contact: String
    ) {
        updateState { copy(showRequestOtpLoading = true) }
        val outcome = withContext(ioDispatcher) {
            refundRepository.requestOtp(otpType)
        }
        updateState { copy(showRequestOtpLoading = false) }
        when (outcome) {
            is Outcome.Failed -> sendEffect(UiEffect.ShowToast(outcome.message))
            is Outcome.Success -> sendEffect(
                UiEffect.GoToVerificationOtpPage(
                    otpType = otpType,
                    otpFlow = VerificationOtpFlow.REFUND,
                    username = contact,
                    retryTime = outcome.retryTimeInSeconds
                )
            )
        }
    }

        /**
         * User actions fed to handleIntent; OnOtpInput carries a single digit and its 1-based box
         * position.
         */
        sealed class Intent {
            data object ReloadPage: Intent()
            data object OnViewCreated: Intent()
            data class OnOtpInput(val code: String, val position: Int) : Intent()
            data object ResendOtpCode: Intent()
            data object CancelReloadDialog: Intent()
            data object TrackCancelButtonClicked: Intent()
            data object OnContinueVerifyClick: Intent()
        }

    /**
     * One-shot events sent through sendEffect, as opposed to the persistent State.
     */
    sealed class UiEffect {
        data class ShowToast(val message: String) : UiEffect()
        data class GoToConfirmationPage(val disbursementId: Int) : UiEffect()
        data class GoToVerificationOtpPage(val otpType: OtpType, val otpFlow: VerificationOtpFlow, val username: String, val retryTime: Int): UiEffect()
        }

    /**
     * A fresh screen starts with the amount section in LOADING, all OTP boxes empty and every
     * dialog and spinner hidden.
     */
    data class State(
        val nominalSection: WithdrawStatusModel = WithdrawStatusModel(
            WithdrawStatusModel.Status.LOADING, null, null, null, null
        ),

        val otpSection: OtpSectionItemViewModel = OtpSectionItemViewModel(),

        val showReloadDialog: Boolean = false,
        val showLoadingDialog: Boolean = false,
        val enableNewOtpFlow: Boolean = false,
        val showRequestOtpLoading: Boolean = false
    )

    companion object

}
