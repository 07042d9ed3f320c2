/*
 * Checks which string resource ContributorTitleProvider picks for each campaign type and donation
 * kind. The string resource fake answers every lookup with the resource id as text. The formatter
 * fake answers empty strings. Each assertion therefore compares against a resource id turned into
 * a string.
 */
package campaign.detail2

import app.campaign.model2.DonationType2
import app.common.resource.StringResources
import com.alvitec.android.campaign.R
import com.alvitec.commonmodel.CampaignType
import formatting.StringFormatter
import org.junit.Assert.assertEquals
import org.junit.Test

class ContributorTitleProviderTest {
    // Each text is its resource id, so a test can tell which resource a title came from.
    private val resources = object : StringResources {
        // format and formatWithArgs also return only the id and ignore their arguments, so
        // formatted titles compare the same way.
        override fun format(i: Int, str: String) = "$i"
        override fun formatWithArgs(i: Int, vararg strArr: String) = "$i"
        override fun getString(i: Int) = "$i"
        override fun getStringArray(i: Int) = arrayOf<String>()
        override fun getPluralCount(i: Int) = 0
        override fun resolve(str: String) = str
    }
    /**
     * None of the assertions here depend on formatter output, so empty answers are enough.
     */
    private val formatter = object : StringFormatter {
        override fun formatDate(i: Int, j: Long) = ""
        override fun formatLong(i: Int, i2: Int) = ""
        override fun formatRange(i: Int, i2: Int) = ""
        override fun formatTime(i: Int, j: Long) = ""
        override fun getString() = ""
    }
    private val provider = ContributorTitleProvider(resources, formatter)

    @Test
    fun contributorTitleFollowsTheCampaignType() {
        // Each campaign type picks its own resource: the first-contributor text for SKB, the wakaf
        // first-donor text for WAKAF, and the first-donor text for REGULAR.
        assertEquals("${R.string.campaign_detail_be_the_first_contributor}", provider.contributorTitle(CampaignType.SKB))
        assertEquals("${R.string.wakaf_campaign_detail_be_the_first_donor}", provider.contributorTitle(CampaignType.WAKAF))
        assertEquals("${R.string.campaign_detail_be_the_first_donor}", provider.contributorTitle(CampaignType.REGULAR))
    }

    // Insurance keeps its own title even for a repayment; only the other kinds switch on it.
    @Test
    fun sectionTitleSwitchesOnRepaymentOnlyForOtherKinds() {
        // The second argument of sectionTitle is the repayment flag; passing true with insurance
        // still yields the insurance title.
        val insurance = DonationType2.Insurance(showTotalDonation = true, promptText = "")
        assertEquals("${R.string.insurance_campaign_contribute_title}", provider.sectionTitle(insurance, true))
        assertEquals("${R.string.campaign_repayment_section_title}", provider.sectionTitle(DonationType2.Regular, true))
        assertEquals("${R.string.campaign_donor_section_title}", provider.sectionTitle(DonationType2.Regular, false))
    }
}
