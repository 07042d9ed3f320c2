/*
 * Drives ZenlavioInfoViewModel through its intents and checks both the state it reaches and the
 * repository calls it makes. The campaign repository answers by method name. The viewModel helper
 * wires the real interactors and tracker around that repository, together with an event sink that
 * records event names, an authentication repository that reports no signed-in user, and string
 * resources. Every dispatcher is Unconfined. send hands an intent to the view model and then
 * drains the main looper, so posted work has finished before the assertions read state.
 */
package com.alvitec.android.campaign.campaignerinfo

import analytics4.EventSink
import android.app.Application
import android.os.Looper
import app.campaign.Campaign
import app.campaign.Zenlavio
import app.campaign.model.CampaignItemViewModel
import app.campaign.model2.VerificationStatus
import app.campaign.repository.CampaignRepository
import app.common.resource.StringResources
import app.common.usecase.LoadMoreAndNextItem
import app.network.result.ApiState
import app.tracking.CampaignAnalyticsTracker
import app.user.repository.AuthenticationRepository
import app.user.repository.PaymentRepository
import app.user.usecase.GetAndSaveUserDetail
import app.zenlavio.ZenlavioType
import campaign.interactor.GetZenlavioCampaigns
import campaign.interactor.GetZenlavioInfo
import com.alvitec.android.campaign.api.model.ZenlavioDetailIntentParam
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.fake

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ZenlavioInfoViewModelTest {

    /**
     * The profile returned for every getZenlavioInfo call; the tests expect state.zenlavio to
     * equal this same value.
     */
    private val zenlavio = Zenlavio(
        "z-1", "sec-1", "Yayasan Satu", "", VerificationStatus.VERIFIED, ZenlavioType.ORGANIZATION, 0L, "Tentang"
    )

    /**
     * Builds a campaign whose id is the given number; the view model's rows expose it as the
     * string campaignId, so campaign(1) shows up as "1".
     */
    private fun campaign(id: Int) = Campaign(
        id, 0, "Galang $id", 0L, "", 5, 50_000L, 100_000L, 0.5, "Yayasan Satu", "", "", true, false,
        false, false, true, ZenlavioType.ORGANIZATION
    )

    /**
     * Names passed to logEvent on the sink, in call order.
     */
    private val events = mutableListOf<String>()
    /**
     * First two arguments of each getCampaignsByZenlavio call; the assertions read them as the id
     * and the page cursor.
     */
    private val campaignRequests = mutableListOf<Pair<Any?, Any?>>()

    /**
     * pages is consumed from the front, one element per campaign request. A test must therefore
     * supply at least as many pages as the view model asks for, because removeAt(0) on an empty
     * list throws.
     */
    private fun viewModel(info: ApiState<Zenlavio>, pages: MutableList<ApiState<List<Campaign>>>): ZenlavioInfoViewModel {
        val repository = fake<CampaignRepository> { name, args ->
            when (name) {
                "getZenlavioInfo" -> info
                "getCampaignsByZenlavio" -> { campaignRequests += args[0] to args[1]; pages.removeAt(0) }
                else -> null
            }
        }
        // Records only logEvent names and answers null to every sink call.
        val sink = fake<EventSink> { name, args -> if (name == "logEvent") events += args[0] as String; null }
        val auth = fake<AuthenticationRepository> { name, _ -> if (name == "isLoggedIn") false else null }
        // Every getString call answers "Data kosong", whatever resource is asked for.
        val strings = fake<StringResources> { name, _ -> if (name == "getString") "Data kosong" else null }
        // Both interactors share the one repository, so profile and campaign answers come from the
        // single lambda above.
        return ZenlavioInfoViewModel(
            GetZenlavioInfo(repository, Dispatchers.Unconfined),
            GetZenlavioCampaigns(repository, Dispatchers.Unconfined),
            GetAndSaveUserDetail(fake<PaymentRepository> { _, _ -> null }, auth),
            CampaignAnalyticsTracker(sink, sink, sink),
            strings,
            Dispatchers.Unconfined,
        )
    }

    private fun ZenlavioInfoViewModel.send(intent: ZenlavioInfoViewModel.Intent) {
        handleIntent(intent)
        // Idling the main looper runs everything posted to it, so state read after send reflects
        // finished handling.
        shadowOf(Looper.getMainLooper()).idle()
    }

    // Opening the profile tracks the entry and the selection, shows the zenlavio and its first page
    // of campaigns with a load-more row; binding that row loads the next page with its cursor.
    @Test
    fun openingShowsProfileAndPagesCampaigns() {
        // The first page carries cursor n2, meaning more pages follow. The second page carries an
        // empty cursor, which this test treats as the last page.
        val vm = viewModel(
            ApiState.SuccessState.DataState(zenlavio),
            mutableListOf(
                ApiState.SuccessState.DataState(listOf(campaign(1), campaign(2)), "n2"),
                ApiState.SuccessState.DataState(listOf(campaign(3)), ""),
            )
        )

        // This single intent leads to both the profile request and the first campaign request, the
        // latter made with a null cursor.
        vm.send(ZenlavioInfoViewModel.Intent.ViewCreated("ZenlavioInfoActivity", ZenlavioDetailIntentParam.CampaignDetailV2("sec-1")))

        assertEquals(ZenlavioInfoViewModel.State.DisplayState.Content, vm.state.displayState)
        assertEquals(zenlavio, vm.state.zenlavio)
        // screen_view is filtered out, so only the two named events and their order are compared.
        assertEquals(listOf("Info penggalang screen", "Zenlavio selected"), events.filter { it != "screen_view" })
        // Campaign rows are mapped to their ids and other rows are kept as they are, so the first
        // page ends with a LoadMoreAndNextItem holding cursor n2.
        assertEquals(
            listOf<Any>("1", "2", LoadMoreAndNextItem("n2")),
            vm.state.campaignList.map { if (it is CampaignItemViewModel) it.campaignId else it }
        )

        vm.send(ZenlavioInfoViewModel.Intent.LoadMore("n2"))

        // The id sec-1 from the intent is used for both requests; the cursor goes from null to n2.
        assertEquals(listOf<Pair<Any?, Any?>>("sec-1" to null, "sec-1" to "n2"), campaignRequests)
        // The cast throws if any non-campaign row is left, so this also checks that the load-more
        // row is gone after the page with an empty cursor.
        assertEquals(listOf("1", "2", "3"), vm.state.campaignList.map { (it as CampaignItemViewModel).campaignId })
    }

    // An empty profile reply shows the error state with the default message, a failed one with the
    // server's message; the campaigns are asked for in both cases.
    @Test
    fun emptyOrFailedProfileShowsError() {
        // An EmptyState (204) answers the profile request, and the campaign request fails.
        val empty = viewModel(ApiState.SuccessState.EmptyState(204, ""), mutableListOf(ApiState.ErrorState("x", 1)))
        empty.send(ZenlavioInfoViewModel.Intent.Retry(ZenlavioDetailIntentParam.CampaignDetailV2("sec-1")))
        assertEquals(ZenlavioInfoViewModel.State.DisplayState.Error, empty.state.displayState)
        // An empty reply carries no message of its own, so the text comes from string resources.
        assertEquals("Data kosong", empty.state.errorMessage)

        // Here the error's own message, Gagal memuat, becomes state.errorMessage.
        val failed = viewModel(ApiState.ErrorState("Gagal memuat", 500), mutableListOf(ApiState.ErrorState("x", 1)))
        failed.send(ZenlavioInfoViewModel.Intent.Retry(ZenlavioDetailIntentParam.CampaignDetailV2("sec-1")))
        assertEquals(ZenlavioInfoViewModel.State.DisplayState.Error, failed.state.displayState)
        assertEquals("Gagal memuat", failed.state.errorMessage)
        // campaignRequests is shared by both view models, so a count of 2 means each made one
        // campaign request although its profile failed.
        assertEquals(2, campaignRequests.size)
        // A failed campaign page leaves the list empty, with no load-more row.
        assertEquals(emptyList<Any>(), failed.state.campaignList)
    }
}
