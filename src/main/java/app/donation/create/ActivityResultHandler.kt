package app.donation.create

import D7.A_2
import D7.B_2
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import app.content.models.SelectedPaymentMethod
import app.payment.dialog.getSelectedPaymentType
import app.ui.callbacks.isCategory27
import com.alvitec.android.donation.createv2.CreateDonationV2Fragment
import com.alvitec.android.donation.createv2.CreateDonationV2ViewModel
import com.alvitec.commonmodel.PaymentMethodType
import d2.v_2
import java.util.concurrent.Executor
import wallet.topup.TopUpWalletFragment
import wallet.topup.TopUpWalletViewModel

/**
 * Each override casts target to its own type, so one instance serves only the role its target
 * fits. Others throw ClassCastException.
 */
class ActivityResultHandler(private val target: Any) : v_2,
    D7.e_2<Any>,
    k.a_2<ActivityResult> {
    override fun a(result: ActivityResult) {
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

    /**
     * key is not read. Only a true wakaf flag submits, and a bundle without the flag does nothing.
     */
    override fun b(key: String, bundle: Bundle) {
        val fragment = target as CreateDonationV2Fragment
        if (bundle.getBoolean("BUNDLE_KEY_WAKAF_PAYMENT_CLICKED", false)) {
            val params = fragment.getParam()
            val paymentForm = fragment.donationConfig.isEnabled()
            fragment.sendIntent(CreateDonationV2ViewModel.ViewIntent.SubmitAction(
                code = params.campaign.code,
                categoryName = params.campaignCategoryName,
                isWakafCategory = isCategory27(params),
                isPrelisted = false,
                isPaymentFormEnabled = paymentForm)
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun d(container: B_2): Any = Z7.d_2(
        container.a(Context::class.java),
        container.a(r7.g_2::class.java).f(),
        container.h(Z7.e_2::class.java),
        container.e(y8.f_2::class.java),
        container.f(target as A_2<Executor>)
    )
}
