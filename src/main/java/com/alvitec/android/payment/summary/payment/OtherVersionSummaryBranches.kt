package com.alvitec.android.payment.summary.payment

// Left out of the build (README): the zakat branch of PaymentSummaryViewModel.zakatTypeSuccess for
// another version's donation detail, which carried a recurring ("Ratu") status (getRatuStatus,
// isExist, toParcel(isSuccess)); the tree's Donation holds none of it. The lines stand here unchanged.
import app.donation.status.Donation

/** The branch that stood at the top of `summary?.let { state -> ... }` in zakatTypeSuccess. */
internal fun PaymentSummaryViewModel.zakatTypeSuccessOtherBranch(state: Donation) {
            if (state.isRatuConfig()) {
                state.getRatuStatus()?.let { recurringData ->
                    if (recurringData.isExist()) {
                        sendEffect(SummaryEffect.GoToDonationStreak(state.toParcel(isSuccess = true)))
                        // Returning here keeps GoToMelteBex from also being sent after the
                        // streak effect.
                        return
                    }
                }
            }
}
