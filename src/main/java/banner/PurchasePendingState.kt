/*
 * Either hides the banner or shows it with its purchase data.
 */
package banner

import com.alvitec.commonmodel.insurance.DisplayPurchasePending

sealed interface PurchasePendingState {
    data object Hide : PurchasePendingState
    data class Show(val displayPurchasePending: DisplayPurchasePending) : PurchasePendingState
}
