/*
 * Runs GetWelsaTorData.execute for one CampaignQuery at a time and collects every update it emits.
 * The repository is a reflective proxy that answers by method name, while the real
 * CampaignViewMapper and ContributorTitleProvider format through fakes whose results echo their
 * inputs. Because of that echo, expected display texts such as "Rp250000" or "1 donasi" can be
 * traced back to the data each test passes in. The tests cover the remaining pool of fund, the
 * donor list and the fundraiser list.
 */
package welsator

import app.campaign.model2.CampaignFundDetail
import app.campaign.model2.CampaignFundDetailEmpty
import app.campaign.model2.CampaignFundraiserData
import app.campaign.model2.CampaignFundraiserV2
import app.campaign.model2.DonationType2
import app.campaign.model2.DonorListV2ResultError
import app.campaign.model2.DonorListV2ResultSuccess
import app.campaign.model2.DonorV2
import app.campaign.repository.CampaignRepository
import app.campaign.screen.CampaignScreenState
import campaign.detail2.CampaignPhase
import campaign.detail2.ContributorTitleProvider
import campaign.detail2.PoolOfFundState
import campaign.interactor.CampaignPageInteractor
import campaign.interactor.DonorRepository
import campaign.interactor.GetCampaignDetails
import campaign.interactor.GetCampaignSummary
import campaign.interactor.GetCampaignUpdatesInteractor
import campaign.interactor.PendingParamsUseCase
import com.alvitec.commonmodel.CampaignType
import evsaza.usecase.CancelScheduleUseCase
import evsaza.usecase.GetScheduleListUseCase
import insurance.usecase.membership.ContributorCountUseCase
import insurance.usecase.membership.ContributorUsersUseCase
import insurance.usecase.membership.FetchMembershipStatusUseCase
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import mimezo.interactor.GetMimezoUseCase
import norvira.CampaignViewMapper
import org.junit.Assert.assertEquals
import org.junit.Test

/** The campaign detail's section loader: each query's updates, through the real display mapper. */
class GetWelsaTorDataTest {

    // Answers by method name; formatting calls show their input so the mapping can be read back.
    private inline fun <reified T> fake(answers: Map<String, Any?> = emptyMap()): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            when (method.name) {
                in answers -> answers[method.name]
                "formatDate" -> "Rp${args!![1]}"
                "formatRange" -> "${args!![0]}"
                "formatTimestamp" -> "tanggal"
                "getString" -> "judul"
                "format" -> "${args!![1]} donasi"
                "resolve" -> "avatar:${args!![0]}"
                else -> null
            }
        } as T

    /**
     * A new loader is built per query; the given repository feeds every use case that reads
     * campaign data, and each other dependency is a proxy whose unanswered calls return null.
     */
    private fun loader(repository: CampaignRepository): GetWelsaTorData {
        // The same titles provider goes to both the mapper and the loader.
        val titles = ContributorTitleProvider(fake(), fake())
        return GetWelsaTorData(
            Dispatchers.Unconfined, repository, DonorRepository(repository),
            ContributorUsersUseCase(fake()), ContributorCountUseCase(fake()),
            CampaignPageInteractor(repository, Dispatchers.Unconfined),
            GetMimezoUseCase(fake(), Dispatchers.Unconfined), GetCampaignDetails(repository),
            PendingParamsUseCase(repository), GetCampaignUpdatesInteractor(repository),
            FetchMembershipStatusUseCase(fake()), GetCampaignSummary(repository),
            GetScheduleListUseCase(fake()), CancelScheduleUseCase(fake()),
            CampaignViewMapper(fake(), titles, fake()), titles, fake(), fake(), fake(),
        )
    }

    /**
     * toList inside runBlocking collects the whole flow, so it only returns once execute's flow
     * completes.
     */
    private fun updates(repository: CampaignRepository, query: CampaignQuery) =
        runBlocking { loader(repository).execute(query).toList() }

    // The remaining pool of fund: Loading first, then the formatted remainder, or hidden when the
    // backend has none; the phase rides on every update.
    @Test
    fun remainingPoolOfFundShowsTheRemainderOrHides() {
        // Only 250_000L shows up in the expected text; its "Rp" prefix comes from the fake's
        // formatDate answer.
        val detail = CampaignFundDetail(900L, 400L, 250_000L, 0L, 0L, false, "")
        // PHASE_2 is taken from the query and expected unchanged on every update.
        val query = CampaignQuery.GetRemainingPoolOfFund("c-1", CampaignPhase.PHASE_2)

        assertEquals(
            listOf(
                CampaignUpdate.UpdatePoolOfFundDisplay(PoolOfFundState.Loading, CampaignPhase.PHASE_2),
                CampaignUpdate.UpdatePoolOfFundDisplay(PoolOfFundState.ShowPoolOfFund("Rp250000"), CampaignPhase.PHASE_2),
            ),
            updates(fake(mapOf("getCampaignFundDetail" to detail)), query),
        )
        // Only the last update is compared here, so the Loading update before it is not checked
        // again.
        assertEquals(
            CampaignUpdate.UpdatePoolOfFundDisplay(PoolOfFundState.HidePoolOfFund, CampaignPhase.PHASE_2),
            updates(fake(mapOf("getCampaignFundDetail" to CampaignFundDetailEmpty)), query).last(),
        )
    }

    // Donors: the count shown is the campaign's donation count, not the page size; a failed fetch
    // shows the error state.
    @Test
    fun donorListCountsFromTheQueryAndShowsErrors() {
        // The name "Ani" and the amount 50_000L are the two fields read back as the name and
        // "Rp50000".
        val donor = DonorV2("d-1", false, 50_000L, 1L, null, null, DonorV2.DonorUser("u", "Ani", "a.png"))
        // donationCount = 42 while the page holds one donor; the displayed count must come from
        // the query.
        val query = CampaignQuery.GetDonorList(
            campaignType = CampaignType.REGULAR, campaignDetailType = DonationType2.Regular,
            campaignId = "c-1", donationCount = 42, isRepaymentCampaign = false,
        )

        // single() requires exactly one update here, with no Loading step before it, unlike the
        // pool-of-fund query.
        val shown = updates(fake(mapOf("getDonorListV2" to DonorListV2ResultSuccess(listOf(donor), ""))), query)
            .single() as CampaignUpdate.UpdateDonorsV2Display
        assertEquals(42, shown.displayItem.countInt)
        assertEquals(
            listOf("Ani" to "Rp50000"),
            (shown.displayItem.state as CampaignScreenState.DonorsState.DonorsContent).donors
                .map { it.donorName to it.donationAmount },
        )

        // An error result still yields one update, carrying ErrorState instead of content.
        val failed = updates(fake(mapOf("getDonorListV2" to DonorListV2ResultError("x"))), query)
            .single() as CampaignUpdate.UpdateDonorsV2Display
        assertEquals(CampaignScreenState.DonorsState.ErrorState, failed.displayItem.state)
    }

    // Fundraisers: at most three, under the parent's title, with a generated avatar when none is set.
    @Test
    fun fundraisersShowThreeWithAvatarFallback() {
        // Builds four fundraisers: f-1 has an empty photo and the others "p.png", and each one's
        // amount is it × 1000, so f-1 has 1000.
        val raisers = (1..4).map { CampaignFundraiserV2("f-$it", "Galang $it", it, it * 1000L, "Budi $it", if (it == 1) "" else "p.png") }
        val query = CampaignQuery.GetFundraiser(CampaignType.REGULAR, "c-1", "Induk")

        val state = (updates(fake(mapOf("getCampaignFundraiserV2" to CampaignFundraiserData(raisers, ""))), query)
            .single() as CampaignUpdate.UpdateFundraiserDisplay).displayItem.state
            as CampaignScreenState.CampaignFundraiser.FundraiserContentState.FundraiserContent

        // Only the first three of four are kept, in their given order.
        assertEquals(listOf("f-1", "f-2", "f-3"), state.fundraisers.map { it.campaignId })
        // "Induk" is the query's parent title, "avatar:Budi 1" is the fake's resolve of the name
        // for the empty photo, "1 donasi" comes from format with count 1, and "Rp1000" from
        // formatDate.
        assertEquals(
            CampaignScreenState.CampaignFundraiser.FundraiserDisplayItem(
                CampaignType.REGULAR, "f-1", "Induk", "Galang 1", "Budi 1", "avatar:Budi 1", "1 donasi", "Rp1000",
            ),
            state.fundraisers.first(),
        )
    }
}
