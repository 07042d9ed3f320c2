package donation.pickamount

import app.insurance.mapper.PurchasePendingMapper
import app.network.result.ApiState
import insurance.usecase.membership.PurchasePendingUseCase

internal suspend fun PickAmountViewModel.fetchPurchaseDetail() {
    when (val result = purchasePending.executeInContext(
        PurchasePendingUseCase.Params(state.pickAmountParam.campaign.id)
    )) {
        is ApiState.SuccessState.DataState -> {
            // Only a data result changes state; empty and error responses keep the previous
            // displayPurchasePending.
            updateState {
                // The pending amount is formatted into the label passed to the mapper.
                val purchasePending = result.data.amount
                it.copy(
                    displayPurchasePending = PurchasePendingMapper.toDisplayPurchasePending(
                        result.data,
                        state.pickAmountParam.campaign.campaignName,
                        currencyFormatter.format(0, purchasePending)
                    )
                )
            }
        }
        is ApiState.SuccessState.EmptyState -> Unit
        is ApiState.ErrorState -> Unit
    }
}
