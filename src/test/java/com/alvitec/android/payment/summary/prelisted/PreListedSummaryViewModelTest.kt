package com.alvitec.android.payment.summary.prelisted

import analytics.events2.ThankYouEventHandler
import analytics4.EventSink
import android.app.Application
import android.os.Looper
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
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import payment.repository.ReferralDataSource

/** The summary after paying: a server failure offers a retry, and the retry asks again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreListedSummaryViewModelTest {
    private val calls = mutableListOf<List<Any?>>()

    private inline fun <reified T> fake(answers: Map<String, Any?> = emptyMap()): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            synchronized(calls) { calls += listOf(method.name) + args.orEmpty().filter { it !is kotlin.coroutines.Continuation<*> } }
            answers[method.name]
        } as T

    private fun PreListedSummaryViewModel.awaitViewState(expected: PreListedSummaryViewModel.SummaryState) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (state.viewState == expected) return
            Thread.sleep(10)
        }
    }

    private fun summaryRequests() = synchronized(calls) { calls.filter { it[0] == "fetchRewardHistory" } }

    @Test
    fun aServerErrorOffersRetryAndRetryAsksForTheSameCampaign() {
        val strings = fake<StringResources>(mapOf("getString" to "Orang Baik"))
        val sink = fake<EventSink>()
        val vm = PreListedSummaryViewModel(
            GetPreListedSummary(
                fake<ReferralDataSource>(mapOf("fetchRewardHistory" to ApiState.ErrorState("down", 0, 503))),
                Dispatchers.IO,
            ),
            ThankYouEventHandler(sink, fake<AutoDonationTracker>()),
            strings,
            GetAndSaveUserDetail(fake<PaymentRepository>(), fake<AuthenticationRepository>()),
            GetDonationStreakSection(fake<DonationRepository>(), fake<AppConfig>()),
            StreakCongratsLabelMapper(ResourceHolder(strings)),
            GetScheduleStatusUseCase(fake<ScheduleRepository>(mapOf("isEligible" to false))),
            PaymentConfig(fake<ValueStore>(), fake<ValueStore>(), sink),
        )

        vm.handleIntent(PreListedEvent.ViewCreated("55"))
        vm.awaitViewState(PreListedSummaryViewModel.SummaryState.ShowErrorWithRetry)

        assertEquals(PreListedSummaryViewModel.SummaryState.ShowErrorWithRetry, vm.state.viewState)
        assertEquals(listOf(listOf("fetchRewardHistory", 55L)), summaryRequests())

        vm.handleIntent(PreListedEvent.ButtonTryAgainTapped)
        repeat(200) { if (summaryRequests().size < 2) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
        vm.awaitViewState(PreListedSummaryViewModel.SummaryState.ShowErrorWithRetry)

        assertEquals(listOf(listOf("fetchRewardHistory", 55L), listOf("fetchRewardHistory", 55L)), summaryRequests())
        assertEquals(PreListedSummaryViewModel.SummaryState.ShowErrorWithRetry, vm.state.viewState)
    }
}
