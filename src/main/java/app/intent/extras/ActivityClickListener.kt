package app.intent.extras

import android.view.View
import com.alvitec.android.payment.summary.payment.PaymentSummaryActivity
import com.alvitec.android.payment.summary.payment.PaymentSummaryViewModel
import com.alvitec.android.session.presentation.login.AppleAuthCallback
import com.alvitec.android.session.presentation.login.LoginActivity
import com.alvitec.commonmodel.PaymentMethodType
import ui.base.BaseVMActivity

/**
 * clickKind decides the required type of target. 0 needs PaymentSummaryActivity and any other
 * value needs LoginActivity. A mismatch throws ClassCastException on click.
 */
class ActivityClickListener(
    val target: BaseVMActivity<*, *, *, *>,
    val clickKind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (clickKind) {
            0 -> {
                val activity = target as PaymentSummaryActivity
                val viewModel = activity.viewModel as PaymentSummaryViewModel
                // Cast to a non-null type, so this throws if no payment method is set.
                val paymentMethod = activity.paymentMethodType.value as PaymentMethodType
                viewModel.handleIntent(PaymentSummaryViewModel.SummaryIntent.ButtonBackTapped(activity.getSummaryState(), paymentMethod))
            }
            else -> {
                val activity = target as LoginActivity
                activity.appleAuthManager.signIn(activity, AppleAuthCallback(activity))
            }
        }
    }
}
