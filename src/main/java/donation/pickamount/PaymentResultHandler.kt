/*
 * Serves two unrelated callbacks from one object. A payment method picker result becomes an
 * OnPaymentSelected intent for PickAmountFragment, and window insets become top padding on
 * InboxFragment's root. Each callback casts owner to its own fragment type, so an instance can
 * serve only the callback matching its owner; the other cast throws ClassCastException.
 */
package donation.pickamount

import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.alvitec.android.inbox.feature.v2.container.InboxFragment
import com.alvitec.commonmodel.PaymentMethodType

class PaymentResultHandler(val owner: Any) : ActivityResultCallback<ActivityResult>, OnApplyWindowInsetsListener {
    override fun onActivityResult(result: ActivityResult) {
        val fragment = owner as PickAmountFragment
        // -1 is Activity.RESULT_OK; any other result, such as a cancel, sends nothing.
        if (result.resultCode == -1) {
            val data = result.data
            // Missing data or missing extras fall back to empty strings and
            // PaymentMethodType.UNKNOWN, so the intent is still sent, with blanks.
            val paymentId = data?.getStringExtra("BUNDLE_KEY_SELECTED_PAYMENT_ID") ?: ""
            val paymentName = data?.getStringExtra("BUNDLE_KEY_SELECTED_PAYMENT_NAME") ?: ""
            val paymentLogo = data?.getStringExtra("BUNDLE_KEY_SELECTED_PAYMENT_LOGO") ?: ""
            val paymentType = data?.getParcelableExtra<PaymentMethodType>("BUNDLE_KEY_SELECTED_PAYMENT_TYPE")
                ?: PaymentMethodType.UNKNOWN
            fragment.sendIntent(
                PickAmountViewModel.PickAmountIntent.OnPaymentSelected(paymentId, paymentName, paymentLogo, paymentType)
            )
        }
    }

    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val fragment = owner as InboxFragment
        val top = windowInsets.getInsets(1).top
        // Left, right and bottom padding are set to 0, replacing any padding the root had. The
        // insets are returned unchanged, so children still receive them.
        fragment.binding.root.setPadding(0, top, 0, 0)
        return windowInsets
    }
}
