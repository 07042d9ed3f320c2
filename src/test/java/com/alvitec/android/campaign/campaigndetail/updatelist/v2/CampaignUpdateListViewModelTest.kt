package com.alvitec.android.campaign.campaigndetail.updatelist.v2

import analytics4.EventSink
import android.os.Looper
import app.campaign.model2.CampaignUpdateCountSuccess
import app.campaign.model2.CampaignUpdateV2
import app.campaign.model2.CampaignUpdateV2ResultSuccess
import app.campaign.repository.CampaignRepository
import app.common.resource.StringResources
import app.datetime.DateFormatter
import app.user.repository.PaymentRepository
import app.user.usecase.GetAndSaveUserDetail
import campaign.detail2.ContributorTitleProvider
import campaign.interactor.CampaignDetailInteractor
import campaign.interactor.GetCampaignPage
import com.alvitec.android.campaign.analytics.TrackCampaignDetailV2Clevertap
import com.alvitec.android.campaign.api.model.CampaignUpdateIntentParam
import formatting.StringFormatter
import kotlinx.coroutines.Dispatchers
import norvira.CampaignDetailFormatters
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.fake
import wallet.share.ShareEventHandler

// The campaign's update list shows the count, then pages with the server's cursor: a page with a
// next cursor ends in a load-more row, and the last page ends in the report disclaimer instead.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CampaignUpdateListViewModelTest {
    private val pages = mutableListOf<Pair<Any?, Any?>>()

    private val repository = fake<CampaignRepository> { name, args ->
        when (name) {
            "getCampaignUpdateCount" -> CampaignUpdateCountSuccess(2, 0L)
            "getCampaignUpdatesV2" -> {
                pages += args[0] to args[1]
                val n = pages.size
                CampaignUpdateV2ResultSuccess(
                    listOf(CampaignUpdateV2(n.toLong(), "Kabar $n", "<p>isi</p>", 0L, null)),
                    if (n == 1) "page-2" else ""
                )
            }
            else -> null
        }
    }
    private val strings = fake<StringResources> { _, _ -> "" }
    private val payments = fake<PaymentRepository> { _, _ -> null }

    private val viewModel = CampaignDetailViewModel(
        Dispatchers.Unconfined,
        CampaignDetailInteractor(repository),
        GetCampaignPage(repository),
        CampaignDetailFormatters(
            fake<StringFormatter> { _, _ -> "" },
            ContributorTitleProvider(strings, fake<StringFormatter> { _, _ -> "" }),
            fake<DateFormatter> { _, _ -> "1 Jan" }
        ),
        TrackCampaignDetailV2Clevertap(
            fake<EventSink> { _, _ -> null }, fake<ShareEventHandler> { _, _ -> null },
            GetAndSaveUserDetail(payments, fake { _, _ -> null }), Dispatchers.Unconfined
        )
    )

    private fun send(intent: CampaignDetailViewModel.Intent) {
        viewModel.handleIntent(intent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theLastPageEndsInTheDisclaimer() {
        send(CampaignDetailViewModel.Intent.ViewCreated(CampaignUpdateIntentParam("c7", "Galang", "z1", "https://s.example/c7")))
        assertEquals(2, viewModel.state.count)
        assertEquals(listOf("1", "load-more"), viewModel.state.displayItems.map { it.text })

        send(CampaignDetailViewModel.Intent.LoadMore)

        assertEquals(listOf<Pair<Any?, Any?>>("c7" to null, "c7" to "page-2"), pages)
        val texts = viewModel.state.displayItems.map { it.text }
        assertEquals(listOf("1", "2"), texts.take(2))
        assertEquals(3, texts.size)
        assertEquals(app.campaign.screen.DisclaimerItem.INSTANCE, viewModel.state.displayItems.last())
        assertEquals(CampaignDetailViewModel.State.DisplayState.Success, viewModel.state.displayState)
    }
}
