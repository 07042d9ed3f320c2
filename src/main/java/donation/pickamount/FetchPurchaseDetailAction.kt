/*
 * Fetches the pending purchase for the campaign in the screen parameters. On data, it stores a
 * display model built from the campaign image and the formatted amount. Empty and error results
 * leave the state unchanged.
 */
package donation.pickamount

import app.insurance.mapper.toDisplayPurchasePending
import app.network.result.ApiState
import insurance.usecase.membership.PurchasePendingUseCase

internal suspend fun PickAmountViewModel.fetchPurchaseDetail() {
    when (val result = getPurchasePending.executeInContext(
        PurchasePendingUseCase.Params(state.pickAmountParam.campaign.id)
    )) {
        is ApiState.SuccessState.DataState -> {
            updateState {
                // The raw amount goes to formatDate with 0 as the first argument, and the result
                // becomes the display text.
                val purchasePending = result.data.amount
                copy(
                    displayPurchasePending = result.data.toDisplayPurchasePending(
                        state.pickAmountParam.campaign.imageUrl,
                        currencyFormatter.formatDate(0, purchasePending)
                    )
                )
            }
        }
        is ApiState.SuccessState.EmptyState -> Unit
        is ApiState.ErrorState -> Unit
    }
}
