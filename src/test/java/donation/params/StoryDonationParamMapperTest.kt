/*
 * Checks the two functions of StoryDonationParamMapper: building a donation param from a story's
 * donation data, and choosing the donation flow from a story. The data and story builders default
 * to an open campaign, category 1 and an organization, so each test changes only the field under
 * test.
 */
package donation.params

import app.zenlavio.ZenlavioType
import campaign.detail2.DonationFlow
import com.alvitec.android.campaign.api.model.StoryParam
import com.alvitec.android.donation.api.model.CreateDonationSource
import com.alvitec.commonmodel.CampaignType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class StoryDonationParamMapperTest {
    private fun data(categoryId: Int = 1, open: Boolean = true, requestUserData: Boolean = true) =
        StoryParam.CreateDonationData(
            campaignId = "c1", campaignTitle = "Title", campaignType = "regular",
            campaignImageUrl = "img", zenlavioId = "z1", zenlavioName = "Org",
            categoryId = categoryId, categoryName = "Cat", feePercentage = 5f,
            isRabExist = false, isOpenForDonation = open, requestUserData = requestUserData,
            organizationType = ZenlavioType.ORGANIZATION, parentCampaignId = "", parentCampaignTitle = "",
        )

    private fun story(data: StoryParam.CreateDonationData, wakafLabel: String = "") = StoryParam(
        story = StoryParam.StoryData("", "", "c1", "Title", "img", "z1", ""),
        createDonation = data, campaignSchedule = null, campaignType = CampaignType.REGULAR,
        isEvsaZaButton = false, isRepaymentCampaign = false,
        wakafTypeLabel = wakafLabel, wakafMinAmount = 0L,
    )

    @Test
    fun `the story donation param carries the campaign, organisation, user-data request and wakaf input`() {
        // Category 27 and 50_000 go in as the mapper's arguments. The asserts expect the category
        // as the string "27", the amount as pickAmountNominal, and the wakaf input's name and
        // email on param.wakaf.
        val param = StoryDonationParamMapper.toDonationParam(
            data(categoryId = 27), CreateDonationSource.CAMPAIGN_DETAIL, CampaignType.WAKAF, 50_000L,
            WakafInput(typeLabel = "Wakaf", minAmount = 10_000L, fullName = "Ani", email = "a@b.c", phoneNumber = "08"),
        )
        assertEquals("c1", param.campaign.id)
        assertEquals(CampaignType.WAKAF, param.campaign.type)
        // isOrg follows organizationType ORGANIZATION in the data.
        assertTrue(param.isOrg)
        assertEquals("27", param.campaignCategoryId)
        assertTrue(param.requestUserData)
        assertEquals(50_000L, param.pickAmountNominal)
        assertEquals("Ani", param.wakaf!!.inputFullName)
        assertEquals("a@b.c", param.wakaf!!.inputEmail)
        // requestUserData is copied from the data, which is false here.
        assertFalse(
            StoryDonationParamMapper.toDonationParam(
                data(requestUserData = false), CreateDonationSource.CAMPAIGN_DETAIL, CampaignType.REGULAR, 0L, WakafInput(),
            ).requestUserData
        )
    }

    @Test
    fun `a closed campaign ends the flow, then a wakaf label wins over the zakat category`() {
        // The checks run in precedence order. A closed campaign gives END even with a wakaf label.
        // An open one with the label gives WAKAF_ENABLED even in category 27. Without the label,
        // category 27 gives ZAKAT_ENABLED and category 1 gives DONATION_ENABLED.
        assertEquals(DonationFlow.END, StoryDonationParamMapper.resolveDonationFlow(story(data(open = false), "Wakaf")))
        assertEquals(DonationFlow.WAKAF_ENABLED, StoryDonationParamMapper.resolveDonationFlow(story(data(categoryId = 27), "Wakaf")))
        assertEquals(DonationFlow.ZAKAT_ENABLED, StoryDonationParamMapper.resolveDonationFlow(story(data(categoryId = 27))))
        assertEquals(DonationFlow.DONATION_ENABLED, StoryDonationParamMapper.resolveDonationFlow(story(data())))
    }
}
