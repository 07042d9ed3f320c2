/*
 * Receives SMS Retriever broadcasts and, when retrieval succeeds, passes the consent Intent from
 * the extras to the assigned SmsConsentListener. Other actions are ignored, and a timeout only
 * raises an error when no listener has been assigned.
 */
package app.bytes

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * BroadcastReceiver to wait for SMS messages. Filters Intents on
 * SmsRetriever.SMS_RETRIEVED_ACTION.
 */
class SmsRetrieverReceiver : BroadcastReceiver() {
    /**
     * Must be assigned before a successful broadcast arrives, since reading it while unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var smsBroadcastReceiverListener: SmsConsentListener

    override fun onReceive(context: Context, intent: Intent?) {
        if (intent?.action == SmsRetriever.SMS_RETRIEVED_ACTION) {
            val extras = intent.extras
            val smsRetrieverStatus = extras?.get(SmsRetriever.EXTRA_STATUS) as Status
            // Status codes other than SUCCESS and TIMEOUT fall through this when with no action.
            when (smsRetrieverStatus.statusCode) {
                CommonStatusCodes.SUCCESS -> {

                    // Get consent intent
                    val consentIntent =
                        extras!!.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                    smsBroadcastReceiverListener.onConsentReceived(consentIntent)
                }
                CommonStatusCodes.TIMEOUT -> {
                    // Waiting for SMS timed out
                    if (::smsBroadcastReceiverListener.isInitialized.not())
                        throw UninitializedPropertyAccessException("lateinit property smsBroadcastReceiverListener has not been initialized")
                }
            }
        }
    }

    interface SmsConsentListener {
        fun onConsentReceived(consentIntent: Intent?)
    }
}
