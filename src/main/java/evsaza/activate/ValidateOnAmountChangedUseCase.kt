/*
 * Validates a typed donation amount in two stages. First DonationValidator checks the amount
 * against the dynamic minimum, and its result is mapped to a validation state with a user-facing
 * message. Only a Valid result goes on to the wallet check, which compares the amount with a
 * loaded balance and picks the insufficient-balance message by screen mode. All text comes from
 * the shared EvsaZaResources.
 */
package evsaza.activate

import app.dalmerio.EvsaZaMode
import app.common.usecase.SuspendInvoker
import app.wallet3.BalanceState
import com.alvitec.android.evsaza.R
import donation3.DonationValidator
import inputamount.AmountValidationState
import app.schedule.ScheduleInterval

/**
 *  It returns [AmountValidationState]
 *
 *  Validate ,check purpose,  based on nominal and wallet balance data
 */
class ValidateOnAmountChangedUseCase(
    private val validateDonationNominal: DonationValidator,
    private val resources: EvsaZaResources
) : SuspendInvoker<ValidateOnAmountChangedUseCase.Param?, AmountValidationState>() {

    /**
     * requireNotNull throws IllegalArgumentException when the param is null, so callers must
     * always pass one.
     */
    override suspend fun execute(Param: Param?): AmountValidationState = with(requireNotNull(Param)) {
        validateAmount(this)
    }

    /**
     * If the balance is not loaded yet, the balance check is skipped.
     * An amount above the wallet balance gives an insufficient balance message for the current mode.
     */
    private suspend fun validateAmount(param: Param): AmountValidationState {
        // The minimum is passed as DynamicMinimum, so the validator compares the amount against
        // the param's own minimumDonation.
        val amountValidationResult = validateDonationNominal.execute(
            DonationValidator.Params(
                param.amount,
                DonationValidator.MinimumDonation.DynamicMinimum(param.minimumDonation)
            )
        )

        return when (amountValidationResult) {
            DonationValidator.DonationResult.AboveMaxDonation -> AmountValidationState.Invalid(
                resources.resourceProvider.getString(R.string.create_donation_max_donation_warning)
            )
            // All three below-minimum results share one message. It always formats 1000, whatever
            // minimumDonation the param holds.
            DonationValidator.DonationResult.BelowMinimum1K,
            DonationValidator.DonationResult.BelowMinimum10K,
            DonationValidator.DonationResult.BelowMinimumWithNotInThousands -> {
                AmountValidationState.Invalid(
                    resources.resourceProvider.format(
                        R.string.create_donation_minimum_donation,
                        resources.currencyFormatter.formatDate(0, 1000L)
                    )
                )
            }
            DonationValidator.DonationResult.Empty -> AmountValidationState.Empty
            DonationValidator.DonationResult.NotInThousands -> AmountValidationState.Invalid(
                resources.resourceProvider.getString(R.string.create_donation_nominal_donation_must_in_thousand)
            )
            // A Failed balance is treated like Loading and returns Empty, so neither shows a
            // balance message. The else branch returns Empty for any other BalanceState.
            DonationValidator.DonationResult.Valid -> {
                when(param.walletBalance){
                    BalanceState.Failed.INSTANCE,
                    BalanceState.Loading.INSTANCE -> {
                        AmountValidationState.Empty
                    }
                    is BalanceState.Success -> {
                        // The comparison is strict. With a balance of 50000, an amount of 50000 is
                        // Valid and 51000 is InsufficientBalance.
                        if (param.amount > param.walletBalance.balance) {
                            // CREATE and REACTIVATE share the inactive-alert message, while UPDATE
                            // gets the message about the balance being lower than the nominal.
                            when (param.mode) {
                                EvsaZaMode.CREATE,
                                EvsaZaMode.REACTIVATE -> {
                                    AmountValidationState.InsufficientBalance(
                                        resources.resourceProvider.getString(R.string.auto_donation_status_detail_inactive_alert_message)
                                    )
                                }
                                EvsaZaMode.UPDATE -> {
                                    AmountValidationState.InsufficientBalance(
                                        resources.resourceProvider.getString(R.string.auto_donation_update_balance_lower_than_nominal)
                                    )
                                }
                            }
                        } else {
                            AmountValidationState.Valid
                        }
                    }
                    else -> AmountValidationState.Empty
                }

            }
            // Unlike the fixed below-minimum message, this one uses the interval-specific template
            // with the param's minimum. For example, WEEKLY with a minimum of 5000 formats 5000
            // into the weekly text.
            DonationValidator.DonationResult.BelowDynamicMinimum -> AmountValidationState.Invalid(
                resources.getMinimumDonationText(
                    param.interval,
                    param.minimumDonation
                )
            )
        }
    }

    /**
     * walletBalance is read only once the amount passes validation. interval only selects the
     * dynamic-minimum text.
     */
    data class Param(
        val walletBalance: BalanceState,
        val interval: ScheduleInterval,
        val mode: EvsaZaMode,
        val amount: Long,
        val minimumDonation: Long
    )
}
