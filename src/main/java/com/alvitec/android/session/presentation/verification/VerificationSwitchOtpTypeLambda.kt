/*
 * Runs the switch-OTP use case with the given action and relays each emitted item, sending effects
 * to the view and replacing loadingType in state.
 */
package com.alvitec.android.session.presentation.verification

import app.zenvalio.ZenvaLioActionHandler

class VerificationSwitchOtpTypeLambda(
  private val viewModel: VerificationOtpViewModel,
  private val action: ZenvaLioActionHandler.ZenvaLioAction,
) {
  suspend fun invoke() {
    val useCase = viewModel.switchOtp.execute(action)
    // The lambda parameter shadows the action field.
    useCase.collect { action ->
      when (action) {
        is ZenvaLioActionHandler.ZenvaLioEffect.SetEffect -> {
          viewModel.sendEffect(action.effect)
        }
        is ZenvaLioActionHandler.ZenvaLioEffect.UpdateLoadingStatus -> {
          viewModel.updateState {
            it.copy(loadingType = action.loadingType)
          }
        }
      }
    }
  }
}
