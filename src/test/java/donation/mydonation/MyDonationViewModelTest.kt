/*
 * Runs the my-donation view model with every repository answer set per test, and checks how each
 * screen section settles after the view is created and after a history retry. A single fake
 * DonationRepository backs all the repository use cases and answers by method name, so a test's
 * map decides what each section receives. The other collaborators are fakes that answer a few
 * methods with fixed values. Each event is followed by running the main looper until the impact,
 * category and history sections have left loading.
 */
package donation.mydonation

import android.app.Application
import app.common.resource.StringResources
import app.common.state.ListState
import app.common.state.ScreenState
import app.datetime.DateFormatter
import app.donation.core.AppConfig
import app.donation.streak.MyDonationTracker
import app.donation.streak.TorteVexViewModel
import app.donation4.DonatedCategories
import app.donation4.DonationHistory
import app.donation4.DonationHistoryResultError
import app.donation4.DonationHistoryResultSuccess
import app.donation4.UserDonationSummary
import app.lifecycle.callbacks.EnumResolver
import app.mimezo.service.MimezoService
import app.network.result.ApiState
import app.providers2.DonationStatus
import app.streak.TorteVexState
import donation.DonationEvent
import donation.di.MyDonationMimezoAction
import donation.di.UpdateDonationStreakState
import donation.di.UpdateHistorySection
import donation.repository.DonationRepository
import donation3.DonationActionHandler
import donation3.GetDonationHighlights
import donation3.GetDonationListPage
import donation3.GetDonationStats
import donation3.GetDonationStatsUseCase
import donation3.GetDonationStreakSection
import donation3.GetUserDonationSummary
import evsaza.entry.EvsaZaEntryState
import formatting.StringFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.datetime.TimeZone
import mimezo.interactor.DeleteMimezo
import mimezo.interactor.MimezoSectionUseCase
import mimezo.interactor.PostAamiinInteractor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.fake
import testsupport.idleMainUntil

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyDonationViewModelTest {

    // An interface whose methods answer from the map by name; the rest answer null.

    private fun history(id: Long, statusId: Int) = DonationHistory(
        id, 10_000L, 10_000L, created = 1L, verified = 0L,
        status = DonationHistory.Status(statusId, "s"), tipping = null,
        campaign = DonationHistory.Campaign(3L, "Campaign $id", "img"),
    )

    /**
     * The map is handed straight to the fake; the second test changes that same map after
     * construction and expects the retry to see the new answer.
     */
    private fun viewModel(repository: Map<String, Any?>): MyDonationViewModel {
        val repo = fake<DonationRepository>(repository)
        // Unconfined serves as the io dispatcher of every use case, so their coroutines start in
        // the calling thread.
        val io = Dispatchers.Unconfined
        // One strings fake serves both the mimezo action and resourceProvider; no label text is
        // asserted.
        val strings = fake<StringResources>(mapOf("getString" to "", "format" to ""))
        // AppConfig answers getSettings with TimeZone.UTC, and both GetDonationStreakSection and
        // UpdateDonationStreakState receive it.
        val appConfig = fake<AppConfig>(mapOf("getSettings" to TimeZone.UTC))
        // The formatter fakes fix the texts: every formatTimestamp gives "1 Jan 2026" and every
        // formatDate gives "Rp10.000". The mimezo service answers an EmptyState and the entry
        // resolver answers SHOW_ENTRY.
        return MyDonationViewModel(
            donationConfig = fake<TorteVexState>(mapOf("isLoading" to false, "isMyDonationCoachMarkShowed" to false)),
            getUserDonationSummary = GetUserDonationSummary(repo, io),
            updateDonationStreakState = UpdateDonationStreakState(GetDonationStreakSection(repo, appConfig), appConfig, io),
            updateHistorySection = UpdateHistorySection(
                GetDonationListPage(repo), io,
                fake<DateFormatter>(mapOf("formatTimestamp" to "1 Jan 2026")),
                fake<StringFormatter>(mapOf("formatDate" to "Rp10.000")),
            ),
            getDonatedCategories = GetDonationStatsUseCase(repo),
            trackMyDonation = MyDonationTracker(fake(), fake(), fake()),
            isMyDonationTorteVexEntryPointNeverShow = GetDonationHighlights(repo),
            mimezoAction = MyDonationMimezoAction(
                MimezoSectionUseCase(fake<MimezoService>(mapOf("getMimezoSettings" to ApiState.SuccessState.EmptyState(0, "")))),
                DeleteMimezo(fake(), io), PostAamiinInteractor(fake(), io), strings, io,
            ),
            getEvsaZaEntryState = fake<EnumResolver>(mapOf("resolve" to EvsaZaEntryState.SHOW_ENTRY)),
            setCoachMarkClosed = DonationActionHandler(repo),
            trackDonationTorteVex = TorteVexViewModel(fake(), fake()),
            isMyDonationDialogNeverShow = GetDonationStats(repo),
            dateFormatter = fake(),
            resourceProvider = strings,
        )
    }

    // The category use case runs on Dispatchers.IO and answers through the main looper: the looper
    // is run until the sections have left their loading state (two seconds at most).
    private fun MyDonationViewModel.send(event: DonationEvent) {
        handleIntent(event)
        // The streak and mimezo sections are not waited on; the first test still expects them
        // settled once these three have.
        idleMainUntil {
            listOf(state.displayStateImpact, state.displayStateCategory, state.displayStateHistory)
                .none { it == ScreenState.ScreenLoading.INSTANCE }
        }
    }

    // Opening the screen fills every section: the history shows two of three donations with the
    // "more" button, statuses 1 and 4 as cancelled and success; an empty streak is an error.
    @Test
    fun viewCreatedLoadsEverySection() {
        val category = DonatedCategories.Category(5, "Kesehatan", "", "", "", 2)
        // Keys name the repository method that each section's use case calls, as the assertions
        // show: fetchStreakStatus feeds the summary, fetchStreakHistory the categories and
        // fetchStreakEligibility the history list. The streak section, whose calls fail, shows its
        // error.
        val vm = viewModel(
            mapOf(
                "fetchStreakStatus" to ApiState.SuccessState.DataState(UserDonationSummary("Ani", "2024", 3)),
                "fetchStreakHistory" to ApiState.SuccessState.DataState(DonatedCategories(false, 0, listOf(category))),
                "fetchStreakEligibility" to DonationHistoryResultSuccess(listOf(history(1, 1), history(2, 4), history(3, 2)), ""),
                "fetchStreakCount" to ApiState.ErrorState("down", 500),
                "fetchTorteVexPlan" to ApiState.ErrorState("down", 500),
            )
        )
        vm.send(DonationEvent.ViewCreated)

        val state = vm.state
        assertEquals(ScreenState.ScreenContent.INSTANCE, state.displayStateHistory)
        // Histories 1, 2 and 3 go in, only 1 and 2 are listed, and showMoreDonationHistory is set
        // for the one left out.
        assertEquals(listOf(1L, 2L), state.donationDisplayItems.map { it.id })
        // Status id 1 maps to CANCELED and 4 to SUCCESS.
        assertEquals(listOf(DonationStatus.CANCELED, DonationStatus.SUCCESS), state.donationDisplayItems.map { it.donationStatus })
        // This text comes from the StringFormatter fake, not from formatting the 10_000 amount.
        assertEquals("Rp10.000", state.donationDisplayItems.first().totalDonated)
        assertTrue(state.showMoreDonationHistory)
        assertEquals(ScreenState.ScreenContent.INSTANCE, state.displayStateImpact)
        assertEquals("Ani", state.userDonationSummary?.name)
        assertEquals(listOf(category), state.categoryList)
        assertEquals(ScreenState.ScreenError.INSTANCE, state.displayStateStreak)
        // The mimezo service's EmptyState yields an empty list rather than an error.
        assertEquals(ListState.ListEmpty.INSTANCE, state.displayStateMimezo)
        assertFalse(state.isAllError())
    }

    // Failed or empty answers turn each section to its error; a retry loads the history again.
    @Test
    fun failuresShowErrorsAndRetryReloadsHistory() {
        // A mutable map, so the history answer can be swapped before the retry. An EmptyState
        // summary counts as an error just as an ErrorState does.
        val answers = mutableMapOf<String, Any?>(
            "fetchStreakStatus" to ApiState.SuccessState.EmptyState(0, ""),
            "fetchStreakHistory" to ApiState.ErrorState("down", 500),
            "fetchStreakEligibility" to DonationHistoryResultError(500, "down"),
            "fetchStreakCount" to ApiState.ErrorState("down", 500),
            "fetchTorteVexPlan" to ApiState.ErrorState("down", 500),
        )
        val vm = viewModel(answers)
        vm.send(DonationEvent.ViewCreated)
        assertEquals(ScreenState.ScreenError.INSTANCE, vm.state.displayStateImpact)
        assertEquals(ScreenState.ScreenError.INSTANCE, vm.state.displayStateCategory)
        assertEquals(ScreenState.ScreenError.INSTANCE, vm.state.displayStateHistory)

        // The retry should now receive a single history with status id 6.
        answers["fetchStreakEligibility"] = DonationHistoryResultSuccess(listOf(history(9, 6)), "")
        // RetryHistory is expected to turn the history section to content built from the new
        // answer.
        vm.send(DonationEvent.RetryHistory)
        assertEquals(ScreenState.ScreenContent.INSTANCE, vm.state.displayStateHistory)
        // Status id 6 also maps to SUCCESS.
        assertEquals(listOf(DonationStatus.SUCCESS), vm.state.donationDisplayItems.map { it.donationStatus })
        // With one history nothing is left out, so the more button is off.
        assertFalse(vm.state.showMoreDonationHistory)
    }
}
