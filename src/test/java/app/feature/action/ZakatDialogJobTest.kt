/*
 * Opens the payment instruction screen for a newly created donation on a signed-in user. Checks
 * that the zakat dialog fragment appears with its title and image, then closes when its button is
 * tapped.
 */
package app.feature.action

import androidx.appcompat.app.AppCompatActivity
import app.payment.intent.PaymentIntentFactory
import com.alvitec.android.payment.api.model.PaymentInstructionParam
import com.alvitec.android.start.StartProgram
import com.alvitec.android.start.Steps
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import android.widget.ImageView
import com.alvitec.android.payment.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testsupport.Donations
import testsupport.SignedIn

// The payment instruction of a zakat (a campaign the stand-in marks is_zakat) opens the zakat dialog; its button closes it.
@RunWith(StartProgram.ManifestProviders::class)
@Config(qualifiers = "w411dp-h1600dp")
class ZakatDialogJobTest {
    @Test
    fun aZakatPaymentInstructionShowsTheZakatDialog() {
        SignedIn.user()
        // The created donation's id is read from the first entry of the response's data array and
        // passed to the instruction as a string.
        val id = Donations.create(107, 100_000, 7).second.getAsJsonArray("data")[0].asJsonObject.get("id").asLong
        val s = Steps.start(PaymentIntentFactory().createPaymentInstructionIntent(RuntimeEnvironment.getApplication(), PaymentInstructionParam.DonationAndZakat("$id")))
        // Lets the started screen settle before the fragment manager is queried.
        s.settle(3_000)
        val fragments = (s.activity as AppCompatActivity).supportFragmentManager
        assertNotNull(fragments.findFragmentByTag(ZakatDialogFragment.TAG))
        // The shown text is the failure message, so a missing title prints what the screen did
        // show; the image view must also hold a drawable.
        assertTrue(s.shown().toString(), "Selesaikan pembayaran zakatmu" in s.shown() && (fragments.findFragmentByTag(ZakatDialogFragment.TAG) as ZakatDialogFragment).requireView().findViewById<ImageView>(R.id.imageView).drawable != null)
        s.tap("Tutup")
        // After the tap, no fragment remains in the manager under the dialog's tag.
        assertNull(fragments.findFragmentByTag(ZakatDialogFragment.TAG))
    }
}
