/*
 * Drives GetInitiativeDetailViewModel's counter and header section requests and compares the
 * UiUpdate list that each request emits. Every use case is built over one CampaignRepository fake
 * from CallLog, which answers each method from a map keyed by method name. The formatter and
 * string-resource fakes come from the same CallLog and answer with canned texts. The tests read
 * CallLog's record of each call, kept as the method name followed by its arguments, to check which
 * call came first and how a label was formatted.
 */
package norvira

import app.campaign.model2.BadgesStateNone
import app.campaign.model2.CountStateNone
import app.campaign.model2.CountStateSuccess
import app.campaign.model2.DonationAmountSuccess
import app.campaign.model2.InitiativeCountResultError
import app.campaign.model2.InitiativeSupportersResultError
import app.campaign.repository.CampaignRepository
import app.campaign.screen2.CampaignScreenState.Counter2.DonationAmountState
import app.campaign.screen2.CampaignScreenState.CountState
import app.campaign.screen2.CampaignScreenState.Header.BadgesState
import app.campaign.screen2.CampaignScreenState.Header.SupporterState
import app.common.resource.StringResources
import app.datetime.DateFormatter
import campaign.interactor.ClosedParamsUseCase
import com.alvitec.android.campaign.R
import campaign.interactor.ClosedParamsUseCaseII
import campaign.interactor.ExpiredParamsUseCase
import campaign.interactor.GetCampaignOrThrow
import campaign.interactor.GetDefaultInitiativeInteractor
import campaign.interactor.GetInitiativeById
import campaign.interactor.GetInitiativeSummary
import campaign.interactor.GuardedCampaignValue
import campaign.interactor.InitiativeIdUseCaseI
import campaign.interactor.InitiativeIdUseCaseII
import campaign.interactor.InitiativeIdUseCaseIII
import campaign.interactor.InitiativeIdUseCaseIV
import campaign.interactor.InitiativeIdUseCaseV
import campaign.interactor.InitiativeIdUseCaseVI
import campaign.interactor.InitiativeIdUseCaseVII
import formatting.StringFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import testsupport.CallLog

/** The initiative page's sections: the counters and the header, from the repository's answers. */
class GetInitiativeDetailViewModelTest {
    /**
     * One log per test instance; every fake below writes to it, so log.calls holds repository,
     * formatter and resource calls interleaved in call order.
     */
    private val log = CallLog()

    private fun sections(answers: Map<String, Any?>): GetInitiativeDetailViewModel {
        // Shared by all the use cases, so an answered method returns the same result whichever use
        // case calls it.
        val r = log.service<CampaignRepository>(answers)
        // The same canned texts go to both the formatter and the string resources; the expected 2
        // jt amount is the format answer.
        val texts = mapOf("format" to "2 jt", "formatTime" to "12")
        return GetInitiativeDetailViewModel(
            Dispatchers.Unconfined,
            InitiativeIdUseCaseV(r), InitiativeIdUseCaseVI(r), GetInitiativeSummary(r), InitiativeIdUseCaseIV(r),
            ExpiredParamsUseCase(r), InitiativeIdUseCaseII(r), ClosedParamsUseCase(r), InitiativeIdUseCaseIII(r),
            GetDefaultInitiativeInteractor(r), GuardedCampaignValue(r), InitiativeIdUseCaseI(r), ClosedParamsUseCaseII(r),
            InitiativeIdUseCaseVII(r), GetCampaignOrThrow(r), GetInitiativeById(r),
            log.service<StringFormatter>(texts), log.service<DateFormatter>(emptyMap()), log.service<StringResources>(texts),
            NewsImpactMapper(log.service(emptyMap()), log.service(emptyMap())),
        )
    }

    // Millions are shown as a count of millions; a count of none shows the error counter, a failed
    // call keeps the counter loading, and zero gives no text.
    @Test
    fun theCounterSectionShowsEachCountInItsState() = runBlocking {
        // Each counter's repository method is answered separately, so each update can be checked
        // against its own answer.
        val updates = sections(
            mapOf(
                "getInitiativeDonationAmount" to DonationAmountSuccess(2_750_000),
                "getInitiativeDonorCount" to CountStateSuccess(12),
                "getInitiativeUpdateCount" to CountStateNone,
                "getInitiativeDisbursementCount" to InitiativeCountResultError("down"),
                "getInitiativeCampaignCreatedCount" to CountStateSuccess(0),
                "getInitiativeCampaignSupportedCount" to CountStateSuccess(0),
                "getInitiativeGoodNewsCount" to CountStateSuccess(0),
                "getInitiativeImpactCount" to CountStateSuccess(0),
            ),
        ).execute(GetInitiativeDetailViewModel.SectionRequest.GetCounterSection(7)).toList()

        // The donation amount is the first call the counter section makes, with the initiative id
        // 7 from GetCounterSection as its only argument.
        assertEquals(listOf("getInitiativeDonationAmount", 7), log.calls.first())
        // The list is compared whole, so the section must emit exactly one update per counter,
        // eight in all, in this order.
        assertEquals(
            listOf(
                GetInitiativeDetailViewModel.UiUpdate.UpdateDonationCount(DonationAmountState.ShowAmount("2 jt")),
                GetInitiativeDetailViewModel.UiUpdate.UpdateDonorCount(CountState.ShowCounter(12, "12")),
                GetInitiativeDetailViewModel.UiUpdate.UpdateNewsCount(CountState.Error),
                GetInitiativeDetailViewModel.UiUpdate.UpdateDisbursementCount(CountState.Loading),
                GetInitiativeDetailViewModel.UiUpdate.UpdateCreatedCampaignCount(CountState.ShowCounter(0, "")),
                GetInitiativeDetailViewModel.UiUpdate.UpdateSupportedCampaignCount(CountState.ShowCounter(0, "")),
                GetInitiativeDetailViewModel.UiUpdate.UpdateGoodNewsCount(CountState.ShowCounter(0, "")),
                GetInitiativeDetailViewModel.UiUpdate.UpdateImpactCount(CountState.ShowCounter(0, "")),
            ),
            updates,
        )
        // 2,750,000 reaches format as the million label resource and the text 2, so the amount is
        // cut to whole millions: 2.75 million is shown as 2, not rounded up to 3 or kept as 2.75.
        assertEquals(listOf("format", R.string.initiative_million_label, "2"), log.calls.first { it[0] == "format" })
    }

    // No badges yet still shows the badge row empty; supporters that fail to load hide the row.
    @Test
    fun theHeaderShowsEmptyBadgesAndHidesFailedSupporters() = runBlocking {
        // Only the badge and supporter methods are answered, and the header needs nothing else to
        // give the two updates below.
        val updates = sections(
            mapOf(
                "getInitiativeBadge" to BadgesStateNone,
                "getInitiativeSupporter" to InitiativeSupportersResultError(500, "down"),
            ),
        ).execute(GetInitiativeDetailViewModel.SectionRequest.GetHeaderSection(7)).toList()

        // Compared whole, so the header emits exactly these two updates, badges before supporters.
        assertEquals(
            listOf(
                GetInitiativeDetailViewModel.UiUpdate.UpdateBadges(BadgesState.ShowBadges(emptyList())),
                GetInitiativeDetailViewModel.UiUpdate.UpdateSupporters(SupporterState.Hidden),
            ),
            updates,
        )
    }
}
