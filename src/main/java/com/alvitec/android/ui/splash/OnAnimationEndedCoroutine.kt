/*
 * Picks the splash screen's next screen once its animation ends. It waits for the pending
 * force-update check and, only when no update is required, reads the personalization status to
 * choose home, onboarding or a further personalization check, each sent to the view model as an
 * effect.
 */
package com.alvitec.android.ui.splash

import androidx.lifecycle.viewModelScope
import app.content.models.PersonalizationStatus
import kotlinx.coroutines.launch
import user.usecase.ForceUpdateCheckUseCase

class OnAnimationEndedCoroutine(
    private val viewModel: SplashViewModel,
    private val navigateHome: Boolean
) {

    suspend fun run() {
        // Suspends until the deferred force-update check completes.
        when (viewModel.shouldDoForceUpdateResult.await()) {
            ForceUpdateCheckUseCase.ForceUpdateResult.Required -> {
                viewModel.sendEffect(SplashViewModel.Effect.ShowForceUpdate)
            }
            ForceUpdateCheckUseCase.ForceUpdateResult.NotRequired -> {
                when (viewModel.initialPage.execute()) {
                    PersonalizationStatus.Completed -> {
                        if (navigateHome) {
                            viewModel.sendEffect(SplashViewModel.Effect.ShowHome)
                        } else {
                            // Launched separately in viewModelScope, so run() returns without
                            // waiting for the personalization check.
                            viewModel.viewModelScope.launch {
                                PersonalizationPageCoroutine(viewModel).run()
                            }
                        }
                    }
                    PersonalizationStatus.NotCompleted -> {
                        viewModel.sendEffect(SplashViewModel.Effect.ShowOnBoarding)
                    }
                }
            }
        }
    }
}
