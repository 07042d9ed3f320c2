/*
 * Runs the view model's eligibility check and sends the home effect once it finishes, whether the
 * result is eligible or ineligible.
 */
package com.alvitec.android.ui.splash

import personalization.domain.CheckZakatEligibility

class PersonalizationPageCoroutine(private val viewModel: SplashViewModel) {

    suspend fun run() {
        when (viewModel.personalizationState.execute()) {
            is CheckZakatEligibility.EligibilityResult.Ineligible,
            CheckZakatEligibility.EligibilityResult.Eligible -> {
                viewModel.sendEffect(SplashViewModel.Effect.ShowHome)
            }
        }
    }
}
