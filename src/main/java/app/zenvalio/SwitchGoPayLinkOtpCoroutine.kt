/*
 * Invoking forwards the verify-OTP params unchanged to the handler's sendGoPayOtp.execute and
 * returns its result.
 */
package app.zenvalio

import di.factories.VerifyOtp

class SwitchGoPayLinkOtpCoroutine(
    private val handler: ZenvaLioActionHandler,
    private val action: VerifyOtp.VerifyOtpParams
) {
    suspend operator fun invoke() = handler.sendGoPayOtp.execute(action)
}
