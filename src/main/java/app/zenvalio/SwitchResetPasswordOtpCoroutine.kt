/*
 * Invoking builds ResetPasswordParams from the action's newOtpType and username, passed by name so
 * they cannot be swapped, and returns resetPassword.execute's result.
 */
package app.zenvalio

import app.user.usecase.PaymentGateway

class SwitchResetPasswordOtpCoroutine(
    private val handler: ZenvaLioActionHandler,
    private val action: ZenvaLioAction.SwitchResetPasswordOtp
) {
    suspend operator fun invoke() = handler.resetPassword.execute(
        PaymentGateway.ResetPasswordParams(
            otpType = action.newOtpType,
            username = action.username,
        )
    )
}
