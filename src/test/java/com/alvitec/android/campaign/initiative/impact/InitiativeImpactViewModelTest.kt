package com.alvitec.android.campaign.initiative.impact

import analytics4.EventSink
import android.app.Application
import app.campaign.model2.InitiativeImpact
import app.campaign.model2.InitiativeImpactsResultEmpty
import app.campaign.model2.InitiativeImpactsResultSuccess
import app.campaign.repository.CampaignRepository
import app.campaign.screen2.ImpactState
import app.datetime.DateFormatter
import app.tracking.InitiativeEventTracker
import app.user.repository.PaymentRepository
import campaign.interactor.GetCampaignOrThrow
import formatting.StringFormatter
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import norvira.NewsImpactMapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper

/** An initiative's impact page: the first page of impacts, and a page the server does not give. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InitiativeImpactViewModelTest {
    private val calls = mutableListOf<List<Any?>>()

    private inline fun <reified T> service(answers: Map<String, Any?> = emptyMap()): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            calls += listOf(method.name) + args.orEmpty().filter { it !is kotlin.coroutines.Continuation<*> }
            answers[method.name]
        } as T

    private fun viewModel(impacts: Any) = InitiativeImpactViewModel(
        Dispatchers.Unconfined,
        GetCampaignOrThrow(service<CampaignRepository>(mapOf("getInitiativeImpact" to impacts))),
        NewsImpactMapper(
            service<DateFormatter>(mapOf("formatRange" to "12 Mei 2024")),
            service<StringFormatter>(mapOf("formatLong" to "Rp10.000", "formatRange" to "10.000")),
        ),
        InitiativeEventTracker(service<EventSink>(), service<PaymentRepository>()),
    )

    @Test
    fun theFirstPageShowsTheImpactsWithTheirMoneyAndAMarkerForMore() {
        val impact = InitiativeImpact(3, 7, "Sumur", "s.png", 1, 10_000, "2024-05-12 10:00:00")
        val vm = viewModel(InitiativeImpactsResultSuccess(listOf(impact), "n2"))

        vm.handleIntent(InitiativeImpactViewModel.ViewIntent.ViewCreated(7, "home"))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("getInitiativeImpact", 7, 10, null), calls.first { it[0] == "getInitiativeImpact" })
        assertEquals(listOf("formatLong", 10_000, 0), calls.first { it[0] == "formatLong" })
        assertEquals(InitiativeImpactViewModel.State.DisplayState.ContentState, vm.state.displayState)
        assertEquals(
            listOf(
                ImpactState.ImpactItem(3, 7, "Sumur", "s.png", 1, "Rp10.000", "12 Mei 2024"),
                ImpactState.NoImpact,
            ),
            vm.state.displayItems,
        )
    }

    @Test
    fun anEmptyAnswerShowsTheErrorState() {
        val vm = viewModel(InitiativeImpactsResultEmpty)

        vm.handleIntent(InitiativeImpactViewModel.ViewIntent.ViewCreated(7, "home"))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(InitiativeImpactViewModel.State.DisplayState.ErrorState, vm.state.displayState)
        assertEquals(emptyList<ImpactState>(), vm.state.displayItems)
    }
}
