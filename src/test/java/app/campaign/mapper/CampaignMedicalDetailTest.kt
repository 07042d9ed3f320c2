package app.campaign.mapper

import com.alvitec.android.campaign.service.data.entity.CampaignDetailV2Entity
import com.google.gson.Gson
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

// The detail page loads the patient data only for a campaign that the server sends as medical.
class CampaignMedicalDetailTest {
    private fun detail(medical: String) = Gson().fromJson(
        """{"id": 7, "zenlavio": {"id": 1}, "category": {"id": 3},
            "parent_campaign": {"id": 0}$medical}""",
        CampaignDetailV2Entity::class.java
    ).toCampaignDetail(true, false)

    @Test
    fun campaignMedicalDetailMarksTheCampaignMedical() {
        assertTrue(detail(""", "campaign_medical_detail": {"diagnosis": "DBD"}""").isMedical())
        assertFalse(detail(""", "campaign_medical_detail": null""").isMedical())
        assertFalse(detail("").isMedical())
    }
}
