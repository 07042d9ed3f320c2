/*
 * Maps a payment method kind to a feature flag name, fetches the payment method list for that
 * flag, and returns the ids of entries that are not disabled. Both an error and an empty result
 * yield an empty list, so callers never see a failure from the fetch.
 */
package wallet.elmelin

import app.common.usecase.SuspendUseCase
import app.model.RegularPaymentMethod
import app.network.result.ApiState
import di.factories.GetFlags
import app.refund.PaymentMethodKind

class GetPaymentMethodIds(
    private val getPaymentMethodList: GetFlags
) : SuspendUseCase<PaymentMethodKind, List<Int>>() {
    override suspend fun execute(params: PaymentMethodKind?): List<Int> {
        return getEnabledPaymentMethodIds(params)
    }

    suspend fun getEnabledPaymentMethodIds(kind: PaymentMethodKind?): List<Int> {
        // A null kind throws IllegalArgumentException before any fetch.
        val topUpDisabledFlagName = when(requireNotNull(kind)) {
            PaymentMethodKind.GOPAY -> "auto-topup-gopay-android"
            PaymentMethodKind.DIRECT_DEBIT -> "auto-topup-direct-debit-android"
        }

        return when(val list = getPaymentMethodList.build(GetFlags.Params(topUpDisabledFlagName))) {
            is ApiState.ErrorState -> emptyList()
            is ApiState.SuccessState.DataState<List<RegularPaymentMethod>> -> {
                // Example: methods with ids 3 (enabled) and 7 (disabled) give [3].
                list.data.filter { !it.isDisabled }.map { it.id.toInt() }
            }
            is ApiState.SuccessState.EmptyState -> emptyList()
        }
    }
}
