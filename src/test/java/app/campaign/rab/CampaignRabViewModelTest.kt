/*
 * Builds CampaignRabViewModel over a real GetDisplayCampaignRAB whose use cases all share one fake
 * CampaignRepository, then checks the budget-plan list it produces and the opening and closing of
 * a row. The fake repository returns zero timestamps, empty caches, empty fund usage and fund
 * detail, and a CampaignFunding with two items, and it records each campaign id it is asked for.
 * The fake event sink records each logged event name. Each test first calls open, which sends a
 * Load action and idles the main looper, and reads state only after that.
 */
package app.campaign.rab

import analytics4.EventSink
import android.os.Looper
import app.auth.CampaignInfo
import app.campaign.items.CampaignRABClick
import app.campaign.items.CampaignRABDetailItemModel
import app.campaign.items.CampaignRABHeaderItemModel
import app.campaign.items.ViewType
import app.campaign.model2.CampaignFundDetailEmpty
import app.campaign.model2.CampaignFundUsageEmpty
import app.campaign.model2.CampaignFunding
import app.campaign.repository.CampaignRepository
import app.clock2.TimeProvider
import app.common.resource.ValueStore
import app.datetime.DateFormatter
import app.injection.RemoteConfigHolder
import app.user.repository.AuthenticationRepository
import app.user.repository.PaymentRepository
import app.user.usecase.GetAndSaveUserDetail
import campaign.detail.GetDisplayCampaignRAB
import campaign.interactor.FundDetailConfigV2UseCase
import campaign.interactor.GetCampaignByIdRequest
import campaign.interactor.GetCampaignFundraiser
import campaign.interactor.GetRabConfig
import campaign.interactor.PendingParamsUseCase
import com.alvitec.android.campaign.analytics.TrackCampaignDetailV2Clevertap
import com.alvitec.android.campaign.rabv2.CampaignRabFragmentParam
import formatting.StringFormatter
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.fake
import wallet.share.ShareEventHandler

// Opening a campaign's budget plan (RAB) sheet lists its header, one row per budget item, the info
// and the FAQ, and tracks the view; tapping a row opens it and a second tap closes it.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CampaignRabViewModelTest {
    /**
     * Names passed to the sink's logEvent, in call order; the first test expects exactly one.
     */
    private val events = mutableListOf<String>()
    /**
     * Campaign ids passed to getCampaignRABV2, so a test can check that the load asks once and for
     * the id in the fragment param.
     */
    private val rabAskedFor = mutableListOf<String>()

    // The server's campaign: no fund usage or fund detail, two budget items.
    private val repository = fake<CampaignRepository> { name, args ->
        when (name) {
            "getLastRabFetchAt", "getFundDetailConfigV2Timestamp" -> 0L
            "getRabConfigCache", "getFundDetailDescriptionV2" -> ""
            "getCampaignFundUsage" -> CampaignFundUsageEmpty
            "getCampaignFundDetail" -> CampaignFundDetailEmpty
            "getCampaignRABV2" -> {
                // The first argument is taken as the campaign id.
                rabAskedFor += args[0] as String
                // Target 5,000,000 and total 4,000,000 go to the header; the item amounts
                // 3,000,000 and 1,000,000 add up to that total.
                CampaignFunding(
                    target = 5_000_000, totalRab = 4_000_000, manyBeneficiaries = false, manyBeneficiariesAmount = 0,
                    rabList = listOf(
                        CampaignFunding.RabItem("r1", CampaignFunding.CampaignType2.UNKNOWN, "Obat", "Obat pasien", 3_000_000),
                        CampaignFunding.RabItem("r2", CampaignFunding.CampaignType2.UNKNOWN, "Transport", "Ke rumah sakit", 1_000_000),
                    )
                )
            }
            else -> null
        }
    }

    private val viewModel: CampaignRabViewModel = run {
        // Every remote-config lookup returns an empty string.
        val remoteConfig = RemoteConfigHolder(fake<ValueStore> { _, _ -> "" })
        val clock = fake<TimeProvider> { _, _ -> 1_700_000_000_000L }
        // Only logEvent calls are recorded; every sink call returns null.
        val sink = fake<EventSink> { name, args -> if (name == "logEvent") events += args[0] as String; null }
        val userDetail = GetAndSaveUserDetail(fake<PaymentRepository> { _, _ -> null }, fake<AuthenticationRepository> { _, _ -> null })
        // Dispatchers.Unconfined, for both the tracker and the view model, starts coroutines in
        // the calling thread instead of dispatching them to a pool.
        CampaignRabViewModel(
            GetDisplayCampaignRAB(
                GetRabConfig(remoteConfig, repository, clock),
                FundDetailConfigV2UseCase(remoteConfig, repository, clock),
                GetCampaignFundraiser(repository),
                GetCampaignByIdRequest(repository),
                PendingParamsUseCase(repository),
                fake<StringFormatter> { _, args -> "Rp${args[1]}" },
                fake<DateFormatter> { _, _ -> "" },
                TrackCampaignDetailV2Clevertap(sink, fake<ShareEventHandler> { _, _ -> null }, userDetail, Dispatchers.Unconfined),
                fake<CampaignInfo> { _, _ -> null },
            ),
            Dispatchers.Unconfined,
        )
    }

    /**
     * Loads campaign c-9 with the BudgetPlanViewed tracking param; the first test expects exactly
     * one logged event afterwards, "RAB viewed".
     */
    private fun open() {
        viewModel.handleIntent(
            CampaignRabViewModel.Action.Load(
                CampaignRabFragmentParam(
                    "c-9", 0L, 0L, 5f, true, false, false,
                    TrackCampaignDetailV2Clevertap.Param.BudgetPlanViewed("c-9", "Bantu", "Medis", "z-1", arrayListOf(), false)
                )
            )
        )
        // Runs whatever the load posted to the main looper before any state is read.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun openingTheSheetListsTheBudgetPlanOfTheCampaign() {
        open()

        assertEquals(listOf("c-9"), rabAskedFor)
        assertEquals(listOf("RAB viewed"), events)
        assertEquals(CampaignRabViewModel.Status.WITH_CONTENT, viewModel.state.status)
        val items = viewModel.state.items
        // Order is header, one detail row per RabItem in list order, then info and FAQ; the two
        // RAB_DETAIL entries come from the fake's two items.
        assertEquals(
            listOf(ViewType.RAB_HEADER, ViewType.RAB_DETAIL, ViewType.RAB_DETAIL, ViewType.INFO, ViewType.FAQ),
            items.map { it.viewType }
        )
        val header = items[0] as CampaignRABHeaderItemModel
        // The fake StringFormatter returns "Rp" followed by its second argument, so 5_000_000
        // reads Rp5000000 with no grouping.
        assertEquals("Rp5000000" to "Rp4000000", header.fundingTarget to header.fundingTotal)
        // Both rows start collapsed.
        assertEquals(
            listOf(Triple("Obat", "Rp3000000", false), Triple("Transport", "Rp1000000", false)),
            items.filterIsInstance<CampaignRABDetailItemModel>().map { Triple(it.title, it.amount, it.expanded) }
        )
    }

    @Test
    fun tappingABudgetRowOpensItAndASecondTapClosesIt() {
        open()
        // Index 1 is the first budget row, right after the header.
        val row = viewModel.state.items[1] as CampaignRABDetailItemModel

        // The row is matched by its key; the same key is sent twice, once to open and once to
        // close.
        viewModel.handleIntent(CampaignRabViewModel.Action.Click(CampaignRABClick.OnCampaignRABDetailClick(row.key)))
        shadowOf(Looper.getMainLooper()).idle()
        // Captured between the two taps: only the tapped row is open, and the other row stays
        // collapsed.
        val opened = viewModel.state.items.filterIsInstance<CampaignRABDetailItemModel>().map { it.expanded }
        viewModel.handleIntent(CampaignRabViewModel.Action.Click(CampaignRABClick.OnCampaignRABDetailClick(row.key)))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(true, false), opened)
        assertEquals(listOf(false, false), viewModel.state.items.filterIsInstance<CampaignRABDetailItemModel>().map { it.expanded })
    }
}
