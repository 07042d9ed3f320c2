/*
 * Builds PreListedSummaryViewModel from real use cases over CallLog-made services whose
 * reward-history endpoint always answers a 503 error. It sends ViewCreated, waits for the retry
 * state, taps try again and waits again. Both the view state and the recorded calls are then
 * checked. Each recorded call is a list of the method name followed by its arguments, so the test
 * can see that every request carried the same id as a Long. The fetch answers through
 * Dispatchers.Main, so the test waits with idleMainUntil instead of asserting right after each
 * intent.
 */
package com.alvitec.android.payment.summary.prelisted

import analytics.events2.ThankYouEventHandler
import analytics4.EventSink
import android.app.Application
import app.common.resource.StringResources
import app.common.resource.ValueStore
import app.donation.StreakCongratsLabelMapper
import app.donation.core.AppConfig
import app.donation.state2.PreListedEvent
import app.network.result.ApiState
import app.resource2.ResourceHolder
import app.user.repository.AuthenticationRepository
import app.user.repository.PaymentRepository
import app.user.usecase.GetAndSaveUserDetail
import com.alvitec.android.payment.config.PaymentConfig
import di.factories.GetPreListedSummary
import donation.repository.DonationRepository
import donation.tracker.AutoDonationTracker
import donation3.GetDonationStreakSection
import evsaza.repository.ScheduleRepository
import evsaza.usecase.GetScheduleStatusUseCase
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import payment.repository.ReferralDataSource
import testsupport.CallLog
import testsupport.idleMainUntil

/** The summary after paying: a server failure offers a retry, and the retry asks again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreListedSummaryViewModelTest {
    /**
     * One log shared by every fake service built below, so requests from any use case land in the
     * same list.
     */
    private val log = CallLog()

    /**
     * Waits until the view state equals expected, because the reply arrives later through the main
     * looper rather than during handleIntent.
     */
    private fun PreListedSummaryViewModel.awaitViewState(expected: PreListedSummaryViewModel.SummaryState) =
        idleMainUntil { state.viewState == expected }

    /**
     * Reads under the list's lock so that a call being recorded at the same time cannot disturb
     * the filter.
     */
    private fun summaryRequests() = synchronized(log.calls) { log.calls.filter { it[0] == "fetchRewardHistory" } }

    @Test
    fun aServerErrorOffersRetryAndRetryAsksForTheSameCampaign() {
        // Every string lookup answers "Orang Baik", whatever id is asked for.
        val strings = log.service<StringResources>(mapOf("getString" to "Orang Baik"))
        // The same sink goes to both ThankYouEventHandler and PaymentConfig.
        val sink = log.service<EventSink>()
        val vm = PreListedSummaryViewModel(
            GetPreListedSummary(
                log.service<ReferralDataSource>(mapOf("fetchRewardHistory" to ApiState.ErrorState("down", 0, 503))),
                // The fetch answers through the main looper, after ViewCreated's banner update: on
                // the IO pool it could answer before that update, which then hides the error.
                Dispatchers.Main,
            ),
            ThankYouEventHandler(sink, log.service<AutoDonationTracker>()),
            strings,
            GetAndSaveUserDetail(log.service<PaymentRepository>(), log.service<AuthenticationRepository>()),
            GetDonationStreakSection(log.service<DonationRepository>(), log.service<AppConfig>()),
            StreakCongratsLabelMapper(ResourceHolder(strings)),
            GetScheduleStatusUseCase(log.service<ScheduleRepository>(mapOf("isEligible" to false))),
            PaymentConfig(log.service<ValueStore>(), log.service<ValueStore>(), sink),
        )

        // The id arrives as the string "55"; the request below shows it sent as 55L.
        vm.handleIntent(PreListedEvent.ViewCreated("55"))
        vm.awaitViewState(PreListedSummaryViewModel.SummaryState.ShowErrorWithRetry)

        assertEquals(PreListedSummaryViewModel.SummaryState.ShowErrorWithRetry, vm.state.viewState)
        // Exactly one summary request so far, for campaign 55.
        assertEquals(listOf(listOf("fetchRewardHistory", 55L)), summaryRequests())

        vm.handleIntent(PreListedEvent.ButtonTryAgainTapped)
        // Wait for the second request first: the state is already ShowErrorWithRetry from the
        // first failure, so awaitViewState alone would return at once.
        idleMainUntil { summaryRequests().size >= 2 }
        vm.awaitViewState(PreListedSummaryViewModel.SummaryState.ShowErrorWithRetry)

        // The retry repeats the same request with the same id, and no third request was made.
        assertEquals(listOf(listOf("fetchRewardHistory", 55L), listOf("fetchRewardHistory", 55L)), summaryRequests())
        assertEquals(PreListedSummaryViewModel.SummaryState.ShowErrorWithRetry, vm.state.viewState)
    }
}
