/*
 * Runs the eligibility check with a null argument and sends the go-home effect when the result is
 * eligible or ineligible; any other result sends nothing.
 */
package com.alvitec.android.session.presentation.referral

import personalization.domain.CheckZakatEligibility

internal suspend fun ReferralResultErrorViewModel.navigateToHome() {
    when(eligibilityInvoker.executeSuspend(null)){
        is CheckZakatEligibility.EligibilityResult.Ineligible,
        is CheckZakatEligibility.EligibilityResult.Eligible -> {
            sendEffect(ReferralResultErrorViewModel.ReferralErrorSideEffect.GoToHome)
        }
        else -> {}
    }
}
