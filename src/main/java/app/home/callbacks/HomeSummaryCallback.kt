/*
 * When the dismiss callback fires, asks the feature's dialog manager to show HOME payment details,
 * with a SummaryListener reporting back to the same feature.
 */
package app.home.callbacks

import androidx.fragment.app.Fragment
import app.di.component.PaymentDetails
import app.payment.navigation.ElmeLinCallback

internal class HomeSummaryCallback(
    val feature: ContainerHost2,
    val fragment: Fragment
) : ElmeLinCallback {
    override fun onDismiss() {
        val callback = SummaryListener(feature)
        feature.dialogManager.showPaymentDetails(
            PaymentDetails.HOME,
            fragment.parentFragmentManager,
            callback
        )
    }
}
