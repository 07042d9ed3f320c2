/*
 * Renders StoryPage in a composition from a hand-built CampaignStoryState and collects every
 * intent its callback sends. It then reads the rendered texts and clicks nodes by label through
 * the testsupport helpers. No view model runs and the state is fixed, so only the drawing and the
 * mapping from each button to its intent are checked.
 */
package com.alvitec.android.campaign.campaigndetail.story

import android.app.Application
import androidx.compose.ui.text.buildAnnotatedString
import app.zenlavio.ZenlavioType
import com.alvitec.android.campaign.api.model.StoryParam
import com.alvitec.android.campaign.campaigndetail.story.CampaignStoryViewModel.CampaignStoryState
import com.alvitec.android.campaign.campaigndetail.story.CampaignStoryViewModel.Intent
import com.alvitec.commonmodel.CampaignType
import com.alvitec.commonmodel.insurance.DisplayPurchasePending
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.click
import testsupport.clickablesHolding
import testsupport.composedNodes
import testsupport.texts

// The story page of an insurance campaign shows the story and its terms, and each of its buttons
// sends its own intent: back, report, auto-donation, join.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoryScreenTest {
    /**
     * The story body is HTML. The test expects it rendered as the plain text Bantu Ibu Siti,
     * without tags.
     */
    private val param = StoryParam(
        StoryParam.StoryData("Dimulai 1 Januari 2024", "<p>Bantu <b>Ibu Siti</b></p>", "c-3", "Lindungi", "", "z-1", "https://x/c-3"),
        StoryParam.CreateDonationData(
            "c-3", "Lindungi", "INSURANCE", "", "z-1", "Yayasan", 4, "Asuransi", 0f, false, true, false,
            ZenlavioType.ORGANIZATION, "", ""
        ),
        null, CampaignType.INSURANCE, true, false, "", 0L,
    )

    @Test
    fun anInsuranceStoryShowsItsTermsAndSendsEachTapAsItsIntent() {
        val sent = mutableListOf<Intent>()
        val state = CampaignStoryState(
            displayState = CampaignStoryState.DisplayState.ShowContent(CampaignType.INSURANCE, "Dimulai 1 Januari 2024", "<p>Bantu <b>Ibu Siti</b></p>"),
            storyParam = param,
            productSummary = buildAnnotatedString { append("Baca ringkasan produk") },
            displayPurchasePending = DisplayPurchasePending.EMPTY,
            isInsuranceCampaign = true,
        )
        // The lambda appends each intent StoryPage sends, so sent ends up in click order.
        val nodes = composedNodes { StoryPage(state) { sent += it } }
        // Trimming lets exact labels match texts that carry leading or trailing whitespace.
        // containsAll then checks only presence, not order.
        val texts = texts(nodes).map { it.trim() }
        assertTrue(
            texts.toString(),
            texts.containsAll(listOf("Dimulai 1 Januari 2024", "Bantu Ibu Siti", "Syarat dan ketentuan", "Baca ringkasan produk"))
        )
        // first() takes the first clickable node holding each label. The expected list pairs them
        // by position: the back label with OnLeftButtonClicked, Laporkan with
        // OnDisclaimerReportClicked, and so on.
        for (label in listOf("Cerita penggalangan dana", "Laporkan", "Donasi otomatis", "Gabung sekarang")) {
            click(clickablesHolding(nodes, label).first())
        }

        assertEquals(
            listOf(Intent.OnLeftButtonClicked, Intent.OnDisclaimerReportClicked, Intent.OnAutoDonateClicked, Intent.OnDonateNowClicked),
            sent
        )
    }
}
