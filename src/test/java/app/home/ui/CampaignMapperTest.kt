/*
 * Checks CampaignMapper.toCampaignModel on one home campaign that differs only in isFeatured
 * between the two calls.
 */
package app.home.ui

import app.campaign.model2.HomeCampaign
import app.zenlavio.ZenlavioType
import com.alvitec.commonmodel.CampaignType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CampaignMapperTest {
    /**
     * Only isFeatured varies; the rest fixes id 123 and a 45 percent donation share.
     */
    private fun campaign(isFeatured: Int) = HomeCampaign(
        id = 123, order = 1, parentProjectId = 0, title = "Bantu Sekolah", expired = 0L,
        image = "img.png", daysRemaining = 9, donationReceived = "Rp1.000", zenlavio = "Yayasan",
        zenlavioType = ZenlavioType.ORGANIZATION, campaignType = CampaignType.REGULAR, zenlavioBadge = "",
        zenlavioIsVerified = true, categoryName = "Pendidikan", isForeverRunning = false, isOpenGoal = false,
        requestUserData = false, donationTarget = 10_000L, donationPercentage = 45, shortUrl = "s",
        isFeatured = isFeatured, remainingFund = "Rp9.000", campaignTypeId = listOf(CampaignType.REGULAR),
    )

    // The home feed's campaign card: only isFeatured == 1 is featured, the percentage becomes a
    // fraction, and the urgent flag marks the leading card.
    @Test
    fun mapsHomeCampaignToCard() {
        val card = CampaignMapper.toCampaignModel(campaign(isFeatured = 1), isUrgent = true)
        assertEquals("123", card.id)
        assertTrue(card.isFeatured)
        assertTrue(card.isFirstIndex)
        assertEquals(45, card.donationPercentageInt)
        // 45 percent maps to 0.45f, compared within 0.0001 to allow for float rounding.
        assertEquals(0.45f, card.donationPercentageFloat, 0.0001f)
        assertEquals(ZenlavioType.ORGANIZATION, card.zenlavioType)

        // isFeatured 2 is not featured, and isUrgent false leaves isFirstIndex false.
        val other = CampaignMapper.toCampaignModel(campaign(isFeatured = 2), isUrgent = false)
        assertFalse(other.isFeatured)
        assertFalse(other.isFirstIndex)
    }
}
