/*
 * Turns a request to switch the OTP delivery method for one of seven flows into a cold Flow of UI
 * effects. execute picks a branch by the action's subtype and runs that flow's backend call on the
 * injected IO dispatcher. It then emits one SetEffect that either navigates to the verification
 * page or shows an error message. Every branch except SwitchGoPayLinkOtp first emits a CENTER
 * loading state, and every branch emits NONE before its final effect. Each backend result family
 * is mapped separately: ApiState data, error and empty states, a Result success or failure, the
 * refund outcome objects, and the reset-password result variants.
 */
package app.zenvalio

import app.auth.interactor.RegisterInteractor
import app.auth.interactor.RequestOtpInteractor
import app.auth.interactor.ResendOtpInteractor
import app.common.resource.StringResources
import app.common.usecase.SuspendInvoker
import app.model.Result
import app.network.result.ApiState
import app.otp.repository.OtpRepository
import app.refund.ResendRefundOtpFailed
import app.refund.ResendRefundOtpSuccess
import app.session.verification.LoadingTarget
import app.session.verification.LoadingTarget.CENTER
import app.session.verification.LoadingTarget.NONE
import app.user.usecase.PaymentGateway
import app.user.usecase.PaymentGateway.ResetPasswordResult
import auth.toDeliveryChannel
import com.alvitec.android.commonandroid.R
import com.alvitec.android.session.presentation.verification.VerificationViewModel.Effect
import com.alvitec.commonmodel.OtpType
import di.factories.VerifyOtp
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import user.referral.SendOtpUseCase

/**
 * Handler for actual otp switch behaviour, implement acting functions
 */
class ZenvaLioActionHandler(
    private val resourceProvider: StringResources,
    private val loginWithOtp: RequestOtpInteractor,
    private val registerDraft: RegisterInteractor,
    private val getReferralOtp: SendOtpUseCase,
    private val deleteAccountOtp: ResendOtpInteractor,
    private val sendGoPayOtp: VerifyOtp,
    private val ioDispatcher: CoroutineDispatcher,
    private val refundRepository: OtpRepository,
    private val resetPassword: PaymentGateway
) : SuspendInvoker<ZenvaLioActionHandler.ZenvaLioAction, Flow<ZenvaLioActionHandler.ZenvaLioEffect>>() {

    /**
     * Each subtype names one flow whose OTP should be sent again through newOtpType. It carries
     * only the fields that flow's backend call needs, so the delete-account, link and refund
     * actions hold the type alone.
     */
    sealed interface ZenvaLioAction {
        /**
         * Login flow: execute wraps username and the new type into RequestOtpParams.
         */
        data class SwitchLoginOtp(
            val username: String,
            val newOtpType: OtpType
        ) : ZenvaLioAction

        /**
         * Registration flow: fullName travels with username because RegisterParams needs both,
         * along with the raw value of the OTP type.
         */
        data class SwitchRegisterOtp(
            val username: String,
            val fullName: String,
            val newOtpType: OtpType
        ) : ZenvaLioAction

        /**
         * Referral flow, keyed by phone number rather than username.
         */
        data class SwitchReferralOtp(
            val phoneNumber: String,
            val newOtpType: OtpType
        ) : ZenvaLioAction

        data class SwitchDeleteAccountOtp(
            val newOtpType: OtpType
        ) : ZenvaLioAction

        data class SwitchGoPayLinkOtp(
            val newOtpType: OtpType
        ) : ZenvaLioAction

        data class SwitchRefundOtp(
            val newOtpType: OtpType
        ) : ZenvaLioAction

        /**
         * Reset-password flow: username is passed with the new type to PaymentGateway.resendOtp.
         */
        data class SwitchResetPasswordOtp(
            val newOtpType: OtpType,
            val username: String,
        ) : ZenvaLioAction
    }

    /**
     * Output of execute: UpdateLoadingStatus drives the loading indicator, and SetEffect forwards
     * a verification-screen Effect.
     */
    sealed interface ZenvaLioEffect {
        /**
         * CENTER and NONE are the only LoadingTarget values emitted by this handler.
         */
        data class UpdateLoadingStatus(val loadingType: LoadingTarget) : ZenvaLioEffect
        data class SetEffect(val effect: Effect) : ZenvaLioEffect
    }

    /**
     * A null param throws IllegalArgumentException at call time, before any flow is built. The
     * returned flow is cold, so the backend call runs only when it is collected, and it runs again
     * on every new collection.
     */
    override suspend fun execute(param: ZenvaLioAction?): Flow<ZenvaLioEffect> {
        requireNotNull(param)
        return flow {
            // This when is exhaustive over the sealed action type, so adding a subtype forces a
            // new branch here.
            when (param) {

                is ZenvaLioAction.SwitchLoginOtp -> {
                    // Loading is switched on before the call and off right after it, so the
                    // indicator is already hidden when the navigation or error effect arrives.
                    emit(ZenvaLioEffect.UpdateLoadingStatus(CENTER))
                    // Only the network call moves to ioDispatcher. The emits stay outside
                    // withContext because a flow builder must emit in the collector's context, and
                    // emitting from another dispatcher would throw.
                    val otpResult = withContext(ioDispatcher) {
                        val credential = RequestOtpInteractor.RequestOtpParams(param.username, param.newOtpType)
                        loginWithOtp.executeCatching(credential)
                    }
                    emit(ZenvaLioEffect.UpdateLoadingStatus(NONE))
                    // Success with data navigates using the response's loginToken, an error shows
                    // the server message, and an empty success shows the default empty-response
                    // string.
                    when (otpResult) {
                        is ApiState.SuccessState.DataState -> {
                            emitEffect(
                                Effect.GoToVerificationOtpPage(
                                    remainingRetryTime = otpResult.data.remainingRetryTime,
                                    otpType = param.newOtpType,
                                    token = otpResult.data.loginToken
                                )
                            )
                        }
                        is ApiState.ErrorState -> {
                            emitEffect(Effect.ShowErrorMessage(otpResult.errorMessage))
                        }
                        is ApiState.SuccessState.EmptyState -> {
                            emitEffect(
                                Effect.ShowErrorMessage(
                                    resourceProvider.getString(
                                        R.string.default_empty_response_message
                                    )
                                )
                            )
                        }
                    }
                }

                is ZenvaLioAction.SwitchDeleteAccountOtp -> {
                    emit(ZenvaLioEffect.UpdateLoadingStatus(CENTER))
                    // The delete-account OTP is resent through the new channel.
                    val otpResult = withContext(ioDispatcher) { deleteAccountOtp.executeCatching(param.newOtpType) }
                    emit(ZenvaLioEffect.UpdateLoadingStatus(NONE))
                    when (otpResult) {
                        is ApiState.SuccessState.DataState -> {
                            // Unlike login and register, the token here is an empty string rather
                            // than a value from the result.
                            emitEffect(
                                Effect.GoToVerificationOtpPage(
                                    remainingRetryTime = otpResult.data.remainingRetryTime,
                                    otpType = param.newOtpType,
                                    token = ""
                                )
                            )
                        }
                        is ApiState.ErrorState -> {
                            emitEffect(Effect.ShowErrorMessage(otpResult.errorMessage))
                        }
                        is ApiState.SuccessState.EmptyState -> {
                            emitEffect(
                                Effect.ShowErrorMessage(
                                    resourceProvider.getString(
                                        R.string.default_empty_response_message
                                    )
                                )
                            )
                        }
                    }
                }

                is ZenvaLioAction.SwitchReferralOtp -> {
                    emit(ZenvaLioEffect.UpdateLoadingStatus(CENTER))
                    // The OTP type is sent as its raw value, not the enum itself.
                    val params = SendOtpUseCase.Params(
                        phoneNumber = param.phoneNumber,
                        otpType = param.newOtpType.value
                    )

                    // This call uses executeInContext instead of the executeCatching used by the
                    // other ApiState flows.
                    val otpResult = withContext(ioDispatcher) { getReferralOtp.executeInContext(params) }

                    emit(ZenvaLioEffect.UpdateLoadingStatus(NONE))
                    when (otpResult) {
                        is ApiState.ErrorState -> {
                            emitEffect(Effect.ShowErrorMessage(otpResult.errorMessage))
                        }
                        is ApiState.SuccessState.EmptyState -> {
                            emitEffect(
                                Effect.ShowErrorMessage(resourceProvider.getString(R.string.default_empty_response_message))
                            )
                        }
                        is ApiState.SuccessState.DataState -> {
                            // The response's timeInSeconds fills remainingRetryTime on the
                            // verification page.
                            emitEffect(
                                Effect.GoToVerificationOtpPage(
                                    remainingRetryTime = otpResult.data.timeInSeconds,
                                    otpType = param.newOtpType,
                                    token = ""
                                )
                            )
                        }
                    }
                }

                is ZenvaLioAction.SwitchRegisterOtp -> {
                    emit(ZenvaLioEffect.UpdateLoadingStatus(CENTER))
                    // Registration is submitted again with the new OTP type, and the response's
                    // registerToken becomes the verification token.
                    val params = RegisterInteractor.RegisterParams(
                        username = param.username,
                        fullName = param.fullName,
                        otpType = param.newOtpType.value
                    )
                    val otpResult =
                        withContext(ioDispatcher) { registerDraft.executeCatching(params) }
                    emit(ZenvaLioEffect.UpdateLoadingStatus(NONE))
                    when (otpResult) {
                        is ApiState.SuccessState.DataState -> {
                            emitEffect(
                                Effect.GoToVerificationOtpPage(
                                    remainingRetryTime = otpResult.data.remainingRetryTime,
                                    otpType = param.newOtpType,
                                    token = otpResult.data.registerToken
                                )
                            )
                        }
                        is ApiState.ErrorState -> {
                            emitEffect(Effect.ShowErrorMessage(otpResult.errorMessage))
                        }
                        is ApiState.SuccessState.EmptyState -> {
                            emitEffect(
                                Effect.ShowErrorMessage(
                                    resourceProvider.getString(
                                        R.string.default_empty_response_message
                                    )
                                )
                            )
                        }
                    }
                }

                is ZenvaLioAction.SwitchGoPayLinkOtp -> {
                    // toDeliveryChannel returns null for an OTP type this flow cannot map to a
                    // channel, and that case skips the network call entirely.
                    val deliveryChannel = param.newOtpType.toDeliveryChannel()

                    if (deliveryChannel != null) {
                        val sendOtpParams = VerifyOtp.Params(deliveryChannel)
                        // The result is cast to a typed Result so that Success exposes
                        // data.remainingRetryTime for the when below.
                        val otpResult =
                            withContext(ioDispatcher) { sendGoPayOtp.execute(sendOtpParams) } as Result<gopay.otp.GoPaySendOtp>
                        // Only NONE is emitted in this branch; no CENTER loading state precedes
                        // the call.
                        emit(ZenvaLioEffect.UpdateLoadingStatus(NONE))
                        // Failure shows its message, and Success navigates with an empty token.
                        when (otpResult) {
                            is Result.Failure -> {
                                emitEffect(Effect.ShowErrorMessage(otpResult.message))
                            }
                            is Result.Success -> {
                                emitEffect(
                                    Effect.GoToVerificationOtpPage(
                                        remainingRetryTime = otpResult.data.remainingRetryTime,
                                        otpType = param.newOtpType,
                                        token = ""
                                    )
                                )
                            }
                        }
                    } else {
                        // Without a channel, the loading state is cleared and a fixed error
                        // message naming the type's displayName is shown instead.
                        emit(ZenvaLioEffect.UpdateLoadingStatus(NONE))
                        emitEffect(
                            Effect.ShowErrorMessage(
                                "OTP melalui ${param.newOtpType.displayName} tidak didukung!"
                            )
                        )
                    }
                }

                is ZenvaLioAction.SwitchRefundOtp -> {
                    emit(ZenvaLioEffect.UpdateLoadingStatus(CENTER))
                    // getOtpStatus returns an outcome object rather than an ApiState, so the
                    // matching below differs from the other flows.
                    val otpResult = withContext(ioDispatcher) {
                        refundRepository.getOtpStatus(param.newOtpType)
                    }
                    emit(ZenvaLioEffect.UpdateLoadingStatus(NONE))
                    when (otpResult) {
                        // Success is matched by equality with the single INSTANCE value, while
                        // failure is matched by type to reach its errorMessage. The navigation
                        // passes a fixed 30 and an empty token, using no data from the result. It
                        // emits SetEffect directly, which is exactly what emitEffect would do.
                        ResendRefundOtpSuccess.INSTANCE -> {
                            emit(
                                ZenvaLioEffect.SetEffect(
                                    Effect.GoToVerificationOtpPage(
                                        30,
                                        param.newOtpType,
                                        "",
                                    )
                                )
                            )
                        }
                        is ResendRefundOtpFailed -> {
                            emitEffect(Effect.ShowErrorMessage(otpResult.errorMessage))
                        }
                    }
                }

                is ZenvaLioAction.SwitchResetPasswordOtp -> {
                    emit(ZenvaLioEffect.UpdateLoadingStatus(CENTER))
                    val otpResult = withContext(ioDispatcher) {
                        resetPassword.resendOtp(
                            param.username,
                            param.newOtpType,
                        )
                    }
                    emit(ZenvaLioEffect.UpdateLoadingStatus(NONE))
                    // Success builds the verification page entirely from the result, including its
                    // otpType, which is taken from the result rather than from param.newOtpType.
                    when (otpResult) {
                        is ResetPasswordResult.Error -> {
                            emitEffect(Effect.ShowErrorMessage(otpResult.message))
                        }
                        is ResetPasswordResult.Success -> {
                            emitEffect(
                                Effect.GoToVerificationOtpPage(
                                    otpResult.remainingRetryTime,
                                    otpResult.otpType,
                                    otpResult.token,
                                )
                            )
                        }
                        // Idle, Loading, Cancelled and CreatePasswordRequired carry nothing usable
                        // for navigation, so all four fall back to the default empty-response
                        // message.
                        ResetPasswordResult.Idle,
                        ResetPasswordResult.Loading,
                        ResetPasswordResult.Cancelled,
                        is ResetPasswordResult.CreatePasswordRequired -> {
                            emitEffect(
                                Effect.ShowErrorMessage(
                                    resourceProvider.getString(R.string.default_empty_response_message)
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Defined as an extension on the flow's collector so branches can emit a verification Effect
     * without wrapping it in SetEffect themselves. It can only be called from inside the flow
     * builder, where that collector is the receiver.
     */
    private suspend fun FlowCollector<ZenvaLioEffect>.emitEffect(effect: Effect) {
        emit(ZenvaLioEffect.SetEffect(effect))
    }
}
