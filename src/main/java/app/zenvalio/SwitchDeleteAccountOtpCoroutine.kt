/*
 * Invoking passes the action's newOtpType to the handler's deleteAccountOtp.executeCatching and
 * returns that call's result.
 */
package app.zenvalio

class SwitchDeleteAccountOtpCoroutine(
    private val handler: ZenvaLioActionHandler,
    private val action: ZenvaLioAction.SwitchDeleteAccountOtp
) {
    suspend operator fun invoke() =
        handler.deleteAccountOtp.executeCatching(action.newOtpType)
}
