package app.donation.state

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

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
        val param = CreateDonationFragmentParam(
            CreateDonationSource.CAMPAIGN_DETAIL, campaign, false, "5", "Wakaf", false, 50000L, 0f, wakaf,
        )
        viewModel.handleIntent(DonationEvent.ViewCreated(param))
        // 50.000 stays under the 100.000 e-certificate minimum.
        assertEquals(false, viewModel.state.isEligibleECertificateWakaf)

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { DonationScreen.drawScreenFromLiveData(viewModel.stateLiveData) { viewModel.handleIntent(it) } }
        shadowOf(Looper.getMainLooper()).idle()

        val nodes = allNodes(composeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
        val shown = nodes.flatMap { texts(it) }
        for (text in listOf("Rp50.000", "Wakaf produktif", "Yayasan Air", "Diri sendiri", "Nama nazhir")) {
            assertTrue("$text in $shown", text in shown)
        }
        assertTrue(shown.toString(), "Dengan ini saya mewakafkan harta saya untuk Sumur Desa." in shown)

        click(nodes, "Lanjut pembayaran")
        assertEquals(WakafPaymentViewModel.Effect.OnButtonPaymentClicked, viewModel.effects.value!!.takeOnce())
        click(nodes, "Ubah")
        assertEquals(WakafPaymentViewModel.Effect.OnDismissWakafConfirmationBottomSheet, viewModel.effects.value!!.takeOnce())
    }

    private fun click(nodes: List<SemanticsNode>, label: String) =
        nodes.filter { it.config.getOrNull(SemanticsActions.OnClick) != null && allNodes(it).any { n -> label in texts(n) } }
            .minBy { allNodes(it).size }.config[SemanticsActions.OnClick].action!!.invoke()

    private fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }

    private fun allNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { allNodes(it) }
}
