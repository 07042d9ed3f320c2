/*
 * Inflates the footer's binding in a set-up ComponentActivity and binds the model built through
 * its generated setters. It then finds Compose semantics nodes by test tag and clicks them. The
 * anonymous listener appends each event, so the list holds events in tap order. The main looper is
 * idled after binding so that the composed content exists before its semantics are read.
 */
package com.alvitec.android.campaign.campaigndetail.viewholders

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import banner.PurchasePendingState
import com.alvitec.android.campaign.databinding.ListItemCampaignInsuranceFooterBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.allNodes
import testsupport.click
import testsupport.isClickable
import testsupport.semanticsNodes

// The insurance campaign's footer row draws the program's documents, and each document tap reaches
// the page's listener as its own event: the RIPLAY, the financial report, the brochure.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InsuranceFooterEpoxyHolderTest {
    @Test
    fun eachDocumentTapReachesTheListenerAsItsOwnEvent() {
        val events = mutableListOf<InsuranceFooterEpoxyHolder.Event>()
        // use closes the controller when the block ends, including after a failed assertion.
        Robolectric.buildActivity(ComponentActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val binding = ListItemCampaignInsuranceFooterBinding.inflate(activity.layoutInflater)
            activity.setContentView(binding.root)
            val model = InsuranceFooterEpoxyHolder_()
                .id("insurance-footer")
                .eventListener(object : InsuranceFooterEpoxyHolder.EventListener {
                    override fun onEvent(event: InsuranceFooterEpoxyHolder.Event) {
                        events += event
                    }
                })
                .purchasePendingState(PurchasePendingState.Hide)
            // bind is an extension on the binding, so with(model) brings it into scope.
            with(model) { binding.bind() }
            shadowOf(Looper.getMainLooper()).idle()

            val nodes = semanticsNodes(activity)
            for (tag in listOf("insurance_footer_download_riplay", "insurance_footer_financial_report", "insurance_footer_download_brochure")) {
                // single fails if a tag is missing or appears twice. The click goes to the first
                // clickable node inside the tagged one, because the tagged node itself need not be
                // clickable.
                click(allNodes(nodes.single { it.config.getOrNull(SemanticsProperties.TestTag) == tag }).first { isClickable(it) })
            }

            assertEquals(
                listOf(
                    InsuranceFooterEpoxyHolder.Event.DownloadRiplayClick,
                    InsuranceFooterEpoxyHolder.Event.FinancialReportClick,
                    InsuranceFooterEpoxyHolder.Event.DownloadBrochureClick,
                ),
                events
            )
        }
    }
}
