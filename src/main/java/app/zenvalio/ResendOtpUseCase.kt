/*
 * Turns one OTP resend request into a cold stream of UI actions for the verification screen.
 * execute checks the parameter and returns a flow. When the flow is collected, it shows full-page
 * loading, runs the resend on the I/O dispatcher and maps the typed result to a follow-up action.
 * Every result branch ends in one of two private emitters. So a collection that completes normally
 * yields exactly three actions: FULL_PAGE loading, NONE loading, then a SetEffect that either
 * returns to the OTP page with a new retry timer or shows an error. Only login and register
 * failures are also reported as non-fatal analytics events.
 */
package app.zenvalio

import analytics4.AnalyticsEvent
import app.auth.core.toOtpChannelLabel
import app.auth.core.toOtpTargetType
import app.auth.interactor.ResendOtp
import app.auth.interactor.ResendOtp.ResendOtpRequest
import app.auth.interactor.ResendOtp.ResendOtpResult.ResendDeleteAccountOtpFailed
import app.auth.interactor.ResendOtp.ResendOtpResult.ResendDeleteAccountOtpSuccess
import app.auth.interactor.ResendOtp.ResendOtpResult.ResendLinkGoPayOtpFailed
import app.auth.interactor.ResendOtp.ResendOtpResult.ResendLinkGoPayOtpSuccess
import app.auth.interactor.ResendOtp.ResendOtpResult.ResendLoginOtpFailed
import app.auth.interactor.ResendOtp.ResendOtpResult.ResendLoginOtpSuccess
import app.auth.interactor.ResendOtp.ResendOtpResult.ResendReferralOtpFailed
import app.auth.interactor.ResendOtp.ResendOtpResult.ResendReferralOtpSuccess
import app.auth.interactor.ResendOtp.ResendOtpResult.ResendRefundOtpFailed
import app.auth.interactor.ResendOtp.ResendOtpResult.ResendRefundOtpSuccess
import app.auth.interactor.ResendOtp.ResendOtpResult.ResendRegisterOtpFailed
import app.auth.interactor.ResendOtp.ResendOtpResult.ResendRegisterOtpSuccess
import app.auth.interactor.ResendOtp.ResendOtpResult.ResendResetPasswordOtpFailed
import app.auth.interactor.ResendOtp.ResendOtpResult.ResendResetPasswordOtpSuccess
import app.auth.interactor.ResendOtp.ResendOtpResult.ResendUpdateAccountOtpFailed
import app.auth.interactor.ResendOtp.ResendOtpResult.ResendUpdateAccountOtpSuccess
import app.common.usecase.SuspendInvoker
import app.session.verification.LoadingTarget
import com.alvitec.android.session.presentation.verification.VerificationViewModel.Effect
import com.alvitec.commonmodel.OtpType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import session.analytics.TrackSessionNonFatalEvent
import session.analytics.TrackSessionNonFatalEvent.SessionIssue

/**
 * Runs through SuspendInvoker with a Param. The returned flow does nothing until it is collected,
 * and each new collection repeats the resend call.
 */
class ResendOtpUseCase(
    private val resendOtp: ResendOtp,
    private val trackNonFatalEvent: TrackSessionNonFatalEvent,
    private val ioDispatcher: CoroutineDispatcher,
) : SuspendInvoker<ResendOtpUseCase.Param, Flow<ResendOtpUseCase.Action>>() {

    /**
     * resendOtpParam goes unchanged to resendOtp.execute. currentOtpType is not sent; it is copied
     * into every success effect and, for login and register failures, into the analytics auth
     * method.
     */
    data class Param(
        val resendOtpParam: ResendOtpRequest,
        val currentOtpType: OtpType,
    )

    /**
     * The collector receives loading changes and screen effects in the order they are emitted.
     */
    sealed interface Action {
        data class SetEffect(val effect: Effect) : Action
        data class UpdateLoadingStatus(val loadingType: LoadingTarget) : Action
    }

    override suspend fun execute(param: Param?): Flow<Action> {
        // A null param throws IllegalArgumentException when execute is called, before any flow is
        // created, so nothing is emitted.
        requireNotNull(param)
        // Emissions stay in the collector's context and only the resend call is moved to
        // ioDispatcher. Emitting from inside withContext would break the flow's
        // context-preservation rule and throw.
        return flow {
            emit(Action.UpdateLoadingStatus(LoadingTarget.FULL_PAGE))
            // If resendOtp.execute throws, the exception reaches the collector, and no NONE
            // loading action follows the FULL_PAGE one.
            val resendOtpResult = withContext(ioDispatcher) {
                resendOtp.execute(param.resendOtpParam)
            }

            // Failure branches pass an error text to onResendOtpFailed. Success branches pass a
            // retry time, the current OTP type and a token to emitCooldownEffect.
            when (resendOtpResult) {
                is ResendLoginOtpFailed -> {
                    // Tracking happens before the error is shown. The result's statusCode is sent
                    // as text in responseCode, httpCode goes into statusCode, and otpCode stays
                    // null.
                    trackNonFatalEvent.track(
                        SessionIssue(
                            issueName = "login_resend_otp_failed",
                            payload = AnalyticsEvent.Error(
                                errorMessage = resendOtpResult.errorMessage,
                                authMethod = param.currentOtpType.toOtpChannelLabel(),
                                responseCode = resendOtpResult.statusCode.toString(),
                                statusCode = resendOtpResult.httpCode,
                                requestId = resendOtpResult.requestId,
                                otpCode = null,
                            ),
                        ),
                    )
                    onResendOtpFailed(resendOtpResult.errorMessage)
                }

                is ResendLoginOtpSuccess -> {
                    // run lets the fields of loginOtp be read directly. For example, a
                    // remainingRetryTime of 60 gives GoToVerificationOtpPage(60, currentOtpType,
                    // loginToken).
                    resendOtpResult.loginOtp.run {
                        emitCooldownEffect(remainingRetryTime, param.currentOtpType, loginToken)
                    }
                }

                is ResendRegisterOtpFailed -> {
                    // Same event shape as the login branch, except that authMethod is built with
                    // toOtpTargetType instead of toOtpChannelLabel.
                    trackNonFatalEvent.track(
                        SessionIssue(
                            issueName = "register_resend_otp_failed",
                            payload = AnalyticsEvent.Error(
                                errorMessage = resendOtpResult.errorMessage,
                                authMethod = param.currentOtpType.toOtpTargetType(),
                                responseCode = resendOtpResult.statusCode.toString(),
                                statusCode = resendOtpResult.httpCode,
                                requestId = resendOtpResult.requestId,
                                otpCode = null,
                            ),
                        ),
                    )
                    onResendOtpFailed(resendOtpResult.errorMessage)
                }

                is ResendRegisterOtpSuccess -> {
                    resendOtpResult.registerOtp.run {
                        emitCooldownEffect(remainingRetryTime, param.currentOtpType, registerToken)
                    }
                }

                is ResendUpdateAccountOtpFailed -> {
                    // This branch and every later failure branch show the error without sending
                    // any analytics event.
                    onResendOtpFailed(resendOtpResult.errorMessage)
                }

                is ResendUpdateAccountOtpSuccess -> {
                    resendOtpResult.updateAccountOtp.run {
                        emitCooldownEffect(remainingRetryTime, param.currentOtpType, userNameToken)
                    }
                }

                is ResendReferralOtpFailed -> {
                    onResendOtpFailed(resendOtpResult.errorMessage)
                }

                is ResendReferralOtpSuccess -> {
                    resendOtpResult.referralOtp.run {
                        // Referral results carry their wait as timeInSeconds, which fills the same
                        // remainingRetryTime slot of the effect.
                        emitCooldownEffect(timeInSeconds, param.currentOtpType, "")
                    }
                }

                is ResendResetPasswordOtpFailed -> {
                    onResendOtpFailed(resendOtpResult.errorMessage)
                }

                is ResendResetPasswordOtpSuccess -> {
                    resendOtpResult.resetPasswordOtp.run {
                        emitCooldownEffect(remainingRetryTime, param.currentOtpType, passwordToken)
                    }
                }

                is ResendDeleteAccountOtpFailed -> {
                    onResendOtpFailed(resendOtpResult.errorMessage)
                }

                is ResendDeleteAccountOtpSuccess -> {
                    resendOtpResult.deleteAccountOtp.run {
                        emitCooldownEffect(remainingRetryTime, param.currentOtpType, "")
                    }
                }

                is ResendRefundOtpFailed -> {
                    // Refund and link failures read their text from message rather than
                    // errorMessage.
                    onResendOtpFailed(resendOtpResult.message)
                }

                is ResendRefundOtpSuccess -> {
                    // this result carries no retry time, so a fixed one is used
                    emitCooldownEffect(30, param.currentOtpType, "")
                }

                is ResendLinkGoPayOtpFailed -> {
                    onResendOtpFailed(resendOtpResult.message)
                }

                is ResendLinkGoPayOtpSuccess -> {
                    emitCooldownEffect(resendOtpResult.remainingRetryTime, param.currentOtpType, "")
                }
            }
        }
    }

    /**
     * Shared end of every success branch. It clears the loading state before sending the
     * navigation effect, so the screen has already left FULL_PAGE loading when the effect arrives.
     */
    private suspend fun FlowCollector<Action>.emitCooldownEffect(
        remainingRetryTime: Int,
        otpType: OtpType,
        token: String,
    ) {
        emit(Action.UpdateLoadingStatus(LoadingTarget.NONE))
        val effect = Effect.GoToVerificationOtpPage(
            remainingRetryTime = remainingRetryTime,
            otpType = otpType,
            token = token,
        )
        emit(Action.SetEffect(effect))
    }

    /**
     * Shared end of every failure branch, in the same order as emitCooldownEffect: loading is
     * reset to NONE, then a ShowErrorMessage effect carries the given text unchanged.
     */
    private suspend fun FlowCollector<Action>.onResendOtpFailed(
        errorMessage: String,
    ) {
        emit(Action.UpdateLoadingStatus(LoadingTarget.NONE))
        val effect = Effect.ShowErrorMessage(errorMessage = errorMessage)
        emit(Action.SetEffect(effect))
    }
}
