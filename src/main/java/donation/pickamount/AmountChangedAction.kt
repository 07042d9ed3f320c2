/*
 * Validates a typed donation amount against a 1K minimum and maps the validator's result to an
 * input state and a continue-button flag. Only a Valid result enables the button. Each handled
 * result sets both fields together in one updateState copy.
 */
package donation.pickamount

import donation3.DonationValidator

internal suspend fun PickAmountViewModel.onAmountChanged(intent: PickAmountViewModel.PickAmountIntent.OnAmountChanged) {
    when(validateDonationNominal.execute(
        DonationValidator.Params(
            nominal = intent.amount, minimumDonation = DonationValidator.MinimumDonation.Nominal1K
        )
    )) {
        DonationValidator.DonationResult.AboveMaxDonation -> {
            updateState {
                copy(
                    inputState = PickAmountViewModel.State.InputState.NominalAboveMaximum,
                    isEnableButton = false
                )
            }
        }
        DonationValidator.DonationResult.Valid -> {
            updateState {
                copy(
                    inputState = PickAmountViewModel.State.InputState.NominalValid,
                    isEnableButton = true
                )
            }
        }
        DonationValidator.DonationResult.Empty -> {
            updateState {
                copy(
                    inputState = PickAmountViewModel.State.InputState.NominalIsEmpty,
                    isEnableButton = false
                )
            }
        }
        // Both below-minimum results share a single input state, so the screen does not tell the
        // two minimums apart.
        DonationValidator.DonationResult.BelowMinimum1K,
        DonationValidator.DonationResult.BelowMinimum10K -> {
            updateState {
                copy(
                    inputState = PickAmountViewModel.State.InputState.NominalBelowMinimum,
                    isEnableButton = false
                )
            }
        }
        DonationValidator.DonationResult.NotInThousands -> {
            updateState {
                copy(
                    inputState = PickAmountViewModel.State.InputState.NominalIsNotInThousand,
                    isEnableButton = false
                )
            }
        }
        // These two results return without calling updateState, so the previous input state and
        // button flag stay as they were.
        DonationValidator.DonationResult.BelowDynamicMinimum,
        DonationValidator.DonationResult.BelowMinimumWithNotInThousands -> return
    }
}
