package app.ui.handlers

import android.view.View
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.OnBalloonClickListener
import com.alvitec.android.payment.paymentmethod.PaymentMethodListActivity
import com.alvitec.android.payment.paymentmethod.PaymentMethodListItem
import com.alvitec.android.payment.paymentmethod.PaymentMethodViewModel

/**
 * Shared click listener; [kind] selects the behaviour.
 *
 * - Kind 0: when the regular payment method can be paid with, sends a
 *   PaymentSelected intent and finishes the activity with the selection.
 * - Other kinds: calls the optional balloon click listener in [payload], then dismisses the
 *   balloon in [target] (the library keeps its dismiss-when-clicked flag private).
 */
class DispatchingClickListener(private val kind: Int, private val payload: Any?, private val target: Any?) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val item = payload as PaymentMethodListItem
                val activity = target as PaymentMethodListActivity
                // Any item other than RegularPaymentMethodDisplay throws ClassCastException here.
                val display = item as PaymentMethodListItem.RegularPaymentMethodDisplay
                // Items that can't be paid with ignore the click: no intent is sent and the
                // activity stays open.
                if (display.isAbletoPayWith) {
                    val paymentMethodId = display.id
                    // The selection reaches the view model before finishWithSelection closes the
                    // activity.
                    activity.sendIntent(PaymentMethodViewModel.PaymentIntent.PaymentSelected(paymentMethodId))
                    activity.finishWithSelection(display.paymentMethodType, paymentMethodId, display.name, display.logo)
                }
            }
            else -> {
                (payload as OnBalloonClickListener?)?.onBalloonClick(view)
                // Non-null cast: a null target throws, while a null payload only skips the
                // listener call.
                val dismiss = target as Balloon
                dismiss.dismiss()
            }
        }
    }
}
