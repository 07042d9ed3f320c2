/*
 * Inflates the verify-donation layout, attaches ListenerCurrencyTextWatcher with a
 * ServiceEventHandler over the same binding, and sets a raw amount. It then checks the field's
 * reformatted text and that the nominal error is hidden.
 */
package app.currencyinput

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.view.ContextThemeWrapper
import app.donation.verify.ServiceEventHandler
import com.alvitec.android.donation.databinding.ActivityVerifyDonationBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.ref.WeakReference

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ListenerCurrencyTextWatcherTest {

    @Test
    fun typedAmountIsGroupedInThousandsAndHidesTheNominalError() {
        // The layout is inflated under a MaterialComponents theme, which Material views require.
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar
        )
        val binding = ActivityVerifyDonationBinding.inflate(LayoutInflater.from(context))
        // Starts visible, so the GONE check shows the watcher hid it.
        binding.textViewErrorNominal.visibility = View.VISIBLE
        // The verify-donation screen wires the amount field the same way.
        binding.editTextMoney.addTextChangedListener(
            ListenerCurrencyTextWatcher(WeakReference(binding.editTextMoney), ServiceEventHandler(binding))
        )

        binding.editTextMoney.setText("150000")

        // Non-breaking spaces become plain spaces and are trimmed, so only the grouping of 150000
        // into 150.000 is compared.
        assertEquals("150.000", binding.editTextMoney.text.toString().replace('\u00a0', ' ').trim())
        assertEquals(View.GONE, binding.textViewErrorNominal.visibility)
    }
}
