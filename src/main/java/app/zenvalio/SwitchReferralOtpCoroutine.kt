/*
 * Invoking passes the referral params unchanged to the handler's getReferralOtp.executeInContext
 * and returns that call's result.
 */
package app.zenvalio

import user.referral.SendOtpUseCase

class SwitchReferralOtpCoroutine(
    private val handler: ZenvaLioActionHandler,
    private val action: SendOtpUseCase.Params
) {
    suspend operator fun invoke() = handler.getReferralOtp.executeInContext(action)
}
