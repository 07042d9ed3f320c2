package app.allelor

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import account.events.AccountEvent
import app.content.models.Reminder
import app.allelor.model.PaymentMethodItem
import com.alvitec.android.account.account.AccountActivity
import com.alvitec.commonmodel.PaymentMethodType
import ui.slider.DoubleMapper
import ui.slider.SliderHost

/**
 * Handles the result from payment method selection activity
 * Parses the returned payment method data and sends it to the ViewModel
 */
internal class PaymentSelectionCallback(
    private val dialog: AlleLorDialog
) : ActivityResultCallback<ActivityResult> {
    
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            // Missing extras become empty strings and the type falls back to UNKNOWN. The intent
            // is still sent.
            val paymentId = result.data?.getStringExtra("BUNDLE_KEY_SELECTED_PAYMENT_ID") ?: ""
            val paymentName = result.data?.getStringExtra("BUNDLE_KEY_SELECTED_PAYMENT_NAME") ?: ""
            val paymentLogo = result.data?.getStringExtra("BUNDLE_KEY_SELECTED_PAYMENT_LOGO") ?: ""
            val paymentType = result.data?.getParcelableExtra<PaymentMethodType>(
                "BUNDLE_KEY_SELECTED_PAYMENT_TYPE"
            ) ?: PaymentMethodType.UNKNOWN
            
            val paymentMethodItem = PaymentMethodItem(
                type = paymentType,
                id = paymentId,
                name = paymentName,
                logo = paymentLogo,
            )

            dialog.sendIntent(AlleLorViewModel.ViewIntent.OnPaymentMethodSelected(paymentMethodItem))
        }
    }
}

/**
 * Parses the reminder schedule returned to the account screen,
 * or reports that none was chosen.
 */
internal class ReminderResultCallback(
    private val activity: AccountActivity
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        // Any other result code, including cancel, counts as no reminder chosen.
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            // An OK result with no data still sends a reminder whose fields are all empty strings.
            val frequency = data?.getStringExtra("BUNDLE_KEY_FREQUENCY") ?: ""
            val day = data?.getStringExtra("BUNDLE_KEY_DAY") ?: ""
            val date = data?.getStringExtra("BUNDLE_KEY_DATE") ?: ""
            val time = data?.getStringExtra("BUNDLE_KEY_TIME") ?: ""
            val reminder = Reminder(frequency, day, date, time)
            activity.sendEvent(AccountEvent.OnReminderSet(reminder))
        } else {
            activity.sendEvent(AccountEvent.OnReminderCancelled)
        }
    }
}

/**
 * Clamps the value to the host's range, then applies the input mapper.
 */
internal class ClampedInputMapper(
    private val host: SliderHost
) : DoubleMapper {
    /**
     * Clamps before mapping, so the mapper never sees out-of-range input, but its result is not
     * clamped. With min 0 and max 100, a value of -5 reaches the mapper as 0.
     */
    override fun map(value: Double): Double =
        host.inputMapper.map(value.coerceIn(host.min, host.max))
}
