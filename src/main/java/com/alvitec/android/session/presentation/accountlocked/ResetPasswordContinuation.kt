package com.alvitec.android.session.presentation.accountlocked

import analytics4.LoginType
import app.user.usecase.PaymentGateway
import com.alvitec.commonmodel.OtpType
import kotlinx.coroutines.withContext
import session.analytics.LockedAccountAnalytics

/**
 * Shows loading, logs the chosen unlock method, then either opens the forgot-password screen or
 * requests a reset and turns the result into one effect. Each branch after the request sets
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
    viewModel.analytics.handleEvent(
        LockedAccountAnalytics.LockedAccountEvent.UnlockAccountMethod(
            loginMethod = loginType
        )
    )

    val otpType = when (flow) {
        AccountLockedViewModel.ResetType.EMAIL -> OtpType.EMAIL
        AccountLockedViewModel.ResetType.SMS -> OtpType.SMS
        AccountLockedViewModel.ResetType.WHATSAPP -> OtpType.WHATSAPP
        AccountLockedViewModel.ResetType.FORGOT_PASSWORD -> {
            // The forgot-password flow has its own screen, so no OTP is requested here.
            viewModel.sendEffect(AccountLockedViewModel.Effect.NavigateToResetPassword)
            return
        }
    }

    // The reset runs on the view model's dispatcher. The account is identified by validUsername
    // only, and email is always null.
    val result = withContext(viewModel.dispatcher) {
        viewModel.paymentGateway.resetPassword(
            PaymentGateway.ResetPasswordParams(
                email = null,
                username = viewModel.validUsername.value
            )
        )
    }

    when (result) {
        // These results only clear loading. No effect is sent, so the user stays on this screen.
        PaymentGateway.ResetResult.Idle,
        PaymentGateway.ResetResult.Loading,
        PaymentGateway.ResetResult.Unknown -> {
            viewModel.updateState { copy(isLoading = false) }
        }

        is PaymentGateway.ResetResult.OtpSent -> {
            viewModel.updateState { copy(isLoading = false) }

            // otpType comes from the chosen flow and travels with the result's id and token to
            // verification.
            viewModel.sendEffect(
                AccountLockedViewModel.Effect.NavigateToVerification(
                    result.id,
                    otpType,
                    viewModel.validUsername.value,
                    result.token
                )
            )
        }

        is PaymentGateway.ResetResult.Registered -> {
            viewModel.updateState { copy(isLoading = false) }

            viewModel.sendEffect(
                AccountLockedViewModel.Effect.NavigateToCreatePassword(
                    username = viewModel.validUsername.value,
                    token = result.token,
                )
            )
        }

        is PaymentGateway.ResetResult.Error -> {
            viewModel.updateState { copy(isLoading = false) }

            viewModel.sendEffect(AccountLockedViewModel.Effect.ShowMessage(result.message))
        }
    }
}
