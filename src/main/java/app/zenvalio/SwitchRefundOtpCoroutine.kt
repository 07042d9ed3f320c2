/*
 * Invoking returns the handler's refundRepository.getOtpStatus result for the action's newOtpType.
 */
package app.zenvalio

class SwitchRefundOtpCoroutine(
    private val handler: ZenvaLioActionHandler,
    private val action: ZenvaLioAction.SwitchRefundOtp
) {
    suspend operator fun invoke() = handler.refundRepository.getOtpStatus(action.newOtpType)
}
