package com.alvitec.android.session.presentation.accountlocked

import analytics4.LoginType
import app.user.usecase.PaymentGateway
import com.alvitec.commonmodel.OtpType
import kotlinx.coroutines.withContext
import session.analytics.LockedAccountAnalytics

/**
 * Shows loading, logs the chosen unlock method, then either opens the forgot-password screen or
 * requests an OTP and turns the result into one effect. Each branch after the request sets
 * isLoading back to false.
 */
suspend fun ResetPasswordContinuation(
    viewModel: AccountLockedViewModel,
    flow: AccountLockedViewModel.ResetType
) {
    viewModel.updateState { copy(isLoading = true) }

    val loginType = when (flow) {
        AccountLockedViewModel.ResetType.EMAIL -> LoginType.OTP_EMAIL
        AccountLockedViewModel.ResetType.SMS -> LoginType.OTP_SMS
        AccountLockedViewModel.ResetType.WHATSAPP -> LoginType.OTP_WHATSAPP
        AccountLockedViewModel.ResetType.FORGOT_PASSWORD -> LoginType.FORGET_PASSWORD
    }
    // This is logged before the forgot-password early return, so it fires for all four flows.
    viewModel.analytics.invoke(
        LockedAccountAnalytics.LockedAccountEvent.UnlockAccountMethod(
            loginProvider = loginType
        )
    )

    val otpType = when (flow) {
        AccountLockedViewModel.ResetType.EMAIL -> OtpType.EMAIL
        AccountLockedViewModel.ResetType.SMS -> OtpType.SMS
        AccountLockedViewModel.ResetType.WHATSAPP -> OtpType.WHATSAPP
        AccountLockedViewModel.ResetType.FORGOT_PASSWORD -> {
            // The forgot-password flow has its own screen, so no OTP is requested here.
            viewModel.updateState { copy(isLoading = false) }
            viewModel.sendEffect(AccountLockedViewModel.Effect.NavigateToResetPassword)
            return
        }
    }

    // The OTP is requested on the view model's dispatcher for the locked username, through the
    // chosen channel.
    val username = viewModel.validUsername.value
    val result = withContext(viewModel.dispatcher) {
        viewModel.paymentGateway.resendOtp(username, otpType)
    }

    when (result) {
        // These results only clear loading. No effect is sent, so the user stays on this screen.
        PaymentGateway.ResetPasswordResult.Idle,
        PaymentGateway.ResetPasswordResult.Loading,
        PaymentGateway.ResetPasswordResult.Cancelled -> {
            viewModel.updateState { copy(isLoading = false) }
        }

        is PaymentGateway.ResetPasswordResult.Success -> {
            viewModel.updateState { copy(isLoading = false) }

            // The token, retry time and channel of the sent code travel to verification.
            viewModel.sendEffect(
                AccountLockedViewModel.Effect.NavigateToVerification(
                    username,
                    result.token,
                    result.remainingRetryTime,
                    result.otpType
                )
            )
        }

        is PaymentGateway.ResetPasswordResult.CreatePasswordRequired -> {
            viewModel.updateState { copy(isLoading = false) }

            viewModel.sendEffect(
                AccountLockedViewModel.Effect.NavigateToCreatePassword(
                    username = username,
                    token = result.token,
                )
            )
        }

        is PaymentGateway.ResetPasswordResult.Error -> {
            viewModel.updateState { copy(isLoading = false) }

            viewModel.sendEffect(AccountLockedViewModel.Effect.ShowMessage(result.message))
        }
    }
}
