/*
 * Builds a WakafPaymentViewModel with a locale number formatter and feeds it a creation param for
 * a wakaf campaign with an amount of 50000. It first checks the e-certificate flag the view model
 * derives. The screen is then composed from the view model's state LiveData, with its events sent
 * back into handleIntent. The test searches the screen's texts for the summary values, then clicks
 * its two buttons and matches each click to the effect it posts.
 */
package app.donation.state

import android.app.Application
import app.donation.core.DeviceLocaleProvider
import com.alvitec.android.donation.api.model.CreateDonationFragmentParam
import com.alvitec.android.donation.api.model.CreateDonationSource
import com.alvitec.commonmodel.CampaignType
import composeui.DonationScreen
import donation.event.DonationEvent
import formatting.LocaleNumberFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.clickOn
import testsupport.composedNodes
import testsupport.texts

// The wakaf confirmation sheet, as WakafPaymentFragment joins it: the view model reduces the
// fragment's param, the screen shows the summary, and its two actions reach the view model as
// the effects that the fragment handles.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WakafPaymentScreenTest {
    @Test
    fun sheetShowsTheWakafAndItsActionsReachTheViewModel() {
        val viewModel = WakafPaymentViewModel(LocaleNumberFormatter(DeviceLocaleProvider()))
        val campaign = CreateDonationFragmentParam.Campaign(CampaignType.WAKAF, "7", "Sumur Desa", "", "3", "Yayasan Air")
        val wakaf = CreateDonationFragmentParam.Wakaf("Wakaf produktif", 100000L, "Budi", "budi@mail.id", "0812", "Diri sendiri")
        // Positional arguments: the donation amount 50000L comes just before 0f, and the Wakaf
        // detail, which carries 100000L, comes last.
        val param = CreateDonationFragmentParam(
            CreateDonationSource.CAMPAIGN_DETAIL, campaign, false, "5", "Wakaf", false, 50000L, 0f, wakaf,
        )
        viewModel.handleIntent(DonationEvent.ViewCreated(param))
        // 50.000 stays under the 100.000 e-certificate minimum.
        assertEquals(false, viewModel.state.isEligibleECertificateWakaf)

        // Events emitted by the screen go straight to handleIntent, so the clicks below reach the
        // view model's effects.
        val nodes = composedNodes { DonationScreen.drawScreenFromLiveData(viewModel.stateLiveData) { viewModel.handleIntent(it) } }
        val shown = texts(nodes)
        for (text in listOf("Rp50.000", "Wakaf produktif", "Yayasan Air", "Diri sendiri", "Nama nazhir")) {
            assertTrue("$text in $shown", text in shown)
        }
        // The pledge sentence ends with the campaign title taken from the param.
        assertTrue(shown.toString(), "Dengan ini saya mewakafkan harta saya untuk Sumur Desa." in shown)

        clickOn(nodes, "Lanjut pembayaran")
        // Each effect is read with takeOnce right after its click, before the next click posts
        // another.
        assertEquals(WakafPaymentViewModel.Effect.OnButtonPaymentClicked, viewModel.effects.value!!.takeOnce())
        clickOn(nodes, "Ubah")
        assertEquals(WakafPaymentViewModel.Effect.OnDismissWakafConfirmationBottomSheet, viewModel.effects.value!!.takeOnce())
    }
}
