/*
 * Turns the payment selection screen's result into a PaymentMethodItem and sends it to the dialog
 * as an OnPaymentMethodSelected intent. Only RESULT_OK results that carry data produce an intent.
 */
package app.allelor

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.allelor.model.PaymentMethodItem
import com.alvitec.commonmodel.PaymentMethodType

/**
 * Handles the result from payment method selection activity
 * Parses the returned payment method data and sends it to the ViewModel
 */
internal class PaymentSelectionCallback(
    private val dialog: AlleLorDialog
) : ActivityResultCallback<ActivityResult> {
    
    override fun onActivityResult(result: ActivityResult) {
        // A cancelled result, or one with no data, sends nothing, so the current selection stays
        // as it was.
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            // A missing id, name or logo extra becomes an empty string, so an item is still built
            // and sent.
            val paymentId = result.data?.getStringExtra("BUNDLE_KEY_SELECTED_PAYMENT_ID") ?: ""
            val paymentName = result.data?.getStringExtra("BUNDLE_KEY_SELECTED_PAYMENT_NAME") ?: ""
            val paymentLogo = result.data?.getStringExtra("BUNDLE_KEY_SELECTED_PAYMENT_LOGO") ?: ""
            // A missing or unreadable type extra falls back to PaymentMethodType.UNKNOWN.
            val paymentType = result.data?.getParcelableExtra<PaymentMethodType>(
                "BUNDLE_KEY_SELECTED_PAYMENT_TYPE"
            ) ?: PaymentMethodType.UNKNOWN
            
            val paymentMethodItem = PaymentMethodItem(
                type = paymentType,
                id = paymentId,
                name = paymentName,
                logoUrl = paymentLogo,
            )

            dialog.sendIntent(AlleLorViewModel.ViewIntent.OnPaymentMethodSelected(paymentMethodItem))
        }
    }
}
