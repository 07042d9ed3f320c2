/*
 * Checks a donation amount against a caller-supplied minimum and turns the validator's result into
 * a state for the amount input. execute formats the minimum first, passes the amount and that
 * minimum to DonationValidator, then maps the result. Valid stays valid, only the dynamic-minimum
 * and thousands results give a message, and every other result becomes Empty.
 */
package donation.paymentstreak

import app.common.resource.StringResources
import app.common.usecase.SuspendInvoker
import app.wallet3.BalanceState
import com.alvitec.android.donation.R
import donation3.DonationValidator
import donation3.DonationValidator.DonationResult
import donation3.DonationValidator.Params
import formatting.StringFormatter
import inputamount.AmountValidationState

class ValidateOnAmountChanged(
    private val validateDonationNominal: DonationValidator,
    private val resourceProvider: StringResources,
    private val currencyFormatter: StringFormatter
    ) : SuspendInvoker<ValidateOnAmountChanged.Param, AmountValidationState>() {

    data class Param(val walletBalanceState: BalanceState, val nominal: Long, val minimumDonation: Long)

    override suspend fun execute(param: Param?): AmountValidationState {
        /**
         * A null param throws IllegalArgumentException before any formatting or validation.
         */
        requireNotNull(param)

        /**
         * This is formatted once up front because two of the Invalid messages embed this text.
         */
        val formattedMinimumDonation = currencyFormatter.formatDate(0, param.minimumDonation)

        val dynamicMinimum = DonationValidator.MinimumDonation.DynamicMinimum(param.minimumDonation)
        /**
         * The when has no else branch, so it must cover every DonationResult case, and a new case
         * added to the result type stops this from compiling until it is mapped.
         */
        return when (validateDonationNominal.execute(Params(param.nominal, dynamicMinimum))) {
            DonationResult.Valid -> AmountValidationState.Valid
            DonationResult.Empty -> AmountValidationState.Empty
            DonationResult.BelowMinimum10K -> AmountValidationState.Empty
            DonationResult.BelowMinimum1K -> AmountValidationState.Empty
            DonationResult.AboveMaxDonation -> AmountValidationState.Empty
            DonationResult.BelowDynamicMinimum -> {
                AmountValidationState.Invalid(resourceProvider.format(R.string.payment_streak_recovery_minimal_donation, formattedMinimumDonation))
            }
            DonationResult.NotInThousands -> AmountValidationState.Invalid(resourceProvider.getString2(R.string.payment_streak_recovery_nominal_in_thousands))
            DonationResult.BelowMinimumWithNotInThousands -> AmountValidationState.Invalid(resourceProvider.format(R.string.payment_streak_recovery_nominal_below_with_in_thousands, formattedMinimumDonation))
        }
    }
}
