/*
 * Invokes CampaignListItemClickAction on a campaign row with id 42 at index 0. It checks that the
 * single event sent carries the id as the string "42" and position 1, which is the index plus one.
 */
package com.alvitec.android.campaign.campaignlist.v2

import app.campaign.model2.HomeCampaign
import app.zenlavio.ZenlavioType
import com.alvitec.commonmodel.CampaignType
import org.junit.Assert.assertEquals
import org.junit.Test

class CampaignListItemClickActionTest {

    @Test
    fun clicking_a_campaign_row_sends_its_id_and_one_based_position() {
        val campaign = HomeCampaign(
            42, 0, 0, "Bantu", 0L, "", 3, "0", "Yayasan", ZenlavioType.UNKNOWN, CampaignType.REGULAR, "",
            false, "", false, false, false, 0L, 10, "", 0, "", emptyList()
        )
        val events = mutableListOf<CampaignListUiEvent>()

        CampaignListItemClickAction({ e: CampaignListUiEvent -> events += e }, CampaignListItem.CampaignItem(campaign), 0).invoke()

        assertEquals(listOf<CampaignListUiEvent>(CampaignListUiEvent.OnCampaignClick("42", 1)), events)
    }
}
