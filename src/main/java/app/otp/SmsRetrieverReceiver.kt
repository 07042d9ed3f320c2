/*
 * Receives SMS Retriever broadcasts and, on success, hands the user-consent intent from the extras
 * to a listener. Broadcasts with any other action are ignored, and status codes other than success
 * and timeout do nothing.
 */
package app.otp

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * A brodcast receiver who listens for incoming SMS
 */
class SmsRetrieverReceiver : BroadcastReceiver() {

    /**
     * Must be assigned before a success or timeout broadcast arrives, otherwise the lateinit
     * access throws.
     */
    lateinit var smsBroadcastReceiverListener: SmsListener

    override fun onReceive(context: Context?, intent: Intent?) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent?.action) {
            val extras = intent.extras
            // Cast to Status so its statusCode can choose the branch below.
            val smsRetrieverStatus = extras?.get(SmsRetriever.EXTRA_STATUS) as Status

            when (smsRetrieverStatus.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    val consentIntent =
                        extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                    // The consent intent is null when the extra is absent; the listener receives
                    // it as is.
                    smsBroadcastReceiverListener.onConsentIntentReceived(consentIntent)
                }
                CommonStatusCodes.TIMEOUT -> {
                    // Only requires the listener to have been set
                    smsBroadcastReceiverListener
                }
            }
        }
    }

    interface SmsListener {
        fun onConsentIntentReceived(intent: Intent?)

    }
}
