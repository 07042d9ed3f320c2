/*
 * Verifies a one-time code for one of several account flows and reports the outcome as a cold
 * stream of UI actions. execute builds a Flow that shows loading, maps the flow kind to a
 * verification request, runs that request on the injected IO dispatcher, hides loading and hands
 * the result to onResult. onResult sends each result variant to a handler that may record
 * analytics or log out, then emits effects wrapped as SetEffect through emitEffect. Nothing runs
 * until the returned flow is collected, and each new collection repeats the verification call.
 */
package app.zenvalio

import analytics4.AnalyticsEvent
import app.auth.core.toOtpChannelLabel
import app.auth.core.toOtpTargetType
import app.auth.interactor.LogoutUseCase
import app.auth.interactor.VerifyOtp
import app.common.usecase.SuspendInvoker
import app.network.result.ApiState
import auth.LoginResult
import com.alvitec.android.session.api.model.VerificationOtpFlow
import com.alvitec.android.session.presentation.verification.VerificationViewModel.Effect
import com.alvitec.android.user.service.datasource.request.VerifyReferralOtpRequest
import com.alvitec.android.session.presentation.verification.VerificationViewModel.Effect.ClearOtpInputAndResetPointer
import com.alvitec.android.session.presentation.verification.VerificationViewModel.Effect.GoToCreatePassword
import com.alvitec.android.session.presentation.verification.VerificationViewModel.Effect.GoToDeleteAccountSuccess
import com.alvitec.android.session.presentation.verification.VerificationViewModel.Effect.GoToHome
import com.alvitec.android.session.presentation.verification.VerificationViewModel.Effect.GoToReferralResultSuccess
import com.alvitec.android.session.presentation.verification.VerificationViewModel.Effect.GoToRefundConfirmationPage
import com.alvitec.android.session.presentation.verification.VerificationViewModel.Effect.GoToVerifyEmailSuccessPage
import com.alvitec.android.session.presentation.verification.VerificationViewModel.Effect.OpenElmeLinProcessPage
import com.alvitec.android.session.presentation.verification.VerificationViewModel.Effect.ShowErrorMessage
import com.alvitec.android.session.presentation.verification.VerificationViewModel.Effect.UpdateWidget
import com.alvitec.android.session.presentation.verification.VerificationViewModel.Effect.WriteToDataStore
import com.alvitec.commonmodel.OtpType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import session.analytics.LoginInteractionAnalytics
import session.analytics.TrackSessionNonFatalEvent
import session.analytics.TrackVerifyOtpInteraction
import session.analytics.UpdateUserAnalyticsProfile

/**
 * Takes Params and returns a Flow of UiAction through SuspendInvoker. Every collaborator is
 * injected and the class keeps no mutable fields of its own.
 */
class VerifyOtpUseCase internal constructor(
    private val verifyOtp: VerifyOtp,
    private val trackNonFatalEvent: TrackSessionNonFatalEvent,
    private val trackVerifyOtpInteraction: TrackVerifyOtpInteraction,
    private val updateUserAnalyticsProfile: UpdateUserAnalyticsProfile,
    private val trackLoginInteraction: LoginInteractionAnalytics,
    private val logout: LogoutUseCase,
    private val ioDispatcher: CoroutineDispatcher,
) : SuspendInvoker<VerifyOtpUseCase.Params, Flow<VerifyOtpUseCase.UiAction>>() {

    /**
     * A collector sees ShowLoadingAndDisableInput first, then HideLoading once the verification
     * call returns, then the effects chosen for that result.
     */
    sealed interface UiAction {
        data object ShowLoadingAndDisableInput: UiAction
        data object HideLoading: UiAction
        data class SetEffect(val effect: Effect) : UiAction
    }

    /**
     * Which fields matter depends on otpFlow: token feeds the login, register, add-email and
     * reset-email requests, and phoneNumber feeds only referral. referralCode feeds the referral
     * request and its success effect. otpType feeds referral, GoPay and refund, and also the
     * analytics labels after a login or register result.
     */
    data class Params(
        val otp: String,
        val otpFlow: VerificationOtpFlow,
        val otpType: OtpType,
        val token: String,
        val phoneNumber: String,
        val referralCode: String,
    )

    override suspend fun execute(param: Params?): Flow<UiAction> {
        /**
         * A null param throws IllegalArgumentException here, when execute is called, before any
         * flow exists to collect.
         */
        val params = requireNotNull(param)
        return flow {
            emit(UiAction.ShowLoadingAndDisableInput)
            // Each flow verifies through its own request. Referral sends the phone number and
            // referral code instead of the token; delete-account sends only the code; GoPay linking
            // and refund send the OTP type instead of the token.
            val verifyParam = when (params.otpFlow) {
                // The result is assigned to a value, so this when must cover every
                // VerificationOtpFlow; a new flow kind will not compile until it is mapped here.
                VerificationOtpFlow.LOGIN -> VerifyOtp.Params.LoginOtp(params.token, params.otp)
                VerificationOtpFlow.REGISTER -> VerifyOtp.Params.RegisterOtpV2(params.token, params.otp)
                VerificationOtpFlow.ADD_EMAIL -> VerifyOtp.Params.UpdateAccountOtp(params.token, params.otp)
                VerificationOtpFlow.RESET_EMAIL -> VerifyOtp.Params.ResetPasswordOtp(params.token, params.otp)
                VerificationOtpFlow.REFERRAL -> VerifyOtp.Params.VerifyReferralOtp(
                    VerifyReferralOtpRequest(params.phoneNumber, params.referralCode, params.otp, params.otpType.value)
                )
                VerificationOtpFlow.DELETE_ACCOUNT -> VerifyOtp.Params.VerifyDeleteAccountOtp(params.otp)
                VerificationOtpFlow.GOPAY_LINK -> VerifyOtp.Params.VerifyLinkGoPayOtp(otp = params.otp, otpType = params.otpType)
                VerificationOtpFlow.REFUND -> VerifyOtp.Params.VerifyRefundOtp(otp = params.otp, otpType = params.otpType)
            }
            // Only the verification call moves to ioDispatcher. The emits around it stay in the
            // collector's context, which the flow builder requires; emitting from inside
            // withContext would break that rule at runtime.
            val result = withContext(ioDispatcher) { verifyOtp.execute(verifyParam) }
            // Loading is hidden before the result is handled.
            emit(UiAction.HideLoading)
            // The handlers get this collector and emit into the same flow, so effects reach the UI
            // in the order the handlers call emitEffect.
            onResult(params, this, result)
        }
    }

    private suspend fun onResult(
        param: Params,
        collector: FlowCollector<UiAction>,
        result: VerifyOtp.Result,
    ) {
        // Most failure branches emit two effects in a fixed order. For example, InvalidReferralOtp
        // yields SetEffect(ShowErrorMessage(message)) and then
        // SetEffect(ClearOtpInputAndResetPointer), so the error appears as the input is cleared.
        when (result) {
            is VerifyOtp.Result.ValidLoginOtp -> onValidLoginOtp(collector, param.otpType, result.loginOtpResult)
            is VerifyOtp.Result.InvalidLoginOtp -> onInvalidLoginOtp(
                collector = collector,
                otp = param.otp,
                otpType = param.otpType,
                result = result,
            )
            is VerifyOtp.Result.ValidReferralOtp -> {
                // The success screen gets the referral code from the request params, not from the
                // result.
                emitEffect(collector, GoToReferralResultSuccess(param.referralCode))
            }
            is VerifyOtp.Result.InvalidReferralOtp -> {
                emitEffect(collector, ShowErrorMessage(result.errorMessage))
                emitEffect(collector, ClearOtpInputAndResetPointer)
            }
            is VerifyOtp.Result.InvalidRegisterOtp -> {
                onInvalidRegisterOtp(
                    collector = collector,
                    otp = param.otp,
                    otpType = param.otpType,
                    result = result,
                )
            }
            is VerifyOtp.Result.ValidRegisterOtp -> {
                // Unlike the V2 result, this registration success records SUCCESS and writes to
                // the data store without going through the login-success path or navigating home.
                trackVerifyOtpInteraction(
                    TrackVerifyOtpInteraction.Event.Interaction(TrackVerifyOtpInteraction.Status.SUCCESS)
                )
                emitEffect(collector, WriteToDataStore)
            }
            is VerifyOtp.Result.ValidRegisterOtpV2 -> {
                trackVerifyOtpInteraction(
                    TrackVerifyOtpInteraction.Event.Interaction(TrackVerifyOtpInteraction.Status.SUCCESS)
                )
                // A V2 registration records the SUCCESS interaction and then is handled exactly
                // like a login. It updates the profile, sends a login-success event with the
                // login_otp_screen name, and goes home.
                onValidLoginOtp(collector, param.otpType, result.registerOtpResult)
            }
            is VerifyOtp.Result.InvalidUpdateAccountOtp -> {
                onInvalidUpdateAccountOtp(collector, result)
            }
            VerifyOtp.Result.ValidUpdateAccountOtp -> {
                emitEffect(collector, GoToVerifyEmailSuccessPage)
            }
            is VerifyOtp.Result.ValidLinkGoPayOtp -> {
                // The GoPay account id from the result is passed on to the next page.
                emitEffect(collector, OpenElmeLinProcessPage(result.gopayAccountId))
            }
            is VerifyOtp.Result.InvalidLinkGoPayAccountOtp -> {
                emitEffect(collector, ShowErrorMessage(result.message))
                emitEffect(collector, ClearOtpInputAndResetPointer)
            }
            is VerifyOtp.Result.ValidRefundOtp -> emitEffect(
                collector,
                GoToRefundConfirmationPage(result.result.disbursementId)
            )
            is VerifyOtp.Result.InvalidRefundOtp -> {
                emitEffect(collector, ShowErrorMessage(result.message))
                emitEffect(collector, ClearOtpInputAndResetPointer)
            }
            VerifyOtp.Result.ValidDeleteAccountOtp -> {
                // A confirmed deletion code logs the user out before any navigation.
                onValidDeleteAccountOtp(collector)
            }
            is VerifyOtp.Result.InvalidDeleteAccountOtp -> {
                emitEffect(collector, ShowErrorMessage(result.errorMessage))
                emitEffect(collector, ClearOtpInputAndResetPointer)
            }
            is VerifyOtp.Result.InvalidResetPasswordOtp -> {
                onInvalidResetPasswordOtp(collector, result)
            }
            is VerifyOtp.Result.ValidResetPasswordOtp -> {
                // The password token from the result authorises the create-password step.
                emitEffect(collector, GoToCreatePassword(result.resetPasswordOtpResult.passwordToken))
            }
        }
    }

    /**
     * Steps run in order: refresh the analytics profile, send the login-success event, then emit
     * UpdateWidget before GoToHome. A null username, fullName or secondaryId is sent as an empty
     * string. id, token and refreshToken are passed through unchanged.
     */
    private suspend fun onValidLoginOtp(
        collector: FlowCollector<UiAction>,
        otpType: OtpType,
        result: LoginResult,
    ) {
        updateUserAnalyticsProfile.execute(null)
        trackLoginInteraction(
            LoginInteractionAnalytics.LoginEvent.LoginSuccess(
                username = result.username ?: "",
                loginMethod = otpType.toOtpChannelLabel(),
                fullName = result.fullName ?: "",
                userId = result.id,
                secondaryId = result.secondaryId ?: "",
                token = result.token,
                refreshToken = result.refreshToken,
                screenName = "login_otp_screen",
            )
        )
        emitEffect(collector, UpdateWidget)
        emitEffect(collector, GoToHome)
    }

    /**
     * Records a non-fatal session issue first, then shows the server's error message and clears
     * the input. The issue carries the channel label, the status code as a string, the HTTP code,
     * the request id and the entered code.
     */
    private suspend fun onInvalidLoginOtp(
        collector: FlowCollector<UiAction>,
        otp: String,
        otpType: OtpType,
        result: VerifyOtp.Result.InvalidLoginOtp
    ) {
        trackNonFatalEvent.track(
            TrackSessionNonFatalEvent.SessionIssue(
                "login_with_otp_submission_failed",
                AnalyticsEvent.Error(
                    result.errorMessage,
                    otpType.toOtpChannelLabel(),
                    result.statusCode.toString(),
                    result.httpCode,
                    result.requestId,
                    otp,
                )
            )
        )
        emitEffect(collector, ShowErrorMessage(result.errorMessage))
        emitEffect(collector, ClearOtpInputAndResetPointer)
    }

    /**
     * Unlike the login failure, this records a FAILED verify interaction as well. The non-fatal
     * issue is labelled with toOtpTargetType rather than the channel label.
     */
    private suspend fun onInvalidRegisterOtp(
        collector: FlowCollector<UiAction>,
        otp: String,
        otpType: OtpType,
        result: VerifyOtp.Result.InvalidRegisterOtp
    ) {
        trackVerifyOtpInteraction(
            TrackVerifyOtpInteraction.Event.Interaction(TrackVerifyOtpInteraction.Status.FAILED)
        )
        trackNonFatalEvent.track(
            TrackSessionNonFatalEvent.SessionIssue(
                "register_with_otp_submission_failed",
                AnalyticsEvent.Error(
                    result.errorMessage,
                    otpType.toOtpTargetType(),
                    result.statusCode.toString(),
                    result.httpCode,
                    result.requestId,
                    otp,
                )
            )
        )
        emitEffect(collector, ShowErrorMessage(result.errorMessage))
        emitEffect(collector, ClearOtpInputAndResetPointer)
    }

    /**
     * Reset-password failures record no analytics; they only show the message and clear the input.
     */
    private suspend fun onInvalidResetPasswordOtp(
        collector: FlowCollector<UiAction>,
        result: VerifyOtp.Result.InvalidResetPasswordOtp
    ) {
        emitEffect(collector, ShowErrorMessage(result.errorMessage))
        emitEffect(collector, ClearOtpInputAndResetPointer)
    }

    /**
     * Add-email failures follow the same pattern, with no tracking.
     */
    private suspend fun onInvalidUpdateAccountOtp(
        collector: FlowCollector<UiAction>,
        result: VerifyOtp.Result.InvalidUpdateAccountOtp
    ) {
        emitEffect(collector, ShowErrorMessage(result.errorMessage))
        emitEffect(collector, ClearOtpInputAndResetPointer)
    }

    private suspend fun onValidDeleteAccountOtp(collector: FlowCollector<UiAction>) {
        // executeCatching hands back an ApiState instead of throwing. An ErrorState shows the
        // logout error and keeps the user on this page. Only SuccessState navigates to the
        // deletion success screen.
        val logoutResult = logout.executeCatching(null)
        when (logoutResult) {
            is ApiState.ErrorState -> {
                emitEffect(collector, ShowErrorMessage(errorMessage = logoutResult.errorMessage))
            }
            is ApiState.SuccessState<*> -> emitEffect(collector, GoToDeleteAccountSuccess)
        }
    }

    /**
     * Wraps a view-model Effect in SetEffect so that effects share one stream with the loading
     * actions.
     */
    private suspend fun emitEffect(collector: FlowCollector<UiAction>, effect: Effect) =
        collector.emit(UiAction.SetEffect(effect))
}
