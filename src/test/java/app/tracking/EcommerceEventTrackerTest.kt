/*
 * Runs EcommerceEventTracker over two events and inspects what reached a RecordingEventSink, where
 * each entry pairs an event name with a parameter map. detail builds a CampaignDetail from
 * positional values that feed the item fields. Only the parent campaign varies, so the test can
 * compare a parent with id 0 and an empty title against a real one.
 */
package app.tracking

import app.campaign.model2.CampaignDetail
import app.campaign.model2.DonationType2
import app.campaign.model2.VerificationStatus
import app.tracking.EcommerceEventTracker.EcommerceEvent
import app.zenlavio.ZenlavioType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import testsupport.RecordingEventSink

// Opening a campaign detail and pressing donate send Firebase ecommerce events built from the detail.
class EcommerceEventTrackerTest {
    /**
     * Records in call order, so index 0 is the detail load and index 1 the donate click.
     */
    private val sink = RecordingEventSink()
    private val events get() = sink.events

    /**
     * The assertions read back id 7, category Medis, Org and ORGANIZATION from the nested
     * Zenlavio, and the Regular donation type.
     */
    private fun detail(parentId: Long, parentTitle: String) = CampaignDetail(
        7L, "Bantu", "bantu", "", "", "", emptyList(), emptyList(), false, false, true, true, true,
        5000L, 3, 10000L, 50, 0L, 0L, 0L, 4,
        CampaignDetail.Zenlavio(9L, "", "Org", "", VerificationStatus.VERIFIED, ZenlavioType.ORGANIZATION),
        CampaignDetail.CampaignCategory(1, "Medis"), null,
        CampaignDetail.ParentCampaign(parentId, parentTitle, false),
        false, emptyList(), 0f, DonationType2.Regular, null, emptyList(), true
    )

    @Test
    fun detailLoadAndDonateClickSendTheCampaignAsAnItem() = runBlocking {
        val tracker = EcommerceEventTracker(sink)
        tracker.execute(EcommerceEvent.CampaignDetailLoaded(detail(0L, "")))
        tracker.execute(EcommerceEvent.DonateButtonClicked(detail(3L, "Induk")))

        // One event per call, with names view_item then add_to_cart.
        assertEquals(listOf("view_item", "add_to_cart"), events.map { it.first })
        val view = events[0].second
        assertEquals("7", view["item_id"])
        assertEquals("Medis", view["item_category"])
        assertEquals("ORGANIZATION", view["item_variant"])
        assertEquals("Org", view["item_brand"])
        assertEquals("Regular", view["campaign_type"])
        // With parent id 0 and an empty title, the affiliation is the text null rather than an
        // empty string. A real parent gives its title and its id as text.
        assertEquals("null", view["affiliation"])
        assertEquals("Induk", events[1].second["affiliation"])
        assertEquals("3", events[1].second["affiliation_id"])
    }
}
