/*
 * Handles the pick-amount view-created intent: it shows Loading, fetches the campaign's amounts on
 * ioDispatcher, calls checkInsuranceCampaign, then shows Content with mapped amount items. Last,
 * it reads the stored last donation amount and emits SetAmount when that amount is positive.
 */
package donation.pickamount

import donation3.GetPickAmounts
import kotlinx.coroutines.withContext

internal suspend fun PickAmountViewModel.viewCreated(
    intent: PickAmountViewModel.PickAmountIntent.ViewCreated
) {
    updateState {
        copy(
            displayState = PickAmountViewModel.State.DisplayState.Loading,
            pickAmountParam = intent.pickAmountParam
        )
    }

    val fetchPickAmount = withContext(ioDispatcher) {
        getPickAmounts.execute(
            GetPickAmounts.Params(
                campaignId = state.pickAmountParam.campaign.id
            )
        )
    }

    checkInsuranceCampaign()

    updateState {
        // An empty amount list forces the input field on, even if the fetched flag is false.
        copy(
            displayState = PickAmountViewModel.State.DisplayState.Content,
            isShowInputField = if (fetchPickAmount.amounts.isEmpty()) true else fetchPickAmount.isShowInputField,
            amounts = fetchPickAmount.amounts.map {
                PickAmountItemViewModel(
                    campaignType = state.pickAmountParam.campaign.type,
                    amount = it.amount,
                    formattedAmount = it.formattedAmount,
                    imageUrl = it.iconUrl,
                    amountLabel = it.label
                )
            }
        )
    }

    // Set amount to last stored amount
    val lastAmount = (getLastDonationAmount.execute(null) as Long)
    // A stored amount of zero or less sends no effect.
    if (lastAmount > 0) {
        sendEffect(
            PickAmountViewModel.PickAmountEffect.SetAmount(lastAmount)
        )
    }
}
