package donation.pickamount

import kotlinx.coroutines.withContext

private suspend fun PickAmountViewModel.viewCreated(
    intent: PickAmountIntent.ViewCreatedIntent
) {
    // State must be updated before the fetch, which reads the campaign id from
    // state.pickAmountParam.
    updateState {
        copy(
            displayState = DisplayState.LoadingDisplayState,
            pickAmountParam = intent.pickAmountParam
        )
    }

    val fetchPickAmount = withContext(ioDispatcher) {
        pickAmounts(
            PickAmountsParams(
                campaignId = state.pickAmountParam.campaign.id
            )
        )
    }

    checkInsuranceCampaign()

    // With no preset amounts the input field is forced visible, so an amount can still be entered.
    updateState {
        copy(
            displayState = DisplayState.ContentDisplayState,
            isShowInputField = if (fetchPickAmount.amounts.isEmpty()) true else fetchPickAmount.isShowInputField,
            amounts = fetchPickAmount.amounts.map {
                AmountItem(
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
    val lastAmount = lastDonationAmount.get(null).toLong()
    // Only a positive stored amount prefills the input; zero or less leaves it unset.
    if (lastAmount > 0) {
        sendEffect(
            PickAmountEffect.SetAmountEffect(lastAmount)
        )
    }
}
