package app.donation.create

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import app.content.models.SelectedPaymentMethod
import app.payment.dialog.DialogArgsKt.getSelectedPaymentType
import com.alvitec.commonmodel.PaymentMethodType
import wallet.topup.TopUpWalletFragment
import wallet.topup.TopUpWalletViewModel

/**
 * Casts target to the top-up sheet, so it serves only that fragment; another target throws
 * ClassCastException. (The merged build's other roles, a wakaf-result listener of another version
 * of the create-donation sheet and a library component factory, are not kept.)
 */
class ActivityResultHandler(private val target: Any) {
    fun a(result: ActivityResult) {
        val fragment = target as TopUpWalletFragment
        val intent = result.data
        // Without a payment id in the result, including a cancelled result with no data, nothing
        // is sent.
        intent?.getStringExtra("BUNDLE_KEY_SELECTED_PAYMENT_ID")?.let { id ->
            val name = intent.getStringExtra("BUNDLE_KEY_SELECTED_PAYMENT_NAME")
                ?: ""
            val logoUrl = intent.getStringExtra("BUNDLE_KEY_SELECTED_PAYMENT_LOGO")
                ?: ""
            // API 33 and above use getSelectedPaymentType. Older versions use the deprecated
            // untyped getParcelableExtra.
            val paymentType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSelectedPaymentType(intent) as PaymentMethodType?
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>("BUNDLE_KEY_SELECTED_PAYMENT_TYPE") as? PaymentMethodType
            } ?: PaymentMethodType.UNKNOWN
            fragment.sendIntent(TopUpWalletViewModel.TopUpIntent.PaymentMethodSelected(
                SelectedPaymentMethod(paymentType, id, name, logoUrl)
            ))
        }
    }
}
