/*
 * Invoking wraps the action's newOtpType and username, in that order, into RequestOtpParams for
 * the handler's loginWithOtp.executeCatching, returning its result.
 */
package app.zenvalio

import app.auth.interactor.RequestOtpInteractor

class SwitchLoginOtpCoroutine(
    private val action: ZenvaLioAction.SwitchLoginOtp,
    private val handler: ZenvaLioActionHandler
) {
    suspend operator fun invoke() = handler.loginWithOtp.executeCatching(
        RequestOtpInteractor.RequestOtpParams(action.newOtpType, action.username)
    )
}
