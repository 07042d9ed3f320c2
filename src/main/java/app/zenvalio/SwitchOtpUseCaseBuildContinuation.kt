/*
 * Runs one OTP switch action as the body of a flow. It first puts the screen into full-page
 * loading, then passes the same collector and action to the SwitchOtpUseCase handler that matches
 * the action's subtype.
 */
package app.zenvalio

import app.zenvalio.SwitchOtpUseCase.ZenvaLioAction
import app.zenvalio.SwitchOtpUseCase.ZenvaLioEffect
import app.session.verification.LoadingTarget
import kotlinx.coroutines.flow.FlowCollector

internal class SwitchOtpUseCaseBuildContinuation(
    private val param: ZenvaLioAction,
    private val useCase: SwitchOtpUseCase,
) {
    /**
     * Called with a flow's collector. Anything the chosen handler emits arrives after the
     * FULL_PAGE action on that same collector.
     */
    suspend operator fun invoke(collector: FlowCollector<ZenvaLioEffect>) {
        collector.emit(ZenvaLioEffect.UpdateLoadingStatus(LoadingTarget.FULL_PAGE))
        // Dispatch depends on the runtime subtype of param, and each handler receives the narrowed
        // subtype.
        when (param) {
            is ZenvaLioAction.SwitchLoginOtp -> useCase.handleLoginZenvaLio(collector, param)
            is ZenvaLioAction.SwitchReferralOtp -> useCase.handleReferralZenvaLio(
                collector,
                param,
            )

            is ZenvaLioAction.SwitchRegisterOtp -> useCase.handleRegisterZenvaLio(
                collector,
                param,
            )

            is ZenvaLioAction.SwitchDeleteAccountOtp -> useCase.handleDeleteAccountZenvaLio(
                collector,
                param,
            )

            is ZenvaLioAction.SwitchGoPayLinkOtp -> useCase.handleGoPayLinkZenvaLio(
                collector,
                param,
            )

            is ZenvaLioAction.SwitchRefundOtp -> useCase.handleRefundZenvaLio(collector, param)
            is ZenvaLioAction.SwitchResetPasswordOtp -> useCase.handleResetPasswordZenvaLio(
                collector,
                param,
            )
        }
    }
}
