/*
 * Tests toCampaignDetail on an API entity in which only openGoal and percentage vary. The checks
 * cover how the percentage is derived and how unknown media types and badges are handled.
 */
package app.campaign.mapper

import app.campaign.model2.CampaignDetail
import app.campaign.model2.MultimediaType
import com.alvitec.android.campaign.service.data.entity.CampaignDetailV2Entity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

// The campaign detail page reads the detail that toCampaignDetail builds from the API entity.
class CampaignDetailMapperTest {
    /**
     * The first medium's type is "VIDEO" and the second's is "gif"; the badges hold one known and
     * one unknown value.
     */
    private fun entity(openGoal: Boolean?, percentage: Float?) = CampaignDetailV2Entity(
        7L, "Title", "bantu", "https://s.id/x", null, null, null,
        listOf(
            CampaignDetailV2Entity.MultimediaEntity("VIDEO", "vod1", null, null, "tok", null, null),
            CampaignDetailV2Entity.MultimediaEntity("gif", null, null, null, null, "f.gif", null),
        ),
        null, openGoal, true, null, 5000L, 3, 10000L, percentage, null, null, null, 4,
        CampaignDetailV2Entity.ZenlavioV2Entity(9L, null, "Org", null, "verified", "ORGANIZATION"),
        CampaignDetailV2Entity.CategoryV2Entity(27, "Zakat"),
        null,
        CampaignDetailV2Entity.ParentCampaignV2Entity(0L, null, null),
        null, true, listOf("MANY-BENEFICIARIES", "UNKNOWN-BADGE"), null, null, null
    )

    @Test
    fun percentageIsScaledAndOpenGoalIsAlwaysFull() {
        // 0.456 times 100 is 45.6, which comes out as 45, so the fraction is truncated rather than
        // rounded.
        assertEquals(45, entity(false, 0.456f).toCampaignDetail(true, false).percentage)
        // A null percentage gives 0.
        assertEquals(0, entity(null, null).toCampaignDetail(true, false).percentage)
        // An open goal reports 100 whatever the stored fraction.
        assertEquals(100, entity(true, 0.1f).toCampaignDetail(true, false).percentage)
    }

    @Test
    fun unknownValuesFallBackOrAreDropped() {
        val detail = entity(false, 0.5f).toCampaignDetail(true, false)
        // "VIDEO" maps to VIDEO and "gif" maps to IMAGE.
        assertEquals(listOf(MultimediaType.VIDEO, MultimediaType.IMAGE), detail.multimedia.map { it.type })
        // "UNKNOWN-BADGE" is dropped rather than kept as a fallback value.
        assertEquals(listOf(CampaignDetail.Badge.MANY_BENEFICIARIES), detail.badges)
        assertNull(detail.partner)
        // For this entity the description comes out as an empty string, not null.
        assertEquals("", detail.description)
    }
}
