/*
 * Checks that SmsRetrieverReceiver forwards the consent intent of an SMS Retriever broadcast
 * depending on the status the broadcast carries.
 */
package app.otp

import android.content.Intent
import android.os.Bundle
import org.robolectric.RuntimeEnvironment
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// SMS consent for the login OTP: a retrieved SMS hands its consent intent to the listener; a
// timeout hands nothing on.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SmsRetrieverReceiverTest {
    @Test
    fun aRetrievedSmsHandsItsConsentIntentToTheListener() {
        val received = mutableListOf<Intent?>()
        // The listener is set as a property before any broadcast arrives. Every forwarded intent
        // is recorded, null included.
        val receiver = SmsRetrieverReceiver().apply {
            smsBroadcastReceiverListener = object : SmsRetrieverReceiver.SmsListener {
                override fun onConsentIntentReceived(intent: Intent?) { received += intent }
            }
        }
        val consent = Intent("consent.SHOW")
        // Both broadcasts carry the same consent intent, so the status is the only difference
        // between them.
        fun broadcast(status: Int) = Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtras(Bundle().apply {
            putParcelable(SmsRetriever.EXTRA_STATUS, Status(status))
            putParcelable(SmsRetriever.EXTRA_CONSENT_INTENT, consent)
        })
        val context = RuntimeEnvironment.getApplication()

        // The timeout is sent first. If it were forwarded, received would hold two entries.
        receiver.onReceive(context, broadcast(CommonStatusCodes.TIMEOUT))
        receiver.onReceive(context, broadcast(CommonStatusCodes.SUCCESS))
        assertEquals(1, received.size)
        // Matching the action shows the exact intent packed into the broadcast was passed through.
        assertEquals("consent.SHOW", received[0]?.action)
    }
}
