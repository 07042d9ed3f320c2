/*
 * Resends an OTP by disabling verify, hiding any error and tracking the flow, then mapping the
 * flow to its resend request. It runs the resend use case and relays the stream of actions as view
 * effects or loadingType updates until the stream ends.
 */
package com.alvitec.android.session.presentation.verification

import app.auth.interactor.ResendOtp
import app.zenvalio.ResendOtpUseCase
import com.alvitec.android.session.api.model.VerificationOtpFlow
import com.alvitec.commonmodel.OtpType
import session.analytics.TrackVerifyOtpInteraction

class VerificationResendOtpLambda(
  private val viewModel: VerificationOtpViewModel,
  private val flow: VerificationOtpFlow,
  private val destination: String,
  private val extra: String,
  private val otpType: OtpType,
) {
  suspend fun invoke() {
    // Verify is disabled and the error hidden before any request is built or sent.
    viewModel.updateState(VerificationClearResendStateFn)
    viewModel.sendEffect(VerificationOtpViewModel.Effect.HideErrorMessage)
    viewModel.trackVerifyOtpInteraction.track(TrackVerifyOtpInteraction.Event.Flow(flow))
    // Used as a value, this when must cover every flow, so each new flow needs a branch here to
    // compile.
    val verificationOtpHandler =
      when (flow) {
        VerificationOtpFlow.LOGIN_OTP -> {
          // Login, register, reset-password and phone-update flows send the destination as
          // username and ignore extra.
          ResendOtp.ResendOtpRequest.LoginOtp(username = destination)
        }

        VerificationOtpFlow.REGISTER_OTP -> {
          ResendOtp.ResendOtpRequest.RegisterOtp(username = destination)
        }

        VerificationOtpFlow.RESET_PASSWORD_OTP -> {
          ResendOtp.ResendOtpRequest.ResetPasswordOtp(username = destination)
        }

        VerificationOtpFlow.UPDATE_PHONE_NUMBER -> {
          ResendOtp.ResendOtpRequest.UpdateAccountOtp(username = destination)
        }

        // Referral is the only branch that reads extra, as the referral code, and it targets the
        // OTP type's target value instead of a username.
        VerificationOtpFlow.REFERRAL_OTP -> {
          ResendOtp.ResendOtpRequest.ResendReferralOtp(
            referralCode = extra,
            otpTarget = otpType.targetValue(),
          )
        }

        // The last three flows pass the OTP type itself as the target and use neither destination
        // nor extra.
        VerificationOtpFlow.DELETE_ACCOUNT -> {
          ResendOtp.ResendOtpRequest.DeleteAccountOtp(otpTarget = otpType)
        }

        VerificationOtpFlow.GOPAY_OTP -> {
          ResendOtp.ResendOtpRequest.ResendLinkGoPayOtp(otpTarget = otpType)
        }

        VerificationOtpFlow.WALLET_REFUND_OTP -> {
          ResendOtp.ResendOtpRequest.ResendWalletRefundOtp(otpTarget = otpType)
        }
      }
    val useCase =
      viewModel.resendOtp.execute(
        param =
          ResendOtpUseCase.Param(
            otpParam = verificationOtpHandler,
            otpType = otpType,
          ),
      )
    // collect suspends invoke until the stream completes, so the caller waits for the whole
    // resend.
    useCase.collect { action ->
      when (action) {
        is ResendOtpUseCase.Action.SetEffect -> {
          viewModel.sendEffect(action.effect)
        }
        is ResendOtpUseCase.Action.UpdateLoadingStatus -> {
          viewModel.updateState {
            it.copy(loadingType = action.loadingType)
          }
        }
      }
    }
  }
}
