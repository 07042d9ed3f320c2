package donation.pickamount

import donation3.DonationValidator

internal suspend fun PickAmountViewModel.onAmountChanged(intent: OnAmountChangedIntent) {
    // The 1K minimum is used here, so a 10K-minimum result is treated the same as a 1K one.
    when(donationNominalValidator.execute(
        DonationValidator.Params(
            amount = intent.amount, minimumDonation = DonationValidator.MinimumDonation.Nominal1K
        )
    )) {
        DonationValidator.DonationResult.AboveMaxDonation -> {
            updateState {
                it.copy(
                    inputState = InputState.NominalAboveMaximumState,
                    isEnableButton = false
                )
            }
        }
        // Valid is the only result that enables the button.
        DonationValidator.DonationResult.Valid -> {
            updateState {
                it.copy(
                    inputState = InputState.NominalValidState,
                    isEnableButton = true
                )
            }
        }
        DonationValidator.DonationResult.Empty -> {
            updateState {
                it.copy(
                    inputState = InputState.NominalIsEmptyState,
                    isEnableButton = false
                )
            }
        }
        DonationValidator.DonationResult.BelowMinimum1K,
        DonationValidator.DonationResult.BelowMinimum10K -> {
            updateState {
                it.copy(
                    inputState = InputState.NominalBelowMinimumState,
                    isEnableButton = false
                )
            }
        }
        DonationValidator.DonationResult.NotInThousands -> {
            updateState {
                it.copy(
                    inputState = InputState.NominalNotInThousandState,
                    isEnableButton = false
                )
            }
        }
        // These two results return without an update, so the input state and button keep whatever
        // the previous input left.
        DonationValidator.DonationResult.BelowDynamicMinimum,
        DonationValidator.DonationResult.BelowMinimumWithNotInThousands -> return
    }
}
